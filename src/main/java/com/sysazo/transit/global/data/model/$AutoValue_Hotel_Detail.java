/*
 * Converts Hotel.Detail values to and from JSON objects with Gson; each value holds a list of
 * Hotel.Label under the key "urls" and a list of Hotel.Image under "images". The abstract class
 * only forwards both lists to its superclass constructor. The nested GsonTypeAdapter writes the
 * two keys in that order and reads them in any order. It builds an AutoValue_Hotel_Detail from
 * whatever it found. Each list adapter is fetched from the shared Gson on first use and cached,
 * and it delegates element conversion to Gson's adapter for that element type.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Hotel_Detail extends $$AutoValue_Hotel_Detail {

    $AutoValue_Hotel_Detail(
            List<Hotel.Label> urls,
            List<Hotel.Image> images) {
        super(urls, images);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Detail> {
        private final Gson gson;
        /**
         * Cached adapters for the two list types, each null until the first write or read that
         * meets a non-null value of its field.
         */
        private volatile TypeAdapter<List<Hotel.Label>> list__label_adapter;
        private volatile TypeAdapter<List<Hotel.Image>> list__image_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Hotel.Detail object) throws IOException {
            // A null Detail becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The "urls" key holds Hotel.Label elements, not plain strings, and write and read
            // must keep the same key paired with that element type.
            jsonWriter.name("urls");
            if (object.urls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Hotel.Label>> list__label_adapter = this.list__label_adapter;
                if (list__label_adapter == null) {
                    // The parameterized token is built at runtime, so getAdapter returns a
                    // wildcard-typed adapter, and the unchecked cast narrows it to
                    // List<Hotel.Label>.
                    this.list__label_adapter = list__label_adapter = (TypeAdapter<List<Hotel.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Label.class));
                }
                list__label_adapter.write(jsonWriter, object.urls());
            }
            jsonWriter.name("images");
            if (object.images() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Hotel.Image>> list__image_adapter = this.list__image_adapter;
                if (list__image_adapter == null) {
                    this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Hotel.Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Image.class));
                }
                list__image_adapter.write(jsonWriter, object.images());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Hotel.Detail read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Hotel.Label> urls = null;
            List<Hotel.Image> images = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for either key is consumed and skipped, so that list stays null
                // rather than becoming empty.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // For example, {"images":[...],"urls":null,"x":0} reads images through the list
                // adapter, leaves urls null and discards "x".
                switch (_name) {
                    case "urls": {
                        TypeAdapter<List<Hotel.Label>> list__label_adapter = this.list__label_adapter;
                        if (list__label_adapter == null) {
                            this.list__label_adapter = list__label_adapter = (TypeAdapter<List<Hotel.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Label.class));
                        }
                        urls = list__label_adapter.read(jsonReader);
                        break;
                    }
                    case "images": {
                        TypeAdapter<List<Hotel.Image>> list__image_adapter = this.list__image_adapter;
                        if (list__image_adapter == null) {
                            this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Hotel.Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Image.class));
                        }
                        images = list__image_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A list whose key never appeared is passed as null, so an object with no keys yields
            // a Detail with both lists null.
            return new AutoValue_Hotel_Detail(urls, images);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Detail" + ")";
        }
    }
}
