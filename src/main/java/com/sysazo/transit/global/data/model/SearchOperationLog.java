package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.google.auto.value.AutoValue;

@Keep
@AutoValue
public abstract class SearchOperationLog {

    @AutoValue
    public static abstract class Header {

        /**
         * Keys use the x-nt-* form and differ from the accessor names. For example, deviceLang is
         * stored under "x-nt-app-lang".
         */
        @SerializedName("x-nt-app-ver")
        public abstract String appVer();

        @SerializedName("x-nt-app-lang")
        public abstract String deviceLang();

        /**
         * gpsSeq is a String here, while LocationLog keeps it as an int.
         */
        @SerializedName("x-nt-gps-seq")
        public abstract String gpsSeq();

        @SerializedName("x-nt-os-ver")
        public abstract String osVer();

        @SerializedName("x-nt-platform")
        public abstract String platform();

        @SerializedName("x-nt-service")
        public abstract String service();

        /**
         * The arguments are positional and all Strings, so a swapped pair compiles and lands under
         * the wrong key.
         */
        public static Header create(String appVer,
                                    String deviceLang,
                                    String gpsSeq,
                                    String osVer,
                                    String platform,
                                    String service) {
            return new AutoValue_SearchOperationLog_Header(appVer, deviceLang, gpsSeq, osVer, platform, service);
        }

        public static TypeAdapter<Header> typeAdapter(Gson gson) {
            return new AutoValue_SearchOperationLog_Header.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Query {
        public abstract String country();

        public abstract String goal();

        /**
         * Hyphenated keys, unlike the snake_case "status_code" on the outer record.
         */
        @SerializedName("goal-time")
        public abstract String goalTime();

        public abstract String lang();

        public abstract String start();

        @SerializedName("start-time")
        public abstract String startTime();

        public abstract String timezone();

        public static Query create(String country,
                                   String goal,
                                   String goalTime,
                                   String lang,
                                   String start,
                                   String startTime,
                                   String timezone) {
            return new AutoValue_SearchOperationLog_Query(country, goal, goalTime, lang, start, startTime, timezone);
        }

        public static TypeAdapter<Query> typeAdapter(Gson gson) {
            return new AutoValue_SearchOperationLog_Query.GsonTypeAdapter(gson);
        }
    }

    public abstract String event();

    public abstract String method();

    public abstract String path();

    public abstract Query query();

    @SerializedName("status_code")
    public abstract int statusCode();

    public abstract Header header();

    /**
     * statusCode is a primitive int, so it is always present and never null.
     */
    public static SearchOperationLog create(String event,
                                            String method,
                                            String path,
                                            Query query,
                                            int statusCode,
                                            Header header) {
        return new AutoValue_SearchOperationLog(event, method, path, query, statusCode, header);
    }

    public static TypeAdapter<SearchOperationLog> typeAdapter(Gson gson) {
        return new AutoValue_SearchOperationLog.GsonTypeAdapter(gson);
    }
}
