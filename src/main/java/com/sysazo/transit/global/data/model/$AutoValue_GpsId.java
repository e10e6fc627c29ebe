/*
 * Converts a GpsId to and from a JSON object holding one key, item, whose value is handed to the
 * adapter Gson provides for GpsId.Item. The outer class just forwards that value to its
 * superclass. The nested GsonTypeAdapter does the writing and reading and caches the Item adapter
 * after its first lookup.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GpsId extends $$AutoValue_GpsId {
    $AutoValue_GpsId(
            final GpsId.Item item) {
        super(item);
    }

    static final class GsonTypeAdapter extends TypeAdapter<GpsId> {
        private final Gson gson;
        /**
         * Filled on first use from gson.getAdapter. It is volatile, so a value stored by one
         * thread is seen by others.
         */
        private volatile TypeAdapter<GpsId.Item> item_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GpsId object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("item");
            if (object.item() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<GpsId.Item> item_adapter = (TypeAdapter<GpsId.Item>) this.item_adapter;
                if (item_adapter == null) {
                    this.item_adapter = item_adapter = (TypeAdapter<GpsId.Item>) this.gson.getAdapter(GpsId.Item.class);
                }
                item_adapter.write(jsonWriter, object.item());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GpsId read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GpsId.Item item = null;
            // Only item is recognised, and any other key is skipped. A missing or null item leaves
            // it null, so {"other":1} reads as a GpsId with a null item.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "item": {
                        TypeAdapter<GpsId.Item> item_adapter = (TypeAdapter<GpsId.Item>) this.item_adapter;
                        if (item_adapter == null) {
                            this.item_adapter = item_adapter = (TypeAdapter<GpsId.Item>) this.gson.getAdapter(GpsId.Item.class);
                        }
                        item = item_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Hands the item, possibly null, to the concrete AutoValue_GpsId.
            return new AutoValue_GpsId(
                    item);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GpsId" + ")";
        }
    }
}
