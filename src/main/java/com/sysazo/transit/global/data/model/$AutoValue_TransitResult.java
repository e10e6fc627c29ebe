/*
 * Maps TransitResult to and from a JSON object with an id string, a unit value and an items array
 * of TransitResult.Item. The GsonTypeAdapter holds three adapter fields, one per type. Each is
 * fetched from the Gson instance the first time a non-null value of that type is written or read,
 * so the conversion of unit and of each item is left to whatever adapters that Gson instance
 * provides. write emits all three keys, with JSON null for missing values. read accepts the keys
 * in any order, treats null and absent members alike, skips unknown ones and constructs an
 * AutoValue_TransitResult.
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

abstract class $AutoValue_TransitResult extends $$AutoValue_TransitResult {

    $AutoValue_TransitResult(
            String id,
            TransitResult.Unit unit,
            List<TransitResult.Item> items) {
        super(id, unit, items);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult> {
        private final Gson gson;
        private volatile TypeAdapter stringAdapter;
        /**
         * Adapter for TransitResult.Unit. Because it comes from Gson, the JSON form of unit is
         * decided there, not in this class.
         */
        private volatile TypeAdapter unitAdapter;
        /**
         * Adapter for List<TransitResult.Item>, built with a parameterized TypeToken so that each
         * element is read as an Item.
         */
        private volatile TypeAdapter itemListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TransitResult object) throws IOException {
            // A null object writes a single JSON null and no keys.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() != null) {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.id());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("unit");
            if (object.unit() != null) {
                TypeAdapter unitAdapter = this.unitAdapter;
                if (unitAdapter == null) {
                    this.unitAdapter = this.gson.getAdapter(TransitResult.Unit.class);
                    unitAdapter = this.unitAdapter;
                }
                unitAdapter.write(jsonWriter, object.unit());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("items");
            // A null item list writes "items": null, while an empty list goes to the list adapter
            // and writes []. read turns these back into null and an empty list respectively.
            if (object.items() != null) {
                TypeAdapter itemListAdapter = this.itemListAdapter;
                if (itemListAdapter == null) {
                    this.itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TransitResult.Item.class));
                    itemListAdapter = this.itemListAdapter;
                }
                itemListAdapter.write(jsonWriter, object.items());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All three start null; a payload such as {"id":"r1"} returns a result whose unit and
            // items are null, so callers must check before iterating items.
            String string = null;
            TransitResult.Unit unit = null;
            List list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    String s = nextName;
                    // Key matching is exact, and a repeated key replaces the earlier value.
                    switch (s) {
                        case "id": {
                            TypeAdapter stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = this.stringAdapter;
                            }
                            string = (String) stringAdapter.read(jsonReader);
                            break;
                        }
                        case "unit": {
                            TypeAdapter unitAdapter = this.unitAdapter;
                            if (unitAdapter == null) {
                                this.unitAdapter = this.gson.getAdapter(TransitResult.Unit.class);
                                unitAdapter = this.unitAdapter;
                            }
                            unit = (TransitResult.Unit) unitAdapter.read(jsonReader);
                            break;
                        }
                        case "items": {
                            TypeAdapter itemListAdapter = this.itemListAdapter;
                            if (itemListAdapter == null) {
                                this.itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TransitResult.Item.class));
                                itemListAdapter = this.itemListAdapter;
                            }
                            list = (List) itemListAdapter.read(jsonReader);
                            break;
                        }
                        default:
                            // An unrecognised key is skipped, so responses that carry extra
                            // members still parse.
                            jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so that the reader is left just after this object, for
            // the caller or for an enclosing list adapter.
            jsonReader.endObject();
            return new AutoValue_TransitResult(
                    string,
                    unit,
                    list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResult" + ")";
        }
    }
}
