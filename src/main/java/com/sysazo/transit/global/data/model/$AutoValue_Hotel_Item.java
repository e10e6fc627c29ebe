/*
 * Converts hotel item values to and from JSON objects through Gson. The constructor only passes
 * its ten values up to $$AutoValue_Hotel_Item, and the nested GsonTypeAdapter does the work. write
 * emits every key in a fixed order and writes JSON null for null references. read accepts keys in
 * any order, skips unknown keys and JSON nulls, and builds an AutoValue_Hotel_Item from the values
 * it found. Delegate adapters come lazily from the Gson instance passed in and are cached in
 * volatile fields, so each field type is normally looked up only once per adapter.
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

abstract class $AutoValue_Hotel_Item extends $$AutoValue_Hotel_Item {

    $AutoValue_Hotel_Item(
            String code,
            Hotel.Identifier provider,
            String name,
            double rate,
            String price,
            String description,
            String addressName,
            Hotel.Coordinate coord,
            List<Hotel.Category> categories,
            List<Hotel.Detail> details) {
        super(code, provider, name, rate, price, description, addressName, coord, categories, details);
    }

    /**
     * Maps Hotel.Item to a JSON object whose keys are the lower-case names written below, such as
     * "address_name". The Gson it was built with supplies the adapters for the nested values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Item> {
        private final Gson gson;
        /**
         * Each cache stays null until a field of that type is first written or read. volatile lets
         * a value stored by one thread be seen by others; if two threads race, both store an
         * adapter obtained from the same Gson.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Hotel.Identifier> identifier_adapter;
        /**
         * Serves the primitive rate: it is boxed to Double on write and unboxed on read.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Hotel.Coordinate> coordinate_adapter;
        private volatile TypeAdapter<List<Hotel.Category>> list__category_adapter;
        private volatile TypeAdapter<List<Hotel.Detail>> list__detail_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Hotel.Item object) throws IOException {
            // A null item becomes JSON null, not an empty object, and no keys are written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the call use
                // the same reference. Every later field repeats this pattern, and the String cache
                // is shared by code, name, price, description and address_name.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.code());
            }
            jsonWriter.name("provider");
            if (object.provider() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Hotel.Identifier> identifier_adapter = this.identifier_adapter;
                if (identifier_adapter == null) {
                    this.identifier_adapter = identifier_adapter = this.gson.getAdapter(Hotel.Identifier.class);
                }
                identifier_adapter.write(jsonWriter, object.provider());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            // rate is a primitive double and cannot be null, so it has no null branch and is
            // always written, even when it is 0.0.
            jsonWriter.name("rate");
            {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.rate());
            }
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.description());
            }
            // The JSON key is "address_name" while the accessor is addressName(). Renaming the
            // accessor leaves the JSON unchanged, but changing this string breaks round trips with
            // read.
            jsonWriter.name("address_name");
            if (object.addressName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.addressName());
            }
            jsonWriter.name("coord");
            if (object.coord() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Hotel.Coordinate> coordinate_adapter = this.coordinate_adapter;
                if (coordinate_adapter == null) {
                    this.coordinate_adapter = coordinate_adapter = this.gson.getAdapter(Hotel.Coordinate.class);
                }
                coordinate_adapter.write(jsonWriter, object.coord());
            }
            jsonWriter.name("categories");
            if (object.categories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Hotel.Category>> list__category_adapter = this.list__category_adapter;
                if (list__category_adapter == null) {
                    // List.class alone would lose the element type, so TypeToken.getParameterized
                    // builds List<Hotel.Category> and Gson returns an adapter that handles the
                    // elements. The cast is unchecked, which is why the method carries
                    // @SuppressWarnings.
                    this.list__category_adapter = list__category_adapter = (TypeAdapter<List<Hotel.Category>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Category.class));
                }
                list__category_adapter.write(jsonWriter, object.categories());
            }
            jsonWriter.name("details");
            if (object.details() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Hotel.Detail>> list__detail_adapter = this.list__detail_adapter;
                if (list__detail_adapter == null) {
                    this.list__detail_adapter = list__detail_adapter = (TypeAdapter<List<Hotel.Detail>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Detail.class));
                }
                list__detail_adapter.write(jsonWriter, object.details());
            }
            // Keys come out in the order written above, whatever order they were read in.
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Hotel.Item read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null, which mirrors the null branch in
            // write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String code = null;
            Hotel.Identifier provider = null;
            String name = null;
            // A key that is missing or null leaves these defaults: 0.0 for rate and null for
            // everything else. For example {"code":"A1"} yields code "A1", rate 0.0 and null for
            // the other eight values.
            double rate = 0.0d;
            String price = null;
            String description = null;
            String addressName = null;
            Hotel.Coordinate coord = null;
            List<Hotel.Category> categories = null;
            List<Hotel.Detail> details = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and the key is treated as absent. For example
                // {"rate":null} leaves rate at 0.0 instead of failing to unbox a null Double.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "addressName" or "Code" falls
                // through to default and is skipped.
                switch (_name) {
                    case "code": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        code = string_adapter.read(jsonReader);
                        break;
                    }
                    case "provider": {
                        TypeAdapter<Hotel.Identifier> identifier_adapter = this.identifier_adapter;
                        if (identifier_adapter == null) {
                            this.identifier_adapter = identifier_adapter = this.gson.getAdapter(Hotel.Identifier.class);
                        }
                        provider = identifier_adapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        name = string_adapter.read(jsonReader);
                        break;
                    }
                    case "rate": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        // Unboxes the Double that the delegate returns. The null case never
                        // reaches this line because of the check above.
                        rate = doubleAdapter.read(jsonReader);
                        break;
                    }
                    case "price": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        price = string_adapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        description = string_adapter.read(jsonReader);
                        break;
                    }
                    case "address_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        addressName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "coord": {
                        TypeAdapter<Hotel.Coordinate> coordinate_adapter = this.coordinate_adapter;
                        if (coordinate_adapter == null) {
                            this.coordinate_adapter = coordinate_adapter = this.gson.getAdapter(Hotel.Coordinate.class);
                        }
                        coord = coordinate_adapter.read(jsonReader);
                        break;
                    }
                    case "categories": {
                        TypeAdapter<List<Hotel.Category>> list__category_adapter = this.list__category_adapter;
                        if (list__category_adapter == null) {
                            // Uses the same TypeToken lookup as write and fills the shared cache,
                            // so whichever of read or write runs first does the lookup.
                            this.list__category_adapter = list__category_adapter = (TypeAdapter<List<Hotel.Category>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Category.class));
                        }
                        categories = list__category_adapter.read(jsonReader);
                        break;
                    }
                    case "details": {
                        TypeAdapter<List<Hotel.Detail>> list__detail_adapter = this.list__detail_adapter;
                        if (list__detail_adapter == null) {
                            this.list__detail_adapter = list__detail_adapter = (TypeAdapter<List<Hotel.Detail>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Hotel.Detail.class));
                        }
                        details = list__detail_adapter.read(jsonReader);
                        break;
                    }
                    // The whole value of an unknown key is skipped, including nested objects and
                    // arrays, so extra keys in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If a key appears twice, the later value wins because each case overwrites its local.
            // The arguments follow the constructor's order, so swapping two String arguments would
            // compile but put values in the wrong fields.
            return new AutoValue_Hotel_Item(code, provider, name, rate, price, description, addressName, coord, categories, details);
        }

        @Override
        public String toString() {
            // Names the adapter in debug output as "TypeAdapter(Item)".
            return "TypeAdapter(" + "Item" + ")";
        }
    }
}
