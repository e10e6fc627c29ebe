/*
 * Converts hotel labels to and from JSON objects with three string keys: "label_id", "label" and
 * "value". The constructor only hands its values to $$AutoValue_Hotel_Label. The nested
 * GsonTypeAdapter always writes all three keys, using JSON null for null values. Its read method
 * takes the keys in any order, treats a missing or null key as a null value, skips any other key,
 * and builds an AutoValue_Hotel_Label. One lazily cached String adapter serves all three fields.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Hotel_Label extends $$AutoValue_Hotel_Label {

    $AutoValue_Hotel_Label(
            String labelId,
            String label,
            String value) {
        super(labelId, label, value);
    }

    /**
     * Adapter for Hotel.Label. Its lookups go through the Gson it was built with.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Label> {
        private final Gson gson;
        /**
         * A single cache shared by all three fields: the first one written or read fills it, and
         * the volatile field makes the result visible to other threads.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Hotel.Label object) throws IOException {
            // A null label is written as JSON null with no object around it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key is "label_id" while the accessor is labelId(). read must match this
            // exact string for round trips to work.
            jsonWriter.name("label_id");
            if (object.labelId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the check and the write use the
                // same adapter.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.labelId());
            }
            jsonWriter.name("label");
            if (object.label() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.label());
            }
            jsonWriter.name("value");
            if (object.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.value());
            }
            jsonWriter.endObject();
        }

        @Override
        public Hotel.Label read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null, which mirrors write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String labelId = null;
            String label = null;
            String value = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the field is left null. For example
                // {"label":null,"value":"x"} gives label null and value "x", with labelId also
                // null because it is missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "label_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        labelId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "label": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        label = string_adapter.read(jsonReader);
                        break;
                    }
                    case "value": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        value = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with any nested value, so extra keys do not
                    // cause errors.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Repeated keys keep their last value. The three Strings are passed in constructor
            // order, and swapping them would still compile.
            return new AutoValue_Hotel_Label(labelId, label, value);
        }

        @Override
        public String toString() {
            // Debug text for the adapter, "TypeAdapter(Label)".
            return "TypeAdapter(" + "Label" + ")";
        }
    }
}
