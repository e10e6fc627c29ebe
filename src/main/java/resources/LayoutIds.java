package resources;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class LayoutIds {
    public static int activity_updated_policy_and_term = R.layout.activity_updated_policy_and_term;
    public static int appBar = R.layout.activity_flight;
    public static int detailToolbar = R.layout.activity_flight_delivery_detail;
    public static int itemSummary = R.layout.item_stop_station_list;
    public static int transitDetail = R.layout.item_transit_detail_move;

    private LayoutIds() {
    }
}
