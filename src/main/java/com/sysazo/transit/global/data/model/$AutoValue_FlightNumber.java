/*
 * Converts FlightNumber values to and from JSON objects with a single key, items, which holds an
 * array of FlightNumber.Item. Its GsonTypeAdapter gets an adapter for List<FlightNumber.Item> from
 * the Gson instance on first use and caches it. That list adapter then handles the array and each
 * element inside it.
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

abstract class $AutoValue_FlightNumber extends $$AutoValue_FlightNumber {

    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber> {
        /**
         * Cached list adapter, filled by whichever of write or read first meets a non-null items
         * value.
         */
        private volatile TypeAdapter<List<FlightNumber.Item>> list__item_adapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, FlightNumber object) throws IOException {
            // A null FlightNumber is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("items");
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FlightNumber.Item>> typeAdapter = this.list__item_adapter;
                if (typeAdapter == null) {
                    // TypeToken.getParameterized builds the List<FlightNumber.Item> type at
                    // runtime, because a class literal cannot carry the element type. The adapter
                    // Gson returns for that token is not typed for this list, hence the unchecked
                    // cast and the suppression on the method.
                    typeAdapter = (TypeAdapter<List<FlightNumber.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightNumber.Item.class));
                    this.list__item_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.items());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public FlightNumber read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the object and consumes it, returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Filled from the items key. It stays null when items is absent or null, so {} yields
            // a FlightNumber with null items rather than an empty list.
            List<FlightNumber.Item> list = null;
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // A JSON null has to be consumed here so that the loop can move on to the next
                // name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    fieldName.hashCode();
                    if ("items".equals(fieldName)) {
                        TypeAdapter<List<FlightNumber.Item>> typeAdapter = this.list__item_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<FlightNumber.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightNumber.Item.class));
                            this.list__item_adapter = typeAdapter;
                        }
                        list = typeAdapter.read(jsonReader);
                    } else {
                        // Any key other than items is skipped together with its whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlightNumber(list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber" + ")";
        }
    }

    /**
     * Passes the list unchanged to the superclass constructor.
     */
    $AutoValue_FlightNumber(final List<FlightNumber.Item> list) {
        super(list);
    }
}
