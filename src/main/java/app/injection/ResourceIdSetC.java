/*
 * Supplies integer Android resource ids that other code reads in place of direct references to the
 * generated R class, as public static fields of an abstract class with no methods. The first group
 * pairs each field with a literal whose hexadecimal form is the field name's suffix. The second
 * group copies values from R: the upper-case names match their layout, while the lower- and
 * camel-case names alias layouts with other names. All fields are set by the class initializer on
 * first use, and callers only read them.
 */
package app.injection;

import com.sysazo.transit.global.R;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetC {

    /**
     * Worked example: 0x7F0B0036 is 0x7F0B0000 (2131427328) plus 0x36 (54), which gives
     * 2131427382. Any new entry must keep its name and literal in this same relation.
     */
    public static int RES_7F0B0036 = 2131427382;

    /**
     * Because these fields are not final, they are not compile-time constants and the compiler
     * cannot inline them into callers. Each use reads the field at run time, so an assignment made
     * elsewhere changes what every later reader sees.
     */
    public static int RES_7F0B00F7 = 2131427575;

    /**
     * The declaration order is not numeric: this range alternates with entries from 0x00F7 upward.
     * Every initializer here is a literal, so reordering the lines changes no value.
     */
    public static int RES_7F0B0037 = 2131427383;

    public static int RES_7F0B00F8 = 2131427576;

    public static int RES_7F0B0038 = 2131427384;

    public static int RES_7F0B00F9 = 2131427577;

    public static int RES_7F0B0039 = 2131427385;

    public static int RES_7F0B003A = 2131427386;

    /**
     * 0x3B is 59, so 2131427328 plus 59 gives 2131427387, matching the name.
     */
    public static int RES_7F0B003B = 2131427387;

    public static int RES_7F0B003C = 2131427388;

    /**
     * The suffixes jump from 0x003C to 0x003E, so the values do not form a contiguous run. No
     * index arithmetic over them can be assumed.
     */
    public static int RES_7F0B003E = 2131427390;

    public static int RES_7F0B0047 = 2131427399;

    public static int RES_7F0B0049 = 2131427401;

    public static int RES_7F0B005A = 2131427418;

    public static int RES_7F0B005B = 2131427419;

    public static int RES_7F0B005C = 2131427420;

    public static int RES_7F0B005D = 2131427421;

    public static int RES_7F0B0060 = 2131427424;

    public static int RES_7F0B0063 = 2131427427;

    public static int RES_7F0B0067 = 2131427431;

    public static int RES_7F0B0068 = 2131427432;

    public static int RES_7F0B0069 = 2131427433;

    public static int RES_7F0B006A = 2131427434;

    public static int RES_7F0B006B = 2131427435;

    public static int RES_7F0B006C = 2131427436;

    public static int RES_7F0B006D = 2131427437;

    public static int RES_7F0B006E = 2131427438;

    public static int RES_7F0B006F = 2131427439;

    public static int RES_7F0B0070 = 2131427440;

    /**
     * The 0x001C entry falls below 0x0036 yet is declared here. Its value, 2131427356, is
     * 2131427328 plus 28, which matches the 0x1C suffix.
     */
    public static int RES_7F0B001C = 2131427356;

    public static int RES_7F0B0072 = 2131427442;

    public static int RES_7F0B001D = 2131427357;

    public static int RES_7F0B0073 = 2131427443;

    public static int RES_7F0B001E = 2131427358;

    public static int RES_7F0B0074 = 2131427444;

    public static int RES_7F0B001F = 2131427359;

    public static int RES_7F0B0075 = 2131427445;

    public static int RES_7F0B0020 = 2131427360;

    public static int RES_7F0B0076 = 2131427446;

    public static int RES_7F0B0021 = 2131427361;

    public static int RES_7F0B0077 = 2131427447;

    public static int RES_7F0B0022 = 2131427362;

    public static int RES_7F0B0078 = 2131427448;

    public static int RES_7F0B0023 = 2131427363;

    public static int RES_7F0B0079 = 2131427449;

    public static int RES_7F0B0024 = 2131427364;

    public static int RES_7F0B007A = 2131427450;

    public static int RES_7F0B0025 = 2131427365;

    public static int RES_7F0B007B = 2131427451;

    public static int RES_7F0B0026 = 2131427366;

    public static int RES_7F0B007C = 2131427452;

    public static int RES_7F0B0027 = 2131427367;

    public static int RES_7F0B007D = 2131427453;

    public static int RES_7F0B0028 = 2131427368;

    public static int RES_7F0B007E = 2131427454;

    public static int RES_7F0B0029 = 2131427369;

    public static int RES_7F0B007F = 2131427455;

    public static int RES_7F0B002A = 2131427370;

    public static int RES_7F0B0080 = 2131427456;

    public static int RES_7F0B002B = 2131427371;

    public static int RES_7F0B0081 = 2131427457;

    public static int RES_7F0B002C = 2131427372;

    public static int RES_7F0B0082 = 2131427458;

    public static int RES_7F0B002D = 2131427373;

    public static int RES_7F0B0083 = 2131427459;

    public static int RES_7F0B002E = 2131427374;

    public static int RES_7F0B0084 = 2131427460;

    public static int RES_7F0B002F = 2131427375;

    /**
     * After 0x0084 this group continues at 0x0089, that is, 2131427328 plus 137 gives 2131427465.
     */
    public static int RES_7F0B0089 = 2131427465;

    public static int RES_7F0B0030 = 2131427376;

    public static int RES_7F0B008A = 2131427466;

    public static int RES_7F0B0031 = 2131427377;

    public static int RES_7F0B008B = 2131427467;

    public static int RES_7F0B0032 = 2131427378;

    /**
     * 0xCD is 205, so the literal is 2131427328 plus 205, or 2131427533.
     */
    public static int RES_7F0B00CD = 2131427533;

    public static int RES_7F0B0033 = 2131427379;

    public static int RES_7F0B00E2 = 2131427554;

    public static int RES_7F0B0034 = 2131427380;

    public static int RES_7F0B00F4 = 2131427572;

    public static int RES_7F0B0035 = 2131427381;

    /**
     * This is the last literal entry; 0xF5 is 245, so 2131427328 plus 245 gives 2131427573.
     */
    public static int RES_7F0B00F5 = 2131427573;

    // Named resources that the callers use, each equal to the R field of that name.
    public static int ACTIVITY_ABOUT = R.layout.activity_about;
    /**
     * Unlike the literals above, these fields take their values from the R class while this class
     * initializes. Each field keeps its own copy of that value.
     */
    public static int ACTIVITY_AIRPORT_AREA_SELECT = R.layout.activity_airport_area_select;
    public static int ACTIVITY_AIRPORT_COUNTRY_SELECT = R.layout.activity_airport_country_select;
    public static int ACTIVITY_AIRPORT_INPUT = R.layout.activity_airport_input;
    public static int ACTIVITY_AIRPORT_SELECT = R.layout.activity_airport_select;
    public static int ACTIVITY_AREA_SELECT = R.layout.activity_area_select;
    public static int ACTIVITY_DEBUG_MENU = R.layout.activity_debug_menu;
    public static int ACTIVITY_FEEDBACK = R.layout.activity_feedback;
    public static int ACTIVITY_FLIGHT = R.layout.activity_flight;
    public static int ACTIVITY_FLIGHT_DELIVERY_DETAIL = R.layout.activity_flight_delivery_detail;
    public static int ACTIVITY_FLIGHT_ROUTE_RESULT = R.layout.activity_flight_route_result;
    public static int ACTIVITY_HELP = R.layout.activity_help;
    public static int ACTIVITY_HOTEL_DETAIL = R.layout.activity_hotel_detail;
    public static int ACTIVITY_HOW_TO_RIDE_TICKET_LIST = R.layout.activity_how_to_ride_ticket_list;
    public static int ACTIVITY_KLOOK_ACTIVITY_LIST = R.layout.activity_klook_activity_list;
    /**
     * ACTIVITY_MAIN holds the activity_main layout. The field spelled activity_main further down
     * holds a different layout.
     */
    public static int ACTIVITY_MAIN = R.layout.activity_main;
    public static int ACTIVITY_MAINTENANCE = R.layout.activity_maintenance;
    public static int ACTIVITY_MAP_CHANGE = R.layout.activity_map_change;
    public static int ACTIVITY_PLAN_LIST = R.layout.activity_plan_list;
    public static int ACTIVITY_PLAY_BILLING = R.layout.activity_play_billing;
    public static int ACTIVITY_ROUTE_MAPS = R.layout.activity_route_maps;
    public static int ACTIVITY_SEARCH_HISTORY = R.layout.activity_search_history;
    public static int ACTIVITY_SPOT_DETAIL = R.layout.activity_spot_detail;
    public static int ACTIVITY_SPOT_DETAIL_IMAGE_SLIDE_GALLERY = R.layout.activity_spot_detail_image_slide_gallery;
    public static int ACTIVITY_SPOT_INPUT = R.layout.activity_spot_input;
    public static int ACTIVITY_SPOT_MAPS = R.layout.activity_spot_maps;
    public static int ACTIVITY_STATION_DETAIL = R.layout.activity_station_detail;
    public static int ACTIVITY_STATION_LIST = R.layout.activity_station_list;
    public static int ACTIVITY_TRANSIT_DETAIL = R.layout.activity_transit_detail;
    public static int ACTIVITY_TRANSIT_RESULT = R.layout.activity_transit_result;
    public static int ACTIVITY_UPDATED_POLICY_AND_TERM = R.layout.activity_updated_policy_and_term;
    public static int ACTIVITY_WALK_THROUGH = R.layout.activity_walk_through;
    public static int ACTIVITY_WEBVIEW = R.layout.activity_webview;
    public static int APP_BAR_MAIN = R.layout.app_bar_main;
    public static int CONTENT_STATION_LIST = R.layout.content_station_list;
    public static int CONTENT_WALK_THROUGH = R.layout.content_walk_through;
    /**
     * DIALOG_DATA_DOWNLOAD_PROGRESS and DIALOG_DATETIME_PICKER reference layouts other than the
     * ones held by the lower-case dialog_progress and dialog_date_time fields below. Despite the
     * similar names, the two sets hold different ids.
     */
    public static int DIALOG_DATA_DOWNLOAD_PROGRESS = R.layout.dialog_data_download_progress;
    public static int DIALOG_DATETIME_PICKER = R.layout.dialog_datetime_picker;
    public static int DIALOG_STREET_VIEW = R.layout.dialog_street_view;
    public static int FRAGMENT_TRANSIT_DETAIL = R.layout.fragment_transit_detail;
    public static int ITEM_AIRPORT_SELECT_BY_AREA_TEXT = R.layout.item_airport_select_by_area_text;
    public static int ITEM_AREA_SELECT_LIST = R.layout.item_area_select_list;
    public static int ITEM_DIALOG_SELECT_STOP_STATION = R.layout.item_dialog_select_stop_station;
    public static int ITEM_FLIGHT_NUMBER_LIST = R.layout.item_flight_number_list;
    public static int ITEM_HOME_STATION_EMPTY_TEXT = R.layout.item_home_station_empty_text;
    public static int ITEM_HOTEL_BOOKING_PROVIDER = R.layout.item_hotel_booking_provider;
    public static int ITEM_HOW_TO_RIDE_TICKET_LIST = R.layout.item_how_to_ride_ticket_list;
    public static int ITEM_ICON_AND_2LINE_TEXT = R.layout.item_icon_and_2line_text;
    public static int ITEM_ICON_AND_3LINE_TEXT = R.layout.item_icon_and_3line_text;
    public static int ITEM_NODE_AROUND_HOTEL = R.layout.item_node_around_hotel;
    public static int ITEM_NODE_AROUND_SPOT = R.layout.item_node_around_spot;
    public static int ITEM_NODE_WITH_PLAN = R.layout.item_node_with_plan;
    public static int ITEM_PLAN_LIST = R.layout.item_plan_list;
    public static int ITEM_SEARCH_HISTORY_LIST = R.layout.item_search_history_list;
    public static int ITEM_SIMPLE_TEXT_1 = R.layout.item_simple_text_1;
    public static int ITEM_SIMPLE_TEXT_LIST_HEADER = R.layout.item_simple_text_list_header;
    public static int ITEM_SIMPLE_TEXT_THIN_HEADER = R.layout.item_simple_text_thin_header;
    public static int ITEM_SPOT_DETAIL_TEXT = R.layout.item_spot_detail_text;
    public static int ITEM_STOP_STATION_LIST = R.layout.item_stop_station_list;
    public static int ITEM_TRANSIT_DETAIL_MOVE = R.layout.item_transit_detail_move;
    public static int ITEM_TRANSIT_DETAIL_POINT = R.layout.item_transit_detail_point;
    public static int ITEM_TRANSIT_DETAIL_POINT_DIRECT = R.layout.item_transit_detail_point_direct;
    public static int ITEM_TRANSIT_RESULT_LIST = R.layout.item_transit_result_list;
    public static int KLOOK_ACTIVITY_LIST_ITEM = R.layout.klook_activity_list_item;
    public static int KLOOK_CATEGORY_LIST_ITEM = R.layout.klook_category_list_item;
    public static int NODE_AROUND_KLOOK_ACTIVITY_LIST_ITEM = R.layout.node_around_klook_activity_list_item;
    public static int VIEW_PAIR_STATIONS_INPUT = R.layout.view_pair_stations_input;
    public static int VIEW_SEARCH_WITH_TIME = R.layout.view_search_with_time;
    public static int VIEW_TRANSIT_DETAIL_EX_FARE = R.layout.view_transit_detail_ex_fare;
    public static int VIEW_TRANSIT_DETAIL_TICKET = R.layout.view_transit_detail_ticket;
    /**
     * activity_detail holds the same value as ACTIVITY_SPOT_DETAIL, not a layout named
     * activity_detail. From here on, most lower- and camel-case names differ from the layout they
     * reference.
     */
    public static int activity_detail = R.layout.activity_spot_detail;
    public static int activity_detail_form = R.layout.activity_debug_menu;
    public static int activity_header = R.layout.activity_feedback;
    /**
     * activity_main does not equal ACTIVITY_MAIN. It holds the activity_spot_maps id, the same
     * value as ACTIVITY_SPOT_MAPS, so a caller choosing between the two names gets different
     * layouts.
     */
    public static int activity_main = R.layout.activity_spot_maps;
    public static int activity_pager = R.layout.activity_spot_detail_image_slide_gallery;
    /**
     * This field and ACTIVITY_WALK_THROUGH both read R.layout.activity_walk_through, so the two
     * hold one id under two names.
     */
    public static int activity_walk_through = R.layout.activity_walk_through;
    public static int activity_web_view = R.layout.activity_webview;
    public static int app_bar_include = R.layout.activity_station_list;
    /**
     * app_bar_screen holds the activity_about layout, and app_bar_include above holds
     * activity_station_list; neither references APP_BAR_MAIN's layout.
     */
    public static int app_bar_screen = R.layout.activity_about;
    public static int buttons_recycler = R.layout.activity_station_detail;
    public static int card_app_bar = R.layout.activity_airport_country_select;
    public static int card_item = R.layout.item_node_around_hotel;
    public static int card_recycler = R.layout.activity_airport_area_select;
    /**
     * carouselIndicator, CONTENT_WALK_THROUGH and the content_walk_through field below all hold
     * R.layout.content_walk_through. Assigning one does not update the others.
     */
    public static int carouselIndicator = R.layout.content_walk_through;
    public static int collapsingHeader = R.layout.activity_hotel_detail;
    public static int content_station_list = R.layout.content_station_list;
    public static int content_walk_through = R.layout.content_walk_through;
    /**
     * dialog_date_time and the two fields after it read layouts that no upper-case field in this
     * class references.
     */
    public static int dialog_date_time = R.layout.dialog_date_time;
    public static int dialog_image = R.layout.dialog_image;
    public static int dialog_progress = R.layout.dialog_progress;
    public static int fragment_search = R.layout.activity_spot_input;
    public static int icon_item = R.layout.item_search_history_list;
    /**
     * item_date likewise has no upper-case counterpart and is the only field reading
     * R.layout.item_date.
     */
    public static int item_date = R.layout.item_date;
    public static int item_single_text = R.layout.item_simple_text_thin_header;
    public static int item_two_text = R.layout.item_spot_detail_text;
    /**
     * klookActivityListItem holds the same value as KLOOK_ACTIVITY_LIST_ITEM.
     */
    public static int klookActivityListItem = R.layout.klook_activity_list_item;
    public static int list_item = R.layout.item_icon_and_2line_text;
    public static int list_item_detail = R.layout.item_plan_list;
    public static int list_row = R.layout.item_icon_and_3line_text;
    public static int list_simple = R.layout.activity_airport_select;
    public static int refresh_list = R.layout.activity_area_select;
    public static int results = R.layout.activity_help;
    /**
     * routeDetail equals ITEM_TRANSIT_RESULT_LIST, and search_time below equals
     * ACTIVITY_TRANSIT_RESULT. Both are aliases of result layouts and do not reference the transit
     * detail layouts.
     */
    public static int routeDetail = R.layout.item_transit_result_list;
    public static int searchStations = R.layout.activity_flight_route_result;
    public static int search_layout = R.layout.activity_airport_input;
    public static int search_time = R.layout.activity_transit_result;
    public static int single_text = R.layout.item_simple_text_1;
    public static int spaced_item = R.layout.item_node_with_plan;
    public static int station_item = R.layout.item_node_around_spot;
    public static int tabbed_ad = R.layout.activity_transit_detail;
    /**
     * textDivider and textGroup on the next line reference the direct and plain transit-detail
     * point layouts respectively, matching ITEM_TRANSIT_DETAIL_POINT_DIRECT and
     * ITEM_TRANSIT_DETAIL_POINT.
     */
    public static int textDivider = R.layout.item_transit_detail_point_direct;
    public static int textGroup = R.layout.item_transit_detail_point;
    public static int text_only = R.layout.item_simple_text_list_header;
    /**
     * twoText reads R.layout.two_text, which no other field here references. It is unrelated to
     * item_two_text, which holds the item_spot_detail_text id.
     */
    public static int twoText = R.layout.two_text;
}
