/*
 * Converts a FlightNumber.Point to and from a JSON object with the keys airport, area, country,
 * city, coord, terminal_name, node and address. The abstract class only forwards the eight values
 * to its superclass. The nested GsonTypeAdapter does the JSON work: it writes each value through
 * the adapter Gson supplies for that value's type, and reads a stream back into a new
 * AutoValue_FlightNumber_Point. Adapters are looked up on first use and kept in three volatile
 * fields, one per value type, so every key of that type shares the cached adapter and later calls
 * skip the lookup.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only the constructor and the nested adapter to the superclass it extends.
 */
abstract class $AutoValue_FlightNumber_Point extends $$AutoValue_FlightNumber_Point {
    /**
     * Passes all eight values to the superclass constructor unchanged and in the same order. No
     * null check is made here, so nulls read from JSON are forwarded as they are.
     */
    $AutoValue_FlightNumber_Point(
            final FlightNumber.NameCode airport,
            final FlightNumber.NameCode area,
            final FlightNumber.NameCode country,
            final FlightNumber.NameCode city,
            final FlightNumber.Coordinate coord,
            final String terminalName,
            final String node,
            final String address) {
        super(airport, area, country, city, coord, terminalName, node, address);
    }

    /**
     * Maps a Point to one JSON object and back. An instance holds only its Gson and the cached
     * adapters, so one instance can be reused for many values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.Point> {
        private final Gson gson;
        /**
         * One cache serves terminal_name, node and address alike. It stays null until the first
         * String value is written or read.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<FlightNumber.Coordinate> coordinate_adapter;
        /**
         * Shared by the four NameCode values airport, area, country and city, so one lookup covers
         * all of them.
         */
        private volatile TypeAdapter<FlightNumber.NameCode> nameCode_adapter;

