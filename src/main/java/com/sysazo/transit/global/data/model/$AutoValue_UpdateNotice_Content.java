/*
 * Converts UpdateNotice.Content values to and from JSON objects holding three string keys: lang,
 * title and message. The abstract class's constructor only forwards these to
 * $$AutoValue_UpdateNotice_Content. Its nested Gson TypeAdapter fetches Gson's String adapter on
 * first use and reuses that one cached adapter for all three fields in both directions. Output
 * keeps a fixed key order. Input accepts any order, ignores unknown keys and yields an
 * AutoValue_UpdateNotice_Content.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_UpdateNotice_Content extends $$AutoValue_UpdateNotice_Content {

    $AutoValue_UpdateNotice_Content(
            String lang,
            String title,
            String message) {
        super(lang, title, message);
    }

    /**
     * Holds the given Gson and one lazily fetched String adapter. The field is volatile so a
     * stored adapter is seen by every thread, and a race at worst repeats the lookup.
     */
    static final class GsonTypeAdapter extends TypeAdapter<UpdateNotice.Content> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdateNotice.Content object) throws IOException {
            // Writes JSON null for a null element, so a list containing nulls round-trips with its
            // nulls.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lang");
            // Each null field is written as an explicit null. The writer's serializeNulls setting
            // decides whether the key is kept.
            if (object.lang() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once, so the check and the call use the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.lang());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.message());
            }
            jsonWriter.endObject();
        }

        @Override
        public UpdateNotice.Content read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All three fields start as null and stay null when their key is missing or null. For
            // example, {"lang":"en","title":"New"} gives message null.
            String lang = null;
            String title = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consumes null values up front, so every case below reads an actual value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is case sensitive and exact, and a repeated key is overwritten by
                // its later occurrence.
                switch (_name) {
                    case "lang": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        lang = string_adapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        title = string_adapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        message = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unknown key's value, nested structures included, so extra
                        // fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object, which succeeds because the loop has consumed every member.
            jsonReader.endObject();
            return new AutoValue_UpdateNotice_Content(lang, title, message);
        }

        @Override
        public String toString() {
            // Used only in debug output; it prints the simple type name, not the field values.
            return "TypeAdapter(" + "Content" + ")";
        }
    }
}
