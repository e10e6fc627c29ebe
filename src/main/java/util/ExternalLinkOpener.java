/*
 * Single shared instance that opens a URL string in whichever app handles ACTION_VIEW for it.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalLinkOpener {

    public static final ExternalLinkOpener INSTANCE = new ExternalLinkOpener();

    private ExternalLinkOpener() {
    }

    /**
     * Uri.parse does not check the URL. If no app can view it, startActivity throws
     * ActivityNotFoundException, and a context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start one.
     */
    public void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
