/*
 * Sends app usage events to Treasure Data. initTracking configures the SDK's shared instance once.
 * trackEvent then builds a flat map keyed by AnalyticsParam keys, filling it with the last
 * location from CoordinateConverter, an install date from preferences or HeaderStore, and fixed
 * service fields, and queues it with addEvent. startSession and endSession bracket a session, and
 * endSession also asks the SDK to upload what has been queued. toJsonString separately turns
 * AnalyticsExtra values into a JSON string.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.sysazo.transit.global.data.model.NTLocation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ResourceStrings;

import app.injection.ResourceIds;

import com.treasuredata.android.TreasureData;

public abstract class Analytics {

    /**
     * Each constant's key is the string trackEvent sends as the value of the event type entry.
     */
    public enum AnalyticsEvent {
        OPEN("open"),
        SEARCH_ROUTE("search_route"),
        OFFLINE_SEARCH_ROUTE("offline_search_route"),
        DOWNLOAD_MAP("download_map"),
        COMPLETE_PURCHASE("complete_purchase"),
        COUNTRY_SELECT_SHOW_FIRST("country_select_show_first"),
        COUNTRY_SELECT_SHOW("country_select_show"),
        COUNTRY_FIRST_SELECT("country_first_select"),
        COUNTRY_DOWNLOAD("country_download"),
        COUNTRY_SELECT("country_select"),
        COUNTRY_DELETE("country_delete"),
        COUNTRY_UPDATE("country_update"),
        SELVONEX_TOGGLE_STATION("selvonex_toggle_station"),
        SELVONEX_CURRENT_BUTTON("selvonex_current_button"),
        SELVONEX_DATE_SELECT("selvonex_date_select"),
        SELVONEX_CHANGE_SELVONEX("selvonex_change_selvonex"),
        SELVONEX_TAP_DEPARTURE("selvonex_tap_departure"),
        SELVONEX_TAP_ARRIVAL("selvonex_tap_arrival"),
        SELVONEX_TAP_SEARCH("selvonex_tap_search"),
        SELVONEX_TAP_NODE("selvonex_tap_node"),
        SELVONEX_MODAL_SHOW("selvonex_modal_show"),
        SELVONEX_MODAL_TAP_MAP("selvonex_modal_tap_map"),
        SELVONEX_MODAL_TAP_DEPARTURE("selvonex_modal_tap_departure"),
        SELVONEX_MODAL_TAP_ARRIVAL("selvonex_modal_tap_arrival"),
        NODE_SEARCH_TAP_HOME_STATION_SETTING("node_search_tap_home_station_setting"),
        NODE_SEARCH_TAP_HOME_STATION("node_search_tap_home_station"),
        NODE_SEARCH_TAP_ARROUND_STATION("node_search_tap_arround_station"),
        NODE_SEARCH_TAP_HISTORY_STATION("node_search_tap_history_station"),
        NODE_SEARCH_INPUT_WORD("node_search_input_word"),
        DRAWER_ROUTE_HISTORY("drawer_route_history"),
        DRAWER_TICKET("drawer_ticket"),
        DRAWER_COUNTRY_SELECT("drawer_country_select"),
        DRAWER_FLIGHT_INFORMATION("drawer_flight_information"),
        DRAWER_TRAVEL_LINK("drawer_travel_link"),
        DRAWER_FEEDBACK("drawer_feedback"),
        DRAWER_SERVICE_INFORMATION("drawer_service_information"),
        TICKETLIST_SHOW("ticketlist_show"),
        TICKETLIST_TAP_CATEGORY("ticketlist_tap_category"),
        TICKETLIST_TAP_TICKET("ticketlist_tap_ticket"),
        ROUTE_SUMMARY_TAP_RESEARCH("route_summary_tap_research"),
        ROUTE_SUMMARY_TOGGLE_STATION("route_summary_tap_toggle_station"),
        ROUTE_SUMMARY_TAP_ROUTE("route_summary_tap_route"),
        ROUTE_SUMMARY_TAP_DATETIME("route_summary_tap_datetime"),
        ROUTE_SUMMARY_TAP_TICKET("route_summary_tap_ticket"),
        ROUTE_SUMMARY_TAP_TICKET_MORE("route_summary_tap_ticket_more"),
        ROUTE_DETAIL_SHARE("route_detail_share"),
        ROUTE_DETAIL_TAP_STOPLIST("route_detail_tap_stoplist"),
        ROUTE_DETAIL_TAP_STATION("route_detail_tap_station"),
        ROUTE_DETAIL_TAP_SCRENNSHOT("route_detail_tap_scrennshot"),
        ROUTE_DETAIL_TAP_TICKET("route_detail_tap_ticket"),
        ROUTE_DETAIL_TAP_TICKET_MORE("route_detail_tap_ticket_more"),
        ROUTE_DETAIL_TAP_HOW_TO_RIDE("route_detail_tap_how_to_ride"),
        ROUTE_DETAIL_SHOW_OMIO_OVERVIEW("route_detail_show_omio_overview"),
        ROUTE_DETAIL_SHOW_OMIO_MOVE("route_detail_show_omio_move"),
        ROUTE_DETAIL_TAP_OMIO_OVERVIEW("route_detail_tap_omio_overview"),
        ROUTE_DETAIL_TAP_OMIO_MOVE("route_detail_tap_omio_move"),
        MAP_CURRENT_POSITION("map_current_position"),
        MAP_STREET_VIEW("map_street_view"),
        MAP_RESET_POS("map_reset_pos"),
        SEARCH_HISTORY_SHOW("search_history_show"),
        SEARCH_HISTORY_SELECT("search_history_select"),
        SEARCH_HISTORY_DELETE("search_history_delete"),
        SEARCH_HISTORY_UNDO("search_history_undo"),
        SEARCH_HISTORY_UPDATE_DATA("search_history_update_data"),
        HOW_TO_RIDE_TAP_TICKET("how_to_ride_tap_ticket"),
        HOW_TO_RIDE_TAP_PURCHASE("how_to_ride_tap_purchase"),
        LP_IMPRESSION("lp_impression");

        public final String key;

        AnalyticsEvent(String event) {
            this.key = event;
        }
    }

    /**
     * Keys of the top-level map built by trackEvent; each constant names one entry of an event.
     */
    public enum AnalyticsParam {
        USER_ID("nt_uid"),
        LAT("nt_lat"),
        LON("nt_lon"),
        TYPE("nt_event_type"),
        AREA("nt_open_area"),
        SERVICE("nt_sid"),
        ADV_ID("nt_advid"),
        UNIQUE_USER_ID("nt_uuid"),
        INSTALL_DATE("nt_install_date"),
        DETAILS("nt_details");

        public final String key;

        AnalyticsParam(String key) {
            this.key = key;
        }
    }

    /**
     * Keys written by toJsonString; the JSON names are the key strings exactly as spelled here.
     */
    public enum AnalyticsExtra {
        COUNTRY_CODE("conutry_code"),
        INDEX("index"),
        PURCHASE_TYPE("purchase_type"),
        INPUT_WORD("input_word"),
        RETURN_COUNT("return_count");

        public final String key;

        AnalyticsExtra(String key) {
            this.key = key;
        }
    }

    /**
     * A null or empty map returns null, so callers get null rather than "{}". Entries with a null
     * key or a null or empty value are dropped, so {INDEX: "2", INPUT_WORD: ""} gives
     * {"index":"2"}. A map whose values are all empty also returns null through the final length
     * check.
     */
    public static String toJsonString(Map<AnalyticsExtra, String> extraValues) {
        if (extraValues == null || extraValues.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject();

        Set<Map.Entry<AnalyticsExtra, String>> entrySet = extraValues.entrySet();
        for (Map.Entry<AnalyticsExtra, String> entry : entrySet) {
            if (entry.getKey() != null && !TextUtils.isEmpty(entry.getValue())) {
                try {
                    json.put(entry.getKey().key, entry.getValue());
                } catch (JSONException ignore) { }
            }
        }

        return (json.length() == 0) ? null : json.toString();
    }

    /**
     * Prefers the copy kept under pref_install_date in default shared preferences.
     * HeaderStore.getInstallInfo is called before the context check, so HeaderStore.init must
     * already have run even when context is null. With a null context the HeaderStore value,
     * possibly "", is returned as is.
     */
    private static String getInstallDate(Context context) {
        final String INSTALL_DATE = "pref_install_date";
        String installDate = HeaderStore.getInstallInfo();
        if (context == null) {
            return installDate;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String value = preferences.getString(INSTALL_DATE, "");
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else if (!TextUtils.isEmpty(installDate)) {
            // The first non-empty HeaderStore value is copied into preferences, so from then on
            // the stored copy wins even if HeaderStore later changes. apply writes asynchronously,
            // but the value returned is the same either way.
            preferences.edit().putString(INSTALL_DATE, installDate).apply();
        }
        return installDate;
    }

    /**
     * Must run before trackEvent and endSession, which both use the shared instance created here.
     * It sets the endpoint and an encryption key, turns SDK logging off, and sets the default
     * database and table. The auto-append switches add a unique id, device model, app and locale
     * details to each event.
     */
    public static void initTracking(Application application) {
        TreasureData.initializeApiEndpoint("https://in.treasuredata.com");
        TreasureData.initializeEncryptionKey("nt201807031457");
        TreasureData.disableLogging();
        TreasureData.initializeSharedInstance(application, "YOUR_TREASURE_DATA_WRITE_KEY");
        TreasureData.sharedInstance().setDefaultDatabase("travel_event");
        TreasureData.sharedInstance().setDefaultTable("transit_event");
        TreasureData.sharedInstance().enableAutoAppendUniqId();
        TreasureData.sharedInstance().enableAutoAppendModelInformation();
        TreasureData.sharedInstance().enableAutoAppendAppInformation();
        TreasureData.sharedInstance().enableAutoAppendLocaleInformation();
    }

    /**
     * Only queues the event; within this class, uploading happens in endSession. userId and advId
     * go into the map as given, even when null. An empty or null area is sent as the literal
     * "none", so that entry is always present.
     */
    public static void trackEvent(String userId, String advId, AnalyticsEvent event, String area, String details, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticsParam.USER_ID.key, userId);

        if (TextUtils.isEmpty(details)) {
            details = "";
        }

        // Uses the last known position, not a fresh fix. When none exists, both coordinates are
        // left out rather than sent as zero.
        NTLocation location = CoordinateConverter.getLastLocation();
        if (location != null) {
            map.put(AnalyticsParam.LAT.key, location.getLat()); // latitude
            map.put(AnalyticsParam.LON.key, location.getLon()); // longitude
        }

        // Only non-empty details are stored, so a null details argument never reaches the map.
        if (!TextUtils.isEmpty(details)) {
            map.put(AnalyticsParam.DETAILS.key, details);
        }

        // Omitted when both the preference copy and the HeaderStore value are empty.
        String installDate = getInstallDate(context);
        if (!TextUtils.isEmpty(installDate)) {
            map.put(AnalyticsParam.INSTALL_DATE.key, installDate);
        }

        map.put(AnalyticsParam.TYPE.key, event.key); // event type
        map.put(AnalyticsParam.AREA.key, TextUtils.isEmpty(area) ? "none" : area); // area that user used this app
        map.put(AnalyticsParam.SERVICE.key, "tr_app"); // service name
        map.put(AnalyticsParam.ADV_ID.key, advId); // advertisement ID
        // The unique user id is read as a string resource through ResourceStrings, using the
        // passed context.
        map.put(AnalyticsParam.UNIQUE_USER_ID.key, ResourceStrings.getString(context, ResourceIds.uniqueUserIdKey));

        // Names the table explicitly; it matches the default table set in initTracking.
        TreasureData.sharedInstance().addEvent("transit_event", map);
    }

    public static void startSession(Context context) {
        TreasureData.startSession(context);
    }

    /**
     * Closes the SDK session, then asks the SDK to upload queued events, including those added by
     * trackEvent since the last upload.
     */
    public static void endSession(Context context) {
        TreasureData.endSession(context);
        TreasureData.sharedInstance().uploadEvents();
    }
}
