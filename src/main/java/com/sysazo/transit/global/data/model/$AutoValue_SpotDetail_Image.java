/*
 * Converts SpotDetail.Image to and from a JSON object with three string keys: "label_id",
 * "caption" and "path". The labelId accessor maps to the key "label_id". All three fields share
 * one String adapter, taken lazily from the held Gson instance. write emits every key in a fixed
 * order and writes null fields as JSON null. read accepts any order, skips unknown keys and leaves
 * absent or null keys as null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpotDetail_Image extends $$AutoValue_SpotDetail_Image {

    $AutoValue_SpotDetail_Image(final String labelId, final String caption, final String path) {
        super(labelId, caption, path);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Image> {

        private final Gson gson;
        /**
         * Fetched on first use by whichever field is handled first and reused for the other two.
         * It is volatile so a value stored by one thread is seen by others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SpotDetail.Image object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key is "label_id" while the accessor is labelId. Changing the key string
            // here without changing the matching case in read would break reading of values this
            // method wrote.
            jsonWriter.name("label_id");
            // A null labelId becomes an explicit JSON null, so the key is always present in the
            // output.
            if (object.labelId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.labelId());
            }
            jsonWriter.name("caption");
            if (object.caption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.caption());
            }
            jsonWriter.name("path");
            if (object.path() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.path());
            }
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Image read(final JsonReader jsonReader) throws IOException {
            // All three start as null. That value remains for any key that is missing, holds JSON
            // null or is spelled differently.
            String labelId = null;
            String caption = null;
            String path = null;

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed before the switch, so the String adapter only ever
                // receives non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Only the exact key "label_id" matches. A camelCase "labelId" key in the
                    // input falls through to default and is skipped, which leaves labelId null.
                    case "label_id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        labelId = stringAdapter.read(jsonReader);
                        break;
                    case "caption":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        caption = stringAdapter1.read(jsonReader);
                        break;
                    case "path":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        path = stringAdapter2.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their whole value consumed. For example,
                        // {"caption":"c","size":{"w":1}} sets caption to "c" and skips the nested
                        // object.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_SpotDetail_Image(labelId, caption, path);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotDetail.Image" + ")";
        }
    }
}
