package res;

import com.sysazo.transit.global.R;

/**
 * Named layouts that the callers use, each equal to the R.layout field of that name.
 */
public final class Layouts {
    public static int activityPlayBilling = R.layout.activity_play_billing;

    private Layouts() {
    }
}
