/*
 * Converts Hotel.Identifier values to and from JSON objects with Gson; each value is an id string
 * and a name string, stored under the keys "id" and "name". The nested GsonTypeAdapter writes both
 * keys in that order. It reads them in any order into locals and builds an
 * AutoValue_Hotel_Identifier. One String adapter, looked up from the shared Gson on first use,
 * serves both fields.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Hotel_Identifier extends $$AutoValue_Hotel_Identifier {

    $AutoValue_Hotel_Identifier(
            String id,
            String name) {
        super(id, name);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Identifier> {
        private final Gson gson;
        /**
         * Shared by id and name, and null until first needed; the volatile field makes a stored
         * adapter visible across threads.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Hotel.Identifier object) throws IOException {
            // A null Identifier is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The key is written before the null check, so a null id still emits "id" followed by
            // a null value, subject to the writer's serializeNulls setting.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.endObject();
        }

        @Override
        public Hotel.Identifier read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            String name = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped, so the field stays null exactly as if the
                // key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // For example, {"name":"X","id":"7","rank":3} sets both fields and skips "rank". A
                // repeated key keeps its last value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        id = string_adapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        name = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue discards the whole value of an unknown key, including any
                        // nested object or array.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Hotel_Identifier(id, name);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Identifier" + ")";
        }
    }
}
