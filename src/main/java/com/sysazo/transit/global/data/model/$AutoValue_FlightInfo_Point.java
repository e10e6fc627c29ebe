/*
 * Converts FlightInfo.Point values to and from JSON objects whose seven keys hold nested objects
 * rather than plain strings. The GsonTypeAdapter delegates each key to whatever adapter the Gson
 * instance resolves for its type: NameCode for airport, country and city; NameStatus for terminal
 * and gate; Times for times; and Status for status. Those four delegates are looked up lazily and
 * cached in volatile fields, so one cached adapter serves every key of the same type. Reading
 * gathers the seven values into locals in any key order, then builds one
 * AutoValue_FlightInfo_Point after the closing brace.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FlightInfo_Point extends $$AutoValue_FlightInfo_Point {

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.Point> {
        /**
         * Shared by airport, country and city. Whichever of them is first non-null, during either
         * write or read, triggers the lookup.
         */
        private volatile TypeAdapter<FlightInfo.NameCode> nameCode_adapter;
        /**
         * Shared by terminal and gate, which both hold NameStatus values.
         */
        private volatile TypeAdapter<FlightInfo.NameStatus> nameStatus_adapter;
        private volatile TypeAdapter<FlightInfo.Status> status_adapter;
        private volatile TypeAdapter<FlightInfo.Times> times_adapter;
        /**
         * Source of all four delegate adapters. The constructor only stores it, so creating this
         * adapter does not yet resolve any nested type.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.Point object) throws IOException {
            // A null Point is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the fixed order airport, country, city, terminal, gate, times,
            // status. A null field gets a JSON null without calling its delegate, so the delegates
            // only receive non-null values from this method.
            jsonWriter.beginObject();
            jsonWriter.name("airport");
            if (object.airport() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                if (typeAdapter == null) {
                    // getAdapter is given the class, so this Gson instance supplies whichever
                    // adapter it has for NameCode; this method does not pick that adapter itself.
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                    this.nameCode_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.airport());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                    this.nameCode_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                    this.nameCode_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.city());
            }
            jsonWriter.name("terminal");
            if (object.terminal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameStatus> typeAdapter = this.nameStatus_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameStatus.class);
                    this.nameStatus_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.terminal());
            }
            jsonWriter.name("gate");
            if (object.gate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameStatus> typeAdapter = this.nameStatus_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameStatus.class);
                    this.nameStatus_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.gate());
            }
            jsonWriter.name("times");
            if (object.times() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.Times> typeAdapter = this.times_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.Times.class);
                    this.times_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.times());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.Status> typeAdapter = this.status_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.Status.class);
                    this.status_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.status());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.Point read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the object and consumes it, returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All seven locals start null and stay null when their key is absent or explicitly
            // null. For example, {"airport":{...},"gate":null} leaves every field except airport
            // null.
            FlightInfo.NameCode airport = null;
            FlightInfo.NameCode country = null;
            FlightInfo.NameCode city = null;
            FlightInfo.NameStatus terminal = null;
            FlightInfo.NameStatus gate = null;
            FlightInfo.Times times = null;
            FlightInfo.Status status = null;
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // A JSON null value is consumed here and the matching local is left untouched, so
                // "gate":null arriving after a real gate would keep the earlier gate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    fieldName.hashCode();
                    // Each branch hands the reader to a delegate, which must consume exactly one
                    // value so the loop lands on the next name. A repeated key keeps its last
                    // value.
                    if ("airport".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                            this.nameCode_adapter = typeAdapter;
                        }
                        airport = typeAdapter.read(jsonReader);
                    } else if ("country".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                            this.nameCode_adapter = typeAdapter;
                        }
                        country = typeAdapter.read(jsonReader);
                    } else if ("city".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                            this.nameCode_adapter = typeAdapter;
                        }
                        city = typeAdapter.read(jsonReader);
                    } else if ("terminal".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameStatus> typeAdapter = this.nameStatus_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameStatus.class);
                            this.nameStatus_adapter = typeAdapter;
                        }
                        terminal = typeAdapter.read(jsonReader);
                    } else if ("gate".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameStatus> typeAdapter = this.nameStatus_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameStatus.class);
                            this.nameStatus_adapter = typeAdapter;
                        }
                        gate = typeAdapter.read(jsonReader);
                    } else if ("times".equals(fieldName)) {
                        TypeAdapter<FlightInfo.Times> typeAdapter = this.times_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.Times.class);
                            this.times_adapter = typeAdapter;
                        }
                        times = typeAdapter.read(jsonReader);
                    } else if ("status".equals(fieldName)) {
                        TypeAdapter<FlightInfo.Status> typeAdapter = this.status_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.Status.class);
                            this.status_adapter = typeAdapter;
                        }
                        status = typeAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped with their whole value, nested content
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The argument order must match airport, country, city, terminal, gate, times, status.
            // Swapping two arguments of the same type, such as country and city, would still
            // compile but would mix up the values.
            return new AutoValue_FlightInfo_Point(airport, country, city, terminal, gate, times, status);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightInfo.Point" + ")";
        }
    }

    /**
     * Passes all seven values unchanged, in the same order, to the superclass constructor.
     */
    $AutoValue_FlightInfo_Point(final FlightInfo.NameCode airport, final FlightInfo.NameCode country, final FlightInfo.NameCode city, final FlightInfo.NameStatus terminal, final FlightInfo.NameStatus gate, final FlightInfo.Times times, final FlightInfo.Status status) {
        super(airport, country, city, terminal, gate, times, status);
    }
}
