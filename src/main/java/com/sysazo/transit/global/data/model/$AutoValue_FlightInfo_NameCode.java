/*
 * Converts FlightInfo.NameCode values to and from JSON objects with Gson; each value is made of
 * three strings, and the JSON keys are the same as the accessor names: "code", "name" and "ruby".
 * The nested GsonTypeAdapter writes the keys in that fixed order. It reads them back in any order
 * into locals, then builds an AutoValue_FlightInfo_NameCode. A single String adapter, fetched from
 * the shared Gson on first use, serves all three fields.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FlightInfo_NameCode extends $$AutoValue_FlightInfo_NameCode {

    $AutoValue_FlightInfo_NameCode(
            String code,
            String name,
            String ruby) {
        super(code, name, ruby);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.NameCode> {
        private final Gson gson;
        /**
         * Shared by all three fields and null until first needed. Because it is volatile, a store
         * by one thread is seen by others, and a concurrent first lookup only repeats the
         * getAdapter call.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.NameCode object) throws IOException {
            // A null NameCode is written as a JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            // A null field still emits its key, followed by nullValue. Whether that pair appears
            // in the output depends on the JsonWriter's serializeNulls setting.
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.code());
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
            jsonWriter.name("ruby");
            if (object.ruby() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.ruby());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.NameCode read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null NameCode.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String code = null;
            String name = null;
            String ruby = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // JSON null values are consumed and ignored, so the matching local stays null; an
                // explicit null reads the same as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, and a key that appears twice keeps its
                // last value. For example, {"name":"A","name":"B","code":null} gives name "B",
                // with code and ruby null.
                switch (_name) {
                    case "code": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        code = string_adapter.read(jsonReader);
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
                    case "ruby": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        ruby = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys are skipped together with their whole value, nested
                    // content included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlightInfo_NameCode(code, name, ruby);
        }

        @Override
        public String toString() {
            // Names the handled type in the adapter's string form.
            return "TypeAdapter(" + "NameCode" + ")";
        }
    }
}
