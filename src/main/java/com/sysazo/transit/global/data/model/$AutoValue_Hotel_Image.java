/*
 * Converts Hotel.Image values to and from JSON objects with Gson; each value is made of three
 * strings, stored under the keys "caption", "label_id" and "path". The accessor labelId differs
 * from its JSON key "label_id", so renaming one without the other breaks round trips. The nested
 * GsonTypeAdapter writes the keys in that order and reads them in any order into locals. It then
 * builds an AutoValue_Hotel_Image. A single String adapter, fetched lazily from the shared Gson,
 * serves all three fields.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Hotel_Image extends $$AutoValue_Hotel_Image {

    $AutoValue_Hotel_Image(
            String caption,
            String labelId,
            String path) {
        super(caption, labelId, path);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Image> {
        private final Gson gson;
        /**
         * Shared by all three fields and null until the first non-null field is written or read. A
         * race on first use only repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Hotel.Image object) throws IOException {
            // A null Image becomes a JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("caption");
            if (object.caption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.caption());
            }
            // The JSON key uses an underscore, unlike the accessor name, so input written with
            // "labelId" would fall to the default branch and be skipped.
            jsonWriter.name("label_id");
            if (object.labelId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.labelId());
            }
            jsonWriter.name("path");
            if (object.path() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.path());
            }
            jsonWriter.endObject();
        }

        @Override
        public Hotel.Image read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Image.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String caption = null;
            String labelId = null;
            String path = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored, leaving the matching local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // For example, {"path":"a.jpg","label_id":"2","labelId":"9"} sets path and labelId
                // to "a.jpg" and "2", skips the camel-case key and leaves caption null.
                switch (_name) {
                    case "caption": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        caption = string_adapter.read(jsonReader);
                        break;
                    }
                    case "label_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        labelId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "path": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        path = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Any of the three fields not present in the object is passed as null.
            return new AutoValue_Hotel_Image(caption, labelId, path);
        }

        @Override
        public String toString() {
            // Names the handled type in the adapter's string form.
            return "TypeAdapter(" + "Image" + ")";
        }
    }
}
