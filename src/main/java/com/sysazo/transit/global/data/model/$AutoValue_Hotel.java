/*
 * Converts a Hotel, made of a list of Hotel.Item and a Hotel.Unit, to and from a JSON object with
 * the keys items and unit. The nested GsonTypeAdapter hands the list to a Gson adapter built for
 * List<Hotel.Item> and the unit to Gson's Hotel.Unit adapter. It fetches each adapter once and
 * keeps it in a volatile field.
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

abstract class $AutoValue_Hotel extends $$AutoValue_Hotel {
    $AutoValue_Hotel(
            final List<Hotel.Item> items,
            final Hotel.Unit unit) {
        super(items, unit);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel> {
        private final Gson gson;
        private volatile TypeAdapter<Hotel.Unit> unit_adapter;
        /**
         * Holds the adapter for the whole list, not for single items; Gson's list adapter applies
         * the element adapter to each entry.
         */
        private volatile TypeAdapter<List<Hotel.Item>> list__item_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Hotel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("items");
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Hotel.Item>> items_adapter = (TypeAdapter<List<Hotel.Item>>) this.list__item_adapter;
                if (items_adapter == null) {
                    // The parameterized TypeToken keeps Hotel.Item as the element type. Asking for
                    // plain List.class would lose it to erasure, and Gson would read the entries
                    // as generic maps instead of Hotel.Item.
                    this.list__item_adapter = items_adapter = (TypeAdapter<List<Hotel.Item>>)
                            this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Item.class));
                }
                items_adapter.write(jsonWriter, object.items());
            }
            jsonWriter.name("unit");
            if (object.unit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Hotel.Unit> unit_adapter = (TypeAdapter<Hotel.Unit>) this.unit_adapter;
                if (unit_adapter == null) {
                    // Needs no cast, unlike the list case, because getAdapter with a Class already
                    // returns TypeAdapter<Hotel.Unit>.
                    this.unit_adapter = unit_adapter = this.gson.getAdapter(Hotel.Unit.class);
                }
                unit_adapter.write(jsonWriter, object.unit());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Hotel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Hotel.Item> items = null;
            Hotel.Unit unit = null;
            // An empty JSON array for items gives an empty list, while a missing or null items key
            // leaves it null, so callers of items() must handle both.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "items": {
                        TypeAdapter<List<Hotel.Item>> items_adapter = (TypeAdapter<List<Hotel.Item>>) this.list__item_adapter;
                        if (items_adapter == null) {
                            this.list__item_adapter = items_adapter = (TypeAdapter<List<Hotel.Item>>)
                                    this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Item.class));
                        }
                        items = items_adapter.read(jsonReader);
                        break;
                    }
                    case "unit": {
                        TypeAdapter<Hotel.Unit> unit_adapter = (TypeAdapter<Hotel.Unit>) this.unit_adapter;
                        if (unit_adapter == null) {
                            this.unit_adapter = unit_adapter = this.gson.getAdapter(Hotel.Unit.class);
                        }
                        unit = unit_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Passes the list object produced by the list adapter to the concrete AutoValue_Hotel;
            // no copy is made here.
            return new AutoValue_Hotel(
                    items,
                    unit);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Hotel" + ")";
        }
    }
}
