/*
 * Builds argument Bundles for AlertDialogFragment, here a message with an indeterminate progress
 * spinner.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

public abstract class DialogBundles {
    public static Bundle createProgressBundle(Context context, int messageId) {
        return (new AlertDialogFragment.Builder(context)).setContentRes(messageId).setHasProgress(true).toBundle();
    }
}
