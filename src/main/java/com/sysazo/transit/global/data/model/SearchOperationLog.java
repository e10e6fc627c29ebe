/*
 * Immutable record of one search operation and its result, turned into JSON through
 * AutoValue-generated Gson adapters. Unlike most models here it is not Parcelable, and @Keep stops
 * the code shrinker from removing or renaming it. A log holds the event, method, path and status
 * code, plus a nested Query with the search parameters and a nested Header with client details.
 * Each of the three types can be made through a positional create factory or through a mutable
 * Builder whose setters return the builder for chaining, and each exposes a typeAdapter for Gson.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.google.auto.value.AutoValue;

@Keep
@AutoValue
public abstract class SearchOperationLog {
    /**
     * Builds a SearchOperationLog field by field; fields left unset keep their default (null, 0 or false).
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build() call creates a new log from the fields as they are at that moment, so later
     * setter calls do not change logs already built.
     */
    public static final class Builder {
        private String event = null;
        private String method = null;
        private String path = null;
        private SearchOperationLog.Query query = null;
        /**
         * Stays 0 when unset, and nothing tells an unset status apart from a real 0.
         */
        private int statusCode = 0;
        private SearchOperationLog.Header header = null;

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setQuery(SearchOperationLog.Query query) {
            this.query = query;
            return this;
        }

        public Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder setHeader(SearchOperationLog.Header header) {
            this.header = header;
            return this;
        }

        public SearchOperationLog build() {
            return new AutoValue_SearchOperationLog(event, method, path, query, statusCode, header);
        }
    }


    @AutoValue
    public static abstract class Header {
        /**
         * Builds a Header field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * gpsSeq is a String here, while LocationLog stores gpsSeq as an int, so callers
             * convert between the two.
             */
            private String gpsSeq = null;
            private String platform = null;
            private String osVer = null;
            private String service = null;
            private String appVer = null;
            private String deviceLang = null;

            public Builder setGpsSeq(String gpsSeq) {
                this.gpsSeq = gpsSeq;
                return this;
            }

            public Builder setPlatform(String platform) {
                this.platform = platform;
                return this;
            }

            public Builder setOsVer(String osVer) {
                this.osVer = osVer;
                return this;
            }

            public Builder setService(String service) {
                this.service = service;
                return this;
            }

            public Builder setAppVer(String appVer) {
                this.appVer = appVer;
                return this;
            }

            public Builder setDeviceLang(String deviceLang) {
                this.deviceLang = deviceLang;
                return this;
            }

            /**
             * The builder can keep being changed and reused after this, because each call makes a
             * new Header.
             */
            public Header build() {
                return new AutoValue_SearchOperationLog_Header(gpsSeq, platform, osVer, service, appVer, deviceLang);
            }
        }


        /**
         * Header properties appear in JSON under x-nt-* keys, not under their accessor names.
         */
        @SerializedName("x-nt-app-ver")
        public abstract String appVer();

        @SerializedName("x-nt-app-lang")
        public abstract String deviceLang();

        @SerializedName("x-nt-gps-seq")
        public abstract String gpsSeq();

        @SerializedName("x-nt-os-ver")
        public abstract String osVer();

        @SerializedName("x-nt-platform")
        public abstract String platform();

        @SerializedName("x-nt-service")
        public abstract String service();

        /**
         * Positional factory with its parameters in alphabetical order of property name. All six
         * are strings, so a swapped pair still compiles; the named Builder setters avoid that
         * risk.
         */
        public static Header create(String appVer,
                                    String deviceLang,
                                    String gpsSeq,
                                    String osVer,
                                    String platform,
                                    String service) {
            return new AutoValue_SearchOperationLog_Header(gpsSeq, platform, osVer, service, appVer, deviceLang);
        }

        public static TypeAdapter<Header> typeAdapter(Gson gson) {
            return new AutoValue_SearchOperationLog_Header.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Query {
        /**
         * Builds a Query field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String start = null;
            private String goal = null;
            private String country = null;
            private String startTime = null;
            private String goalTime = null;
            private String lang = null;
            private String timezone = null;

            public Builder setStart(String start) {
                this.start = start;
                return this;
            }

            public Builder setGoal(String goal) {
                this.goal = goal;
                return this;
            }

            public Builder setCountry(String country) {
                this.country = country;
                return this;
            }

            public Builder setStartTime(String startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder setGoalTime(String goalTime) {
                this.goalTime = goalTime;
                return this;
            }

            public Builder setLang(String lang) {
                this.lang = lang;
                return this;
            }

            public Builder setTimezone(String timezone) {
                this.timezone = timezone;
                return this;
            }

            public Query build() {
                return new AutoValue_SearchOperationLog_Query(start, goal, country, startTime, goalTime, lang, timezone);
            }
        }

        public abstract String country();

        public abstract String goal();

        /**
         * JSON key goal-time, hyphenated, unlike status_code on the log. The time values stay
         * strings and are neither parsed nor validated here.
         */
        @SerializedName("goal-time")
        public abstract String goalTime();

        public abstract String lang();

        public abstract String start();

        @SerializedName("start-time")
        public abstract String startTime();

        public abstract String timezone();

        /**
         * Same alphabetical positional form as Header.create, with seven string parameters;
         * Query.Builder offers named setters for the same properties.
         */
        public static Query create(String country,
                                   String goal,
                                   String goalTime,
                                   String lang,
                                   String start,
                                   String startTime,
                                   String timezone) {
            return new AutoValue_SearchOperationLog_Query(start, goal, country, startTime, goalTime, lang, timezone);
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
     * Positional counterpart of builder() with its setters, taking the same six values in the
     * order Builder.build passes them.
     */
    public static SearchOperationLog create(String event,
                                            String method,
                                            String path,
                                            Query query,
                                            int statusCode,
                                            Header header) {
        return new AutoValue_SearchOperationLog(event, method, path, query, statusCode, header);
    }

    /**
     * Returns an adapter bound to gson; the nested Query and Header are written through that
     * Gson's adapters for those types.
     */
    public static TypeAdapter<SearchOperationLog> typeAdapter(Gson gson) {
        return new AutoValue_SearchOperationLog.GsonTypeAdapter(gson);
    }
}
