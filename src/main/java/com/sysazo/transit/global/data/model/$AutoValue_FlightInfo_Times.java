/*
 * Converts FlightInfo.Times values to and from JSON objects with two string fields, scheduled and
 * actual. The GsonTypeAdapter writes both keys in that order and reads them in any order. Both
 * fields share one string adapter, fetched lazily from the Gson instance. The strings pass through
 * exactly as read, and no date parsing happens here.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FlightInfo_Times extends $$AutoValue_FlightInfo_Times {

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.Times> {
        /**
         * Filled on the first non-null field during write or read, then reused for both scheduled
         * and actual.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.Times object) throws IOException {
            // A null Times is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("scheduled");
            // A missing time still produces "scheduled": null or "actual": null instead of leaving
            // the key out, unless the writer's serializeNulls setting drops null names.
            if (object.scheduled() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.scheduled());
            }
            jsonWriter.name("actual");
            if (object.actual() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.actual());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.Times read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the object and consumes it, returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both locals stay null when absent, so {"scheduled":"x"} gives a Times with actual
            // null. A repeated key keeps its last value.
            String scheduled = null;
            String actual = null;
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // A JSON null is consumed and the local keeps whatever it already held.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    fieldName.hashCode();
                    if ("scheduled".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        scheduled = typeAdapter.read(jsonReader);
                    } else if ("actual".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        actual = typeAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped with their whole value, so extra fields do not
                        // stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The order is scheduled, then actual. Both are Strings, so swapping them would
            // compile silently.
            return new AutoValue_FlightInfo_Times(scheduled, actual);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightInfo.Times" + ")";
        }
    }

    /**
     * Passes both values unchanged, in the same order, to the superclass constructor.
     */
    $AutoValue_FlightInfo_Times(final String scheduled, final String actual) {
        super(scheduled, actual);
    }
}
