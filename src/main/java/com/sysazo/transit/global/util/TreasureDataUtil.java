/*
 * Wraps the analytics SDK: initialize configures the shared instance once, trackEvent queues event
 * maps keyed by EventKey strings, and startSession/endSession bracket a session. trackEvent,
 * startSession and endSession use the shared instance, so initialize must run first. Device model,
 * app and locale details and a unique id are appended to each event by the SDK, and the
 * uploadEvents call in endSession sends the queued events.
 */
package com.sysazo.transit.global.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.uuid.UuidProperty;
import com.treasuredata.android.TreasureData;

import java.util.HashMap;
import java.util.Map;

public class TreasureDataUtil {

    /**
     * Takes the Application. The name "transit_event" passed to setDefaultTable here is the same name trackEvent
     * records under.
     */
    public static void initialize(Application context) {
        // Endpoint, encryption key and logging are set before initializeSharedInstance; the
        // database, table and auto-append options after it are applied to the instance that call
        // creates.
        TreasureData.initializeApiEndpoint("https://in.treasuredata.com");
        TreasureData.initializeEncryptionKey("ENCRYPTION_KEY_PLACEHOLDER");
        TreasureData.disableLogging();
        TreasureData.initializeSharedInstance(context, "TREASURE_DATA_API_KEY_PLACEHOLDER");
        TreasureData.sharedInstance().setDefaultDatabase("travel_event");
        TreasureData.sharedInstance().setDefaultTable("transit_event");
        TreasureData.sharedInstance().enableAutoAppendUniqId();
        TreasureData.sharedInstance().enableAutoAppendModelInformation();
        TreasureData.sharedInstance().enableAutoAppendAppInformation();
        TreasureData.sharedInstance().enableAutoAppendLocaleInformation();
    }

    public static void trackEvent(String userId, String advId, EventType type, String area, Context context) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(EventKey.USER_ID.value, userId);
        // Latitude and longitude are added only when a last location is known; otherwise the event
        // simply lacks those keys.
        NTLocation lastLocation = LocationUtil.INSTANCE.getLastLocation();
        if (lastLocation != null) {
            eventData.put(EventKey.LAT.value, lastLocation.getLat());
            eventData.put(EventKey.LON.value, lastLocation.getLon());
        }
        eventData.put(EventKey.TYPE.value, type.value);
        // A null or empty area is recorded as "none", so the field is always present.
        eventData.put(EventKey.AREA.value, TextUtils.isEmpty(area)? "none" : area);
        eventData.put(EventKey.SERVICE.value, "tr_app");
        eventData.put(EventKey.ADV_ID.value, advId);
        // The unique id comes from UuidProperty, keyed by the uuid_identification string resource,
        // and sits next to userId and advId.
        eventData.put(EventKey.UNIQUE_USER_ID.value, UuidProperty.getUuid(context, R.string.uuid_identification));
        TreasureData.sharedInstance().addEvent("transit_event", eventData);
    }

    public static void startSession(Context context) {
        TreasureData.startSession(context);
    }

    public static void endSession(Context context) {
        TreasureData.endSession(context);
        // Uploading right after ending the session sends the queued events, including those from
        // trackEvent.
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Each constant's value is the string stored under the nt_event_type key.
     */
    public enum EventType {
        OPEN("open"),
        SEARCH_ROUTE("search_route"),
        OFFLINE_SEARCH_ROUTE("offline_search_route"),
        DOWNLOAD_MAP("download_map"),
        COMPLETE_PURCHASE("complete_purchase");

        public final String value;

        EventType(String value) {
            this.value = value;
        }
    }

    /**
     * Each value is the map key written into event data.
     */
    public enum EventKey {
        USER_ID("nt_uid"),
        LAT("nt_lat"),
        LON("nt_lon"),
        TYPE("nt_event_type"),
        AREA("nt_open_area"),
        SERVICE("nt_sid"),
        ADV_ID("nt_advid"),
        UNIQUE_USER_ID("nt_uuid");

        public final String value;

        EventKey(String value) {
            this.value = value;
        }
    }
}
