/*
 * Converts a Facebook value to and from a JSON object whose only key is "items", holding a list of
 * Facebook.Item entries. The nested GsonTypeAdapter keeps the Gson it was built with and, on first
 * use, asks it for the adapter of List<Facebook.Item>, then stores that adapter in a field that
 * both write and read reuse. Writing always emits the "items" key, even when the list is null.
 * Reading tolerates missing, null and unknown keys, then builds an AutoValue_Facebook from
 * whatever it found.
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

abstract class $AutoValue_Facebook extends $$AutoValue_Facebook {

    $AutoValue_Facebook(
            List<Facebook.Item> items) {
        super(items);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Facebook> {
        private final Gson gson;
        /**
         * Stays null until the first write or read needs it. It is volatile so a value stored by
         * one thread is seen by others; if two threads both find it null, each calls getAdapter
         * and stores its own result.
         */
        private volatile TypeAdapter<List<Facebook.Item>> list__item_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Facebook object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("items");
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Facebook.Item>> list__item_adapter = this.list__item_adapter;
                if (list__item_adapter == null) {
                    // The element type is passed through TypeToken.getParameterized because
                    // List<Facebook.Item>.class cannot be written, and the unchecked cast restores
                    // the generic type that getAdapter's return type loses.
                    this.list__item_adapter = list__item_adapter = (TypeAdapter<List<Facebook.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Facebook.Item.class));
                }
                list__item_adapter.write(jsonWriter, object.items());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Facebook read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Facebook.Item> items = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null under any key, known or not, is consumed here so the switch never
                // sees it; {"items": null} therefore yields items == null, the same as an absent
                // key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "items": {
                        TypeAdapter<List<Facebook.Item>> list__item_adapter = this.list__item_adapter;
                        if (list__item_adapter == null) {
                            this.list__item_adapter = list__item_adapter = (TypeAdapter<List<Facebook.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Facebook.Item.class));
                        }
                        items = list__item_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so the loop stays aligned on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Facebook(items);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Facebook" + ")";
        }
    }
}
