package app.injection;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class LayoutIds {
    public static int bookingProviderDialog = R.layout.booking_provider_dialog;
    public static int cityListItem = R.layout.city_list_item;
    public static int fragment_time_setting = R.layout.fragment_time_setting;
    public static int imageListItem = R.layout.image_list_item;
    public static int item_header = R.layout.activity_main;
    public static int list = R.layout.fragment_transit_detail;
    public static int planItem = R.layout.plan_item;
    public static int street_view = R.layout.dialog_street_view;

    private LayoutIds() {
    }
}
