package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class MenuIds {
    public static int galleryMenu = R.menu.gallery_menu;

    private MenuIds() {
    }
}
