package res;

import com.sysazo.transit.global.R;

/**
 * Screen title strings, each equal to the R.string field of that name.
 */
public final class TitleResources {
    public static int FLIGHT_SEARCH_TITLE = R.string.FLIGHT_SEARCH_TITLE;

    private TitleResources() {
    }
}
