package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class LayoutIds {
    public static int hotelImageList = R.layout.hotel_image_list;
    public static int howToRideTicketListItem = R.layout.how_to_ride_ticket_list_item;
    public static int imagePagerItem = R.layout.image_pager_item;
    public static int transit_breadcrumb = R.layout.transit_breadcrumb;

    private LayoutIds() {
    }
}
