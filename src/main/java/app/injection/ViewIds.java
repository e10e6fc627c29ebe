/*
 * Holds sixty-one view ids, read from R.id into static int fields when the class is first
 * initialised and sorted by name in ASCII order. A value only identifies a view: findViewById with
 * it returns null when the current view tree holds no view with that id. A caller must therefore
 * use it on a tree inflated from a layout that declares it.
 */
package app.injection;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class ViewIds {
    /**
     * Nine ids share the app_bar_main_ prefix, with eight card_item_, thirteen detail_ and seven
     * street_view_ ids further down; renaming one of them in a layout removes the R.id field and
     * breaks the matching line here at compile time.
     */
    public static int app_bar_main_app_bar = R.id.app_bar_main_app_bar;
    public static int app_bar_main_caption = R.id.app_bar_main_caption;
    public static int app_bar_main_content = R.id.app_bar_main_content;
    public static int app_bar_main_info = R.id.app_bar_main_info;
    public static int app_bar_main_list = R.id.app_bar_main_list;
    public static int app_bar_main_logo = R.id.app_bar_main_logo;
    public static int app_bar_main_spacer = R.id.app_bar_main_spacer;
    public static int app_bar_main_subtitle = R.id.app_bar_main_subtitle;
    public static int app_bar_main_title = R.id.app_bar_main_title;
    public static int bookingProviderList = R.id.bookingProviderList;
    public static int cancel_button = R.id.cancel_button;
    public static int card_item_card = R.id.card_item_card;
    public static int card_item_duration = R.id.card_item_duration;
    public static int card_item_icon = R.id.card_item_icon;
    public static int card_item_price = R.id.card_item_price;
    public static int card_item_status_icon = R.id.card_item_status_icon;
    public static int card_item_subtitle = R.id.card_item_subtitle;
    public static int card_item_time = R.id.card_item_time;
    public static int card_item_title = R.id.card_item_title;
    public static int close_button = R.id.close_button;
    public static int detail_action_button = R.id.detail_action_button;
    public static int detail_app_bar = R.id.detail_app_bar;
    public static int detail_body = R.id.detail_body;
    public static int detail_divider = R.id.detail_divider;
    public static int detail_first_list = R.id.detail_first_list;
    public static int detail_first_section = R.id.detail_first_section;
    public static int detail_footer = R.id.detail_footer;
    public static int detail_header = R.id.detail_header;
    public static int detail_second_button = R.id.detail_second_button;
    public static int detail_second_list = R.id.detail_second_list;
    public static int detail_second_section_text = R.id.detail_second_section_text;
    public static int detail_section_text = R.id.detail_section_text;
    public static int detail_summary = R.id.detail_summary;
    public static int footer_layout = R.id.footer_layout;
    public static int iconId = R.id.iconId;
    public static int imageId = R.id.imageId;
    public static int item_title_label = R.id.item_title_label;
    public static int next_button = R.id.next_button;
    /**
     * ok_button, cancel_button, close_button, next_button and prev_button are separate ids; if two
     * views in one tree share an id, findViewById returns only one of them.
     */
    public static int ok_button = R.id.ok_button;
    public static int overlayId = R.id.overlayId;
    /**
     * Unprefixed ids such as pager are not tied to one layout by their name; several layouts may
     * declare the same id, and findViewById returns the first match in the tree it searches.
     */
    public static int pager = R.id.pager;
    public static int picker_container = R.id.picker_container;
    public static int planColorImage = R.id.planColorImage;
    public static int planMainName = R.id.planMainName;
    public static int planOverlay = R.id.planOverlay;
    public static int planSubName = R.id.planSubName;
    public static int prev_button = R.id.prev_button;
    public static int primaryTextId = R.id.primaryTextId;
    public static int radio_group = R.id.radio_group;
    public static int radio_off = R.id.radio_off;
    public static int radio_on = R.id.radio_on;
    public static int secondaryTextId = R.id.secondaryTextId;
    /**
     * The seven street_view_ ids run from address to title in the same sorted order.
     */
    public static int street_view_address = R.id.street_view_address;
    public static int street_view_back = R.id.street_view_back;
    public static int street_view_container = R.id.street_view_container;
    public static int street_view_content = R.id.street_view_content;
    public static int street_view_distance = R.id.street_view_distance;
    public static int street_view_panorama = R.id.street_view_panorama;
    public static int street_view_title = R.id.street_view_title;
    public static int time_picker = R.id.time_picker;
    public static int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
