/*
 * Adds a Gson TypeAdapter for AutoCompleteSpot.MultiLang to a class whose constructor only
 * forwards en, ja and other to its superclass. The adapter writes a MultiLang as a JSON object
 * with the keys en, ja and zh-TW, and reads such an object back into a new
 * AutoValue_AutoCompleteSpot_MultiLang. On both paths the other field is tied to the zh-TW key. It
 * fetches Gson's String adapter on first need and reuses it for every field of every later call.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_AutoCompleteSpot_MultiLang extends $$AutoValue_AutoCompleteSpot_MultiLang {

    $AutoValue_AutoCompleteSpot_MultiLang(
            String en,
            String ja,
            String other) {
        super(en, ja, other);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot.MultiLang> {
        private final Gson gson;
        /**
         * Cached String adapter, filled lazily from gson. Two threads may both see null and each
         * fetch one, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AutoCompleteSpot.MultiLang object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("en");
            // A null field is written as a JSON null under its key; whether the key appears at all
            // then depends on the JsonWriter's serialize-nulls setting.
            if (object.en() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the field into a local once, so the null check and the write use the same
                // adapter even if another thread sets the field in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.en());
            }
            jsonWriter.name("ja");
            if (object.ja() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.ja());
            }
            // other is written under zh-TW, the same key that read maps back to other.
            jsonWriter.name("zh-TW");
            if (object.other() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.other());
            }
            jsonWriter.endObject();
        }

        @Override
        public AutoCompleteSpot.MultiLang read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of a MultiLang.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String en = null;
            String ja = null;
            String other = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and skipped, so its local stays null
                // exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "en": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        en = string_adapter.read(jsonReader);
                        break;
                    }
                    case "ja": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        ja = string_adapter.read(jsonReader);
                        break;
                    }
                    case "zh-TW": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        other = string_adapter.read(jsonReader);
                        break;
                    }
                    // Skips the whole value of an unknown key, nested content included; a repeated
                    // known key overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Any of the three keys missing from the JSON reaches the constructor as null.
            return new AutoValue_AutoCompleteSpot_MultiLang(en, ja, other);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "MultiLang" + ")";
        }
    }
}