        /**
         * Keeps the Gson used to find adapters for the nested types. No adapter is fetched here;
         * each fetch waits until a value of that type is first met.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, FlightNumber.Point object) throws IOException {
            // A null Point becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("airport");
            if (object.airport() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cache once into a local so the volatile field is not read twice. If
                // two threads race here, both fetch an adapter from Gson, and whichever is stored
                // works.
                TypeAdapter<FlightNumber.NameCode> airport_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                if (airport_adapter == null) {
                    // Stores into the shared field, so area, country and city reuse this adapter.
                    this.nameCode_adapter = airport_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                }
                airport_adapter.write(jsonWriter, object.airport());
            }
            jsonWriter.name("area");
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.NameCode> area_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                if (area_adapter == null) {
                    this.nameCode_adapter = area_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                }
                area_adapter.write(jsonWriter, object.area());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.NameCode> country_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                if (country_adapter == null) {
                    this.nameCode_adapter = country_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                }
                country_adapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.NameCode> city_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                if (city_adapter == null) {
                    this.nameCode_adapter = city_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                }
                city_adapter.write(jsonWriter, object.city());
            }
            // coord has its own Coordinate adapter cache because its type differs from the four
            // NameCode values.
            jsonWriter.name("coord");
            if (object.coord() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.Coordinate> coord_adapter = (TypeAdapter<FlightNumber.Coordinate>) this.coordinate_adapter;
                if (coord_adapter == null) {
                    this.coordinate_adapter = coord_adapter = (TypeAdapter<FlightNumber.Coordinate>) this.gson.getAdapter(FlightNumber.Coordinate.class);
                }
                coord_adapter.write(jsonWriter, object.coord());
            }
            // The JSON key is terminal_name with an underscore, while the accessor is
            // terminalName. The read switch below must use the same spelling.
            jsonWriter.name("terminal_name");
            if (object.terminalName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> terminalName_adapter = this.string_adapter;
                if (terminalName_adapter == null) {
                    this.string_adapter = terminalName_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                terminalName_adapter.write(jsonWriter, object.terminalName());
            }
            jsonWriter.name("node");
            if (object.node() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> node_adapter = this.string_adapter;
                if (node_adapter == null) {
                    this.string_adapter = node_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                node_adapter.write(jsonWriter, object.node());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> address_adapter = this.string_adapter;
                if (address_adapter == null) {
                    this.string_adapter = address_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                }
                address_adapter.write(jsonWriter, object.address());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public FlightNumber.Point read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object yields a null Point. The token is consumed so the
            // reader stays in step with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every value starts as null, and that is what the Point gets for any key that is
            // absent or null in the input.
            FlightNumber.NameCode airport = null;
            FlightNumber.NameCode area = null;
            FlightNumber.NameCode country = null;
            FlightNumber.NameCode city = null;
            FlightNumber.Coordinate coord = null;
            String terminalName = null;
            String node = null;
            String address = null;
            // Keys are handled in any order. If a key appears twice, the later value overwrites
            // the earlier one; for example, {"node":"A","node":"B"} yields node B.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, leaving the local at null instead of
                // passing the null to the nested adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "airport": {
                        TypeAdapter<FlightNumber.NameCode> airport_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                        if (airport_adapter == null) {
                            this.nameCode_adapter = airport_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                        }
                        airport = airport_adapter.read(jsonReader);
                        break;
                    }
                    case "area": {
                        TypeAdapter<FlightNumber.NameCode> area_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                        if (area_adapter == null) {
                            this.nameCode_adapter = area_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                        }
                        area = area_adapter.read(jsonReader);
                        break;
                    }
                    case "country": {
                        TypeAdapter<FlightNumber.NameCode> country_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                        if (country_adapter == null) {
                            this.nameCode_adapter = country_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                        }
                        country = country_adapter.read(jsonReader);
                        break;
                    }
                    case "city": {
                        TypeAdapter<FlightNumber.NameCode> city_adapter = (TypeAdapter<FlightNumber.NameCode>) this.nameCode_adapter;
                        if (city_adapter == null) {
                            this.nameCode_adapter = city_adapter = (TypeAdapter<FlightNumber.NameCode>) this.gson.getAdapter(FlightNumber.NameCode.class);
                        }
                        city = city_adapter.read(jsonReader);
                        break;
                    }
                    case "coord": {
                        TypeAdapter<FlightNumber.Coordinate> coord_adapter = (TypeAdapter<FlightNumber.Coordinate>) this.coordinate_adapter;
                        if (coord_adapter == null) {
                            this.coordinate_adapter = coord_adapter = (TypeAdapter<FlightNumber.Coordinate>) this.gson.getAdapter(FlightNumber.Coordinate.class);
                        }
                        coord = coord_adapter.read(jsonReader);
                        break;
                    }
                    case "terminal_name": {
                        TypeAdapter<String> terminalName_adapter = this.string_adapter;
                        if (terminalName_adapter == null) {
                            this.string_adapter = terminalName_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        terminalName = terminalName_adapter.read(jsonReader);
                        break;
                    }
                    case "node": {
                        TypeAdapter<String> node_adapter = this.string_adapter;
                        if (node_adapter == null) {
                            this.string_adapter = node_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        node = node_adapter.read(jsonReader);
                        break;
                    }
                    case "address": {
                        TypeAdapter<String> address_adapter = this.string_adapter;
                        if (address_adapter == null) {
                            this.string_adapter = address_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        }
                        address = address_adapter.read(jsonReader);
                        break;
                    }
                    // Keys outside the eight known names are skipped along with their whole value,
                    // nested objects included, so extra fields in the input do not fail the read.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Builds the concrete AutoValue_FlightNumber_Point from whatever was found, passing
            // the values in the constructor's order.
            return new AutoValue_FlightNumber_Point(
                    airport,
                    area,
                    country,
                    city,
                    coord,
                    terminalName,
                    node,
                    address);
        }

        /**
         * Describes the adapter by the type it handles, for logs and debugging output.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.Point" + ")";
        }
    }
}
