/*
 * Builds arguments for a CommonDialog that shows an indeterminate spinner and an HTML-formatted
 * message from a string resource, with no title or buttons.
 */
package com.sysazo.transit.global.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

public final class CommonDialogBundle {

    public static Bundle create(Context context, @StringRes int content) {
        CommonDialog.BundleBuilder builder = new CommonDialog.BundleBuilder(context);
        builder.setContentHtml(content);
        builder.setHasProgress(true);
        return builder.build();
    }
}
