package res;

import com.sysazo.transit.global.R;

/**
 * Named view and menu item ids that the callers use, each equal to the R.id field of that name.
 */
public final class Ids {
    public static int reloadMenuItem = R.id.reload_menu_item;

    private Ids() {
    }
}
