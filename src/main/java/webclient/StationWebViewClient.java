/*
 * Makes web.StationWebViewClient available under this package unchanged, forwarding all three
 * constructor arguments.
 */
package webclient;

import android.app.Activity;

public class StationWebViewClient extends web.StationWebViewClient {

    public StationWebViewClient(Activity activity, boolean returnToMain, boolean openExternally) {
        super(activity, returnToMain, openExternally);
    }
}
