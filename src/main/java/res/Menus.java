package res;

import com.sysazo.transit.global.R;

/**
 * Named menus that the callers use, each equal to the R.menu field of that name.
 */
public final class Menus {
    public static int webViewMenu = R.menu.web_view_menu;

    private Menus() {
    }
}
