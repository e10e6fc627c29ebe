// Stand-in for com.treasuredata:td-android-sdk (not served): events are kept in memory and dropped on upload, nothing is sent.
package com.treasuredata.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TreasureData {
    private static final String TAG = "TreasureData";
    /**
     * The endpoint and encryption key are stored but never read in this stub, while the SDK sends
     * events to that endpoint and encrypts its buffered events with the key.
     */
    private static String apiEndpoint;
    private static String encryptionKey;
    private static boolean loggingEnabled = true;
    private static TreasureData sharedInstance;
    private static String sessionId;

    private final Context context;
    private final String apiKey;
    private final List<Map<String, Object>> events = new ArrayList<>();
    private String defaultDatabase;
    private String defaultTable;
    /**
     * These auto-append flags are only stored, so addEvent adds no unique id, model, app or locale
     * columns, unlike the SDK, which appends them to each event once enabled.
     */
    private boolean autoAppendUniqId;
    private boolean autoAppendModelInformation;
    private boolean autoAppendAppInformation;
    private boolean autoAppendLocaleInformation;

    public TreasureData(Context context, String apiKey) {
        this.context = context == null ? null : context.getApplicationContext();
        this.apiKey = apiKey;
    }

    public static void initializeApiEndpoint(String endpoint) {
        apiEndpoint = endpoint;
    }

    public static void initializeEncryptionKey(String key) {
        encryptionKey = key;
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    public static synchronized TreasureData initializeSharedInstance(Context context, String apiKey) {
        sharedInstance = new TreasureData(context, apiKey);
        return sharedInstance;
    }

    public static synchronized TreasureData sharedInstance() {
        if (sharedInstance == null) {
            if (loggingEnabled) {
                Log.w(TAG, "sharedInstance is initialized properly for now. Call initializeSharedInstance() before this");
            }
            return new TreasureData(null, null);
        }
        return sharedInstance;
    }

    public static synchronized void startSession(Context context) {
        sessionId = UUID.randomUUID().toString();
    }

    public static synchronized void endSession(Context context) {
        sessionId = null;
    }

    public void setDefaultDatabase(String database) {
        defaultDatabase = database;
    }

    public void setDefaultTable(String table) {
        defaultTable = table;
    }

    public void enableAutoAppendUniqId() {
        autoAppendUniqId = true;
    }

    public void enableAutoAppendModelInformation() {
        autoAppendModelInformation = true;
    }

    public void enableAutoAppendAppInformation() {
        autoAppendAppInformation = true;
    }

    public void enableAutoAppendLocaleInformation() {
        autoAppendLocaleInformation = true;
    }

    public void addEvent(String table, Map<String, Object> record) {
        Map<String, Object> event = new HashMap<>(record);
        event.put("#database", defaultDatabase);
        event.put("#table", table);
        synchronized (TreasureData.class) {
            if (sessionId != null) {
                event.put("td_session_id", sessionId);
            }
        }
        synchronized (events) {
            events.add(event);
        }
    }

    public void uploadEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
