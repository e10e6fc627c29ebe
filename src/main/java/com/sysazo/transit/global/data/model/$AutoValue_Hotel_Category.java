/*
 * Converts a Hotel.Category, three strings named code, name and level, to and from a flat JSON
 * object with those same keys. The nested GsonTypeAdapter writes the keys in that order and reads
 * them back in any order. It uses one String adapter, fetched from Gson on first use and shared by
 * all three keys.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Hotel_Category extends $$AutoValue_Hotel_Category {
    $AutoValue_Hotel_Category(
            final String code,
            final String name,
            final String level) {
        super(code, name, level);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Category> {
        private final Gson gson;
        /**
         * The single cache for code, name and level; whichever key is handled first fills it for
         * the other two.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Hotel.Category object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field into a local first means the write below uses the
                // same adapter that was just checked.
                TypeAdapter<String> code_adapter = this.string_adapter;
                if (code_adapter == null) {
                    this.string_adapter = code_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                code_adapter.write(jsonWriter, object.code());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> name_adapter = this.string_adapter;
                if (name_adapter == null) {
                    this.string_adapter = name_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                name_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("level");
            if (object.level() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> level_adapter = this.string_adapter;
                if (level_adapter == null) {
                    this.string_adapter = level_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                level_adapter.write(jsonWriter, object.level());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Hotel.Category read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each string starts as null and stays null when its key is absent or null in the
            // input.
            String code = null;
            String name = null;
            String level = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so a key such as Code or LEVEL falls to
                // the default branch and is skipped.
                switch (_name) {
                    case "code": {
                        TypeAdapter<String> code_adapter = this.string_adapter;
                        if (code_adapter == null) {
                            this.string_adapter = code_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        code = code_adapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> name_adapter = this.string_adapter;
                        if (name_adapter == null) {
                            this.string_adapter = name_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        name = name_adapter.read(jsonReader);
                        break;
                    }
                    case "level": {
                        TypeAdapter<String> level_adapter = this.string_adapter;
                        if (level_adapter == null) {
                            this.string_adapter = level_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        level = level_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        // skipValue consumes the whole value, including nested arrays or objects,
                        // which leaves the reader at the next key.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order code, name, level. All three are strings,
            // so swapping them would compile and silently mix up the fields.
            return new AutoValue_Hotel_Category(
                    code,
                    name,
                    level);
        }

        @Override
        public String toString() {
            // Names the handled type for logs and debugging.
            return "TypeAdapter(" + "Hotel.Category" + ")";
        }
    }
}
