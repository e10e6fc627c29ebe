/*
 * Converts TransitResultV1, whose only property is an items list of TransitResultV1.Item, to and
 * from a JSON object with a single items key. The nested GsonTypeAdapter fetches a
 * List<TransitResultV1.Item> adapter from its Gson instance when it first needs one, caches it and
 * uses it in both directions. write emits items as an array or as JSON null. read ignores every
 * other key and yields a result whose items stay null when the key is missing or null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TransitResultV1 extends $$AutoValue_TransitResultV1 {

    $AutoValue_TransitResultV1(
            List<TransitResultV1.Item> items) {
        super(items);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResultV1> {
        private final Gson gson;
        /**
         * Cached list adapter, filled lazily so that creating this adapter does not ask Gson for
         * the Item adapter until a list is actually converted.
         */
        private volatile TypeAdapter itemListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TransitResultV1 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("items");
            // An empty items list writes "items": [], which differs from the null written when
            // items is absent.
            if (object.items() != null) {
                TypeAdapter itemListAdapter = this.itemListAdapter;
                if (itemListAdapter == null) {
                    this.itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TransitResultV1.Item.class));
                    itemListAdapter = this.itemListAdapter;
                }
                itemListAdapter.write(jsonWriter, object.items());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResultV1 read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null for {} or {"items":null}. By contrast, {"items":[],"id":"x"} gives an
            // empty list, and the id member is skipped.
            List list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    String s = nextName;
                    switch (s) {
                        case "items": {
                            TypeAdapter itemListAdapter = this.itemListAdapter;
                            if (itemListAdapter == null) {
                                this.itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TransitResultV1.Item.class));
                                itemListAdapter = this.itemListAdapter;
                            }
                            list = (List) itemListAdapter.read(jsonReader);
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The result is built even from an empty object, because no key is required.
            return new AutoValue_TransitResultV1(
                    list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResultV1" + ")";
        }
    }
}
