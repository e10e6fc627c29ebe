package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells the media scanner about a saved file, so it shows in the gallery.
 */
public final class MediaScanner {

    private MediaScanner() {
    }

    public static void scan(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
