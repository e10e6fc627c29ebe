package res;

import com.sysazo.transit.global.R;

/**
 * Bottom navigation items, each equal to the R.id field of the tab.
 */
public final class DrawerItems {
    public static int flight = R.id.bottom_navigation_item_flight;
    public static int help = R.id.bottom_navigation_item_service;

    private DrawerItems() {
    }
}
