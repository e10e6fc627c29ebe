package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class LibraryResourceIds {
    public static int RESOURCE_ID = R.string.RESOURCE_ID;

    private LibraryResourceIds() {
    }
}
