/*
 * Maps FlightDataVersion.Flight, the innermost level of the flight version data, to and from a
 * JSON object with two string keys, "version" and "timestamp". The adapter fetches the String
 * adapter from its Gson once, caches it, and uses it for both keys in both directions. Both values
 * are carried as raw text, and timestamp is never parsed, so its format is whatever the input
 * supplied. Writes always emit both keys, with null for a missing value; reads accept either order
 * and leave an absent or null key as null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FlightDataVersion_Flight extends $$AutoValue_FlightDataVersion_Flight {

    $AutoValue_FlightDataVersion_Flight(
            String version,
            String timestamp) {
        // Passes version and then timestamp; both are Strings, so swapping them would still
        // compile.
        super(version, timestamp);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightDataVersion.Flight> {
        private final Gson gson;
        /**
         * Null until the first non-null string is written or read, and then shared by both keys.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightDataVersion.Flight object) throws IOException {
            // A null Flight is written as JSON null, though the Item adapter never passes one here
            // because it writes null itself when flight is null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("version");
            if (object.version() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field into a local once keeps the check and the use on the
                // same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.version());
            }
            jsonWriter.name("timestamp");
            if (object.timestamp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.timestamp());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightDataVersion.Flight read(JsonReader jsonReader) throws IOException {
            // A bare null is consumed before returning, so the enclosing reader is left positioned
            // after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String version = null;
            String timestamp = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are dropped before the switch; {"version":"3","timestamp":null}
                // yields version "3" and timestamp null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "version": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        version = string_adapter.read(jsonReader);
                        break;
                    }
                    case "timestamp": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        timestamp = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key's value is skipped so it does not stall the loop.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either field may be null here, since nothing checks them before construction.
            return new AutoValue_FlightDataVersion_Flight(version, timestamp);
        }

        @Override
        public String toString() {
            // Uses only the simple name "Flight", without the enclosing type.
            return "TypeAdapter(" + "Flight" + ")";
        }
    }
}
