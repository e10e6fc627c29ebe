/*
 * Converts FlightNumber.Item values to and from JSON objects with the keys "start", "goal",
 * "flight" and "reserve_available". The start and goal values share one FlightNumber.Point
 * adapter, and the flight value is handed to the adapter Gson returns for FlightNumber.Flight.
 * write emits the four keys in a fixed order. read takes them in any order and builds an
 * AutoValue_FlightNumber_Item. Each adapter is looked up from the given Gson instance on first use
 * and then cached for both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FlightNumber_Item extends $$AutoValue_FlightNumber_Item {

    /**
     * The values go start, goal, flight, reserveAvailable, the same order read uses when it builds
     * the result.
     */
    $AutoValue_FlightNumber_Item(
            FlightNumber.Point start,
            FlightNumber.Point goal,
            FlightNumber.Flight flight,
            boolean reserveAvailable) {
        super(start, goal, flight, reserveAvailable);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.Item> {

        private final Gson gson;
        /**
         * One Point adapter serves both start and goal, so the two are encoded and decoded the
         * same way. Like the other cached adapters, it starts null, and a race on first use only
         * repeats the lookup.
         */
        private volatile TypeAdapter<FlightNumber.Point> pointAdapter;
        private volatile TypeAdapter<FlightNumber.Flight> flightAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightNumber.Item object) throws IOException {
            // A null Item becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("start");
            // A null start is written as an explicit JSON null, so the key stays present when the
            // writer serializes nulls.
            if (object.start() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.Point> pointAdapter = this.pointAdapter;
                if (pointAdapter == null) {
                    pointAdapter = this.pointAdapter = this.gson.getAdapter(FlightNumber.Point.class);
                }
                pointAdapter.write(jsonWriter, object.start());
            }
            jsonWriter.name("goal");
            if (object.goal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.Point> pointAdapter = this.pointAdapter;
                if (pointAdapter == null) {
                    pointAdapter = this.pointAdapter = this.gson.getAdapter(FlightNumber.Point.class);
                }
                pointAdapter.write(jsonWriter, object.goal());
            }
            jsonWriter.name("flight");
            if (object.flight() == null) {
                jsonWriter.nullValue();
            } else {
                // Hands the nested flight to the Flight adapter, which writes the complete inner
                // object.
                TypeAdapter<FlightNumber.Flight> flightAdapter = this.flightAdapter;
                if (flightAdapter == null) {
                    flightAdapter = this.flightAdapter = this.gson.getAdapter(FlightNumber.Flight.class);
                }
                flightAdapter.write(jsonWriter, object.flight());
            }
            // reserveAvailable is a primitive boolean, so it is always written with a value and
            // needs no null check.
            jsonWriter.name("reserve_available");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.reserveAvailable());
            jsonWriter.endObject();
        }

        @Override
        public FlightNumber.Item read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FlightNumber.Point _start = null;
            FlightNumber.Point _goal = null;
            FlightNumber.Flight _flight = null;
            // reserveAvailable defaults to false. An object with only "start", or one with
            // "reserve_available":null, yields false.
            boolean _reserveAvailable = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed here, so start, goal and flight stay null and the Boolean
                // read below never unboxes a JSON null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats, its later value replaces the earlier one in the matching
                // local.
                switch (_name) {
                    case "start": {
                        TypeAdapter<FlightNumber.Point> pointAdapter = this.pointAdapter;
                        if (pointAdapter == null) {
                            pointAdapter = this.pointAdapter = this.gson.getAdapter(FlightNumber.Point.class);
                        }
                        // start and goal both read through the same Point adapter, so the order of
                        // the two keys in the input does not matter.
                        _start = pointAdapter.read(jsonReader);
                        break;
                    }
                    case "goal": {
                        TypeAdapter<FlightNumber.Point> pointAdapter = this.pointAdapter;
                        if (pointAdapter == null) {
                            pointAdapter = this.pointAdapter = this.gson.getAdapter(FlightNumber.Point.class);
                        }
                        _goal = pointAdapter.read(jsonReader);
                        break;
                    }
                    case "flight": {
                        TypeAdapter<FlightNumber.Flight> flightAdapter = this.flightAdapter;
                        if (flightAdapter == null) {
                            flightAdapter = this.flightAdapter = this.gson.getAdapter(FlightNumber.Flight.class);
                        }
                        _flight = flightAdapter.read(jsonReader);
                        break;
                    }
                    case "reserve_available": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        _reserveAvailable = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Skips the full value of any unknown key, nested content included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Absent keys leave start, goal and flight null, so code that uses the result must
            // allow for those nulls.
            return new AutoValue_FlightNumber_Item(
                    _start,
                    _goal,
                    _flight,
                    _reserveAvailable);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.Item" + ")";
        }

    }
}
