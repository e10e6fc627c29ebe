/*
 * Converts FlightInfo.NameStatus values to and from JSON objects with three string keys: status,
 * name and ruby. The nested GsonTypeAdapter writes every key in a fixed order. When reading, it
 * accepts the keys in any order, collects them into locals and builds one
 * AutoValue_FlightInfo_NameStatus at the end. All three fields share one string adapter, fetched
 * from the Gson instance the first time any of them is non-null and then reused.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FlightInfo_NameStatus extends $$AutoValue_FlightInfo_NameStatus {

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.NameStatus> {
        /**
         * Starts null and is filled on first use by write or read. It is volatile, so an adapter
         * stored by one thread is visible to others; if two threads race, each fetches an adapter
         * from the same Gson and the later store stays.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.NameStatus object) throws IOException {
            // A null NameStatus becomes a JSON null rather than an empty object, which mirrors
            // read turning a JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is written even when its value is null, in the order status, name, ruby.
            // When the writer's serializeNulls is off, JsonWriter drops a name that is followed by
            // nullValue, so such keys may still be missing from the output.
            jsonWriter.beginObject();
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.status());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("ruby");
            if (object.ruby() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.ruby());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.NameStatus read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the object and consumes it, so the reader is
            // left positioned after that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String status = null;
            String name = null;
            String ruby = null;
            // A local stays null when its key is absent or given as null, so {"name":"A"} yields
            // name A with status and ruby null. Keys match exactly and case-sensitively, and a
            // repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // A null value has to be consumed here; otherwise the next hasNext or nextName
                // call would find the null still pending.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    fieldName.hashCode();
                    if ("status".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        status = typeAdapter.read(jsonReader);
                    } else if ("name".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        name = typeAdapter.read(jsonReader);
                    } else if ("ruby".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        ruby = typeAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // The object must be closed before returning, so that a caller reading an enclosing
            // array or object continues at the correct token.
            jsonReader.endObject();
            return new AutoValue_FlightInfo_NameStatus(status, name, ruby);
        }

        @Override
        public String toString() {
            // Names only the handled type, giving TypeAdapter(FlightInfo.NameStatus).
            return "TypeAdapter(" + "FlightInfo.NameStatus" + ")";
        }
    }

    /**
     * Passes the three values unchanged to the superclass constructor, in the same status, name,
     * ruby order that read passes to AutoValue_FlightInfo_NameStatus.
     */
    $AutoValue_FlightInfo_NameStatus(final String status, final String name, final String ruby) {
        super(status, name, ruby);
    }
}
