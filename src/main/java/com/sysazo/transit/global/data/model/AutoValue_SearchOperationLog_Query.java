/*
 * Converts the Query part of a SearchOperationLog, a route search from start to goal with times,
 * country, language and time zone, to and from a JSON object with seven string members. write
 * always emits every member in a fixed order and writes null for missing values. read accepts
 * members in any order, skips unknown ones, and builds the value through the package-private
 * constructor. One String adapter, fetched lazily from the Gson instance given at construction, is
 * cached and shared by both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields; the seven query values live in the superclass, and only code in this package
 * can create instances.
 */
final class AutoValue_SearchOperationLog_Query extends $AutoValue_SearchOperationLog_Query {

    /**
     * All seven parameters are Strings, so the compiler cannot catch a reordering; read passes its
     * locals in exactly this order, start, goal, country, startTime, goalTime, lang, timezone.
     */
    AutoValue_SearchOperationLog_Query(
            String start,
            String goal,
            String country,
            String startTime,
            String goalTime,
            String lang,
            String timezone) {
        super(start, goal, country, startTime, goalTime, lang, timezone);
    }

    /**
     * Tied to one Gson instance; its only mutable state is the cached String adapter, so one
     * instance can be reused for every Query.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SearchOperationLog.Query> {
        private final Gson gson;
        /**
         * Filled on first need and then reused for every member; volatile publishes the filled
         * value to other threads, and a race on the empty field just repeats the Gson lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes start, goal, country, start-time, goal-time, lang and timezone in that order;
         * each null value becomes an explicit JSON null rather than a missing member, subject to
         * the writer's null-serialization setting.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, SearchOperationLog.Query object) throws IOException {
            // A null Query is written as a bare JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("start");
            if (object.start() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the field once into a local keeps the null check and the write on the
                // same adapter even if another thread sets the field concurrently.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.start());
            }
            jsonWriter.name("goal");
            if (object.goal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.goal());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.country());
            }
            // startTime and goalTime use the hyphenated keys start-time and goal-time, unlike the
            // camel-case accessors; read matches the same keys, so both sides must change
            // together.
            jsonWriter.name("start-time");
            if (object.startTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    string_adapter4 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter4;
                }
                string_adapter4.write(jsonWriter, object.startTime());
            }
            jsonWriter.name("goal-time");
            if (object.goalTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    string_adapter5 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter5;
                }
                string_adapter5.write(jsonWriter, object.goalTime());
            }
            jsonWriter.name("lang");
            if (object.lang() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    string_adapter6 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter6;
                }
                string_adapter6.write(jsonWriter, object.lang());
            }
            jsonWriter.name("timezone");
            if (object.timezone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter7 = this.string_adapter;
                if (string_adapter7 == null) {
                    string_adapter7 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter7;
                }
                string_adapter7.write(jsonWriter, object.timezone());
            }
            jsonWriter.endObject();
        }

        /**
         * Members may arrive in any order; absent, null or unknown members leave their fields
         * null, and a repeated key keeps its last value. For example
         * {"start":"A","lang":null,"extra":[1,2],"start":"B"} yields start "B", lang null, the
         * extra array skipped and the other five fields null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public SearchOperationLog.Query read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole query gives null rather than a Query whose seven fields
            // are all null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _start = null;
            String _goal = null;
            String _country = null;
            String _startTime = null;
            String _goalTime = null;
            String _lang = null;
            String _timezone = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming a null value here skips the switch entirely, so the local keeps its
                // null default and the String adapter only sees non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, so startTime or START-TIME does
                // not fill startTime and is skipped by the default branch.
                switch (_name) {
                    case "start":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        _start = string_adapter.read(jsonReader);
                        break;
                    case "goal":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        _goal = string_adapter2.read(jsonReader);
                        break;
                    case "country":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        _country = string_adapter3.read(jsonReader);
                        break;
                    case "start-time":
                        TypeAdapter<String> string_adapter4 = this.string_adapter;
                        if (string_adapter4 == null) {
                            string_adapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter4;
                        }
                        _startTime = string_adapter4.read(jsonReader);
                        break;
                    case "goal-time":
                        TypeAdapter<String> string_adapter5 = this.string_adapter;
                        if (string_adapter5 == null) {
                            string_adapter5 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter5;
                        }
                        _goalTime = string_adapter5.read(jsonReader);
                        break;
                    case "lang":
                        TypeAdapter<String> string_adapter6 = this.string_adapter;
                        if (string_adapter6 == null) {
                            string_adapter6 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter6;
                        }
                        _lang = string_adapter6.read(jsonReader);
                        break;
                    case "timezone":
                        TypeAdapter<String> string_adapter7 = this.string_adapter;
                        if (string_adapter7 == null) {
                            string_adapter7 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter7;
                        }
                        _timezone = string_adapter7.read(jsonReader);
                        break;
                    // skipValue discards the whole unknown value, including nested arrays or
                    // objects, so input with extra members still parses.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, leaving the reader after this object so the enclosing
            // SearchOperationLog read can continue.
            jsonReader.endObject();
            return new AutoValue_SearchOperationLog_Query(
                    _start,
                    _goal,
                    _country,
                    _startTime,
                    _goalTime,
                    _lang,
                    _timezone);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SearchOperationLog.Query" + ")";
        }
    }
}
