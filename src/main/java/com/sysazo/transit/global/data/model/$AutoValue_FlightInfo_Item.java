/*
 * Converts FlightInfo.Item values to and from JSON objects with Gson; each value holds a company
 * string, a number string, a list of FlightInfo.Flight and a reserve-availability flag. The nested
 * GsonTypeAdapter writes the keys "company", "no", "flights" and "reserve_available" in that
 * order. It reads them back in any order into locals before building an AutoValue_FlightInfo_Item.
 * Three delegates are cached lazily from the shared Gson, one each for String,
 * List<FlightInfo.Flight> and Boolean; the String one is shared by company and no. Each Flight
 * inside the list is converted by whatever adapter Gson holds for FlightInfo.Flight.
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

abstract class $AutoValue_FlightInfo_Item extends $$AutoValue_FlightInfo_Item {

    $AutoValue_FlightInfo_Item(
            String company,
            String no,
            List<FlightInfo.Flight> flights,
            boolean reserveAvailable) {
        super(company, no, flights, reserveAvailable);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.Item> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Cached adapter for List<FlightInfo.Flight>, filled on the first write or read that meets
         * a non-null flights value.
         */
        private volatile TypeAdapter<List<FlightInfo.Flight>> list__flight_adapter;
        /**
         * Adapter for boxed Boolean: the primitive flag is boxed when written and unboxed when
         * read.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.Item object) throws IOException {
            // A null Item is written as a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("company");
            if (object.company() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.company());
            }
            jsonWriter.name("no");
            if (object.no() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.no());
            }
            jsonWriter.name("flights");
            if (object.flights() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FlightInfo.Flight>> list__flight_adapter = this.list__flight_adapter;
                if (list__flight_adapter == null) {
                    // The List<FlightInfo.Flight> token is built at runtime, so getAdapter returns
                    // a wildcard type that must be cast.
                    this.list__flight_adapter = list__flight_adapter = (TypeAdapter<List<FlightInfo.Flight>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightInfo.Flight.class));
                }
                list__flight_adapter.write(jsonWriter, object.flights());
            }
            // reserve_available has no null branch because the primitive boolean cannot be null,
            // so it is always written as true or false.
            jsonWriter.name("reserve_available");
            {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.reserveAvailable());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public FlightInfo.Item read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String company = null;
            String no = null;
            List<FlightInfo.Flight> flights = null;
            // Starts false, which is the value an absent reserve_available key, or a JSON null for
            // it, leaves behind.
            boolean reserveAvailable = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here also means booleanAdapter.read below is never handed a JSON
                // null, so unboxing its result into reserveAvailable is not reached with a null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "company": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        company = string_adapter.read(jsonReader);
                        break;
                    }
                    case "no": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        no = string_adapter.read(jsonReader);
                        break;
                    }
                    case "flights": {
                        TypeAdapter<List<FlightInfo.Flight>> list__flight_adapter = this.list__flight_adapter;
                        if (list__flight_adapter == null) {
                            this.list__flight_adapter = list__flight_adapter = (TypeAdapter<List<FlightInfo.Flight>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightInfo.Flight.class));
                        }
                        flights = list__flight_adapter.read(jsonReader);
                        break;
                    }
                    case "reserve_available": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        // For example, {"reserve_available":true,"no":"12"} sets the flag and no,
                        // while company and flights stay null.
                        reserveAvailable = booleanAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are discarded together with their whole value, nested
                        // arrays or objects included, so extra fields in the input do not stop
                        // reading.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Any field absent from the object keeps its initial value: null for company, no and
            // flights, and false for reserveAvailable.
            return new AutoValue_FlightInfo_Item(company, no, flights, reserveAvailable);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Item" + ")";
        }
    }
}
