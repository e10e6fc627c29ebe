/*
 * Handles the list-element layer of the flight version data: each FlightDataVersion.Wrapper is a
 * JSON object with one key, "item", that holds a FlightDataVersion.Item. The adapter passes the
 * nested value to the Item adapter, which it fetches from its Gson on first use and then caches.
 * On write a null item becomes "item": null. On read a null or missing item key leaves item null,
 * and unknown keys are skipped, before an AutoValue_FlightDataVersion_Wrapper is built.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FlightDataVersion_Wrapper extends $$AutoValue_FlightDataVersion_Wrapper {

    $AutoValue_FlightDataVersion_Wrapper(
            FlightDataVersion.Item item) {
        super(item);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightDataVersion.Wrapper> {
        private final Gson gson;
        /**
         * A volatile cache of the Item adapter; write and read both fill it when it is empty and
         * reuse it afterwards.
         */
        private volatile TypeAdapter<FlightDataVersion.Item> item_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightDataVersion.Wrapper object) throws IOException {
            // A null Wrapper is written as JSON null instead of as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("item");
            if (object.item() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightDataVersion.Item> item_adapter = this.item_adapter;
                if (item_adapter == null) {
                    this.item_adapter = item_adapter = this.gson.getAdapter(FlightDataVersion.Item.class);
                }
                item_adapter.write(jsonWriter, object.item());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightDataVersion.Wrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                // The null token is consumed before returning, so the caller's reader advances
                // past it.
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FlightDataVersion.Item item = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "item": {
                        TypeAdapter<FlightDataVersion.Item> item_adapter = this.item_adapter;
                        if (item_adapter == null) {
                            this.item_adapter = item_adapter = this.gson.getAdapter(FlightDataVersion.Item.class);
                        }
                        // Reads the whole nested Item, its flight object included, before the loop
                        // looks for the next name.
                        item = item_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // item is still null here when the key was absent, held null, or only unknown keys
            // appeared.
            return new AutoValue_FlightDataVersion_Wrapper(item);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Wrapper" + ")";
        }
    }
}
