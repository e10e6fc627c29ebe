/*
 * Adds no behaviour to CommonWebViewClient; the constructor passes the activity and both flags
 * straight through.
 */
package web;

import android.app.Activity;

import com.sysazo.transit.global.ui.web.CommonWebViewClient;

public class StationWebViewClient extends CommonWebViewClient {

    public StationWebViewClient(Activity activity, boolean returnToMain, boolean openExternally) {
        super(activity, returnToMain, openExternally);
    }
}
