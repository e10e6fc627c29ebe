/*
 * Starts the app that handles ACTION_VIEW for a URI; startActivity throws
 * ActivityNotFoundException when no app does.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UriLauncher {

    public static void launch(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
