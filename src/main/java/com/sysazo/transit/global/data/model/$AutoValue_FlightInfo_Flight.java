/*
 * Converts FlightInfo.Flight values to and from JSON objects with Gson; each value is an airplane
 * type string plus a start point and a goal point. The JSON keys are "airplane_type", "start" and
 * "goal". The accessor airplaneType differs from its key, so renaming one without the other breaks
 * round trips. The nested GsonTypeAdapter lazily caches two delegates from the shared Gson: one
 * for String, and one for FlightInfo.Point shared by both start and goal. Reading collects the
 * fields in any order into locals, then builds an AutoValue_FlightInfo_Flight from them.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FlightInfo_Flight extends $$AutoValue_FlightInfo_Flight {

    $AutoValue_FlightInfo_Flight(
            String airplaneType,
            FlightInfo.Point start,
            FlightInfo.Point goal) {
        super(airplaneType, start, goal);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.Flight> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * One Point adapter serves both start and goal. Whichever of those fields is handled first
         * stores it, and the other field reuses it.
         */
        private volatile TypeAdapter<FlightInfo.Point> point_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.Flight object) throws IOException {
            // A null Flight becomes a JSON null, not an object with null fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("airplane_type");
            // The key name is always written first, even for a null value. With Gson's JsonWriter,
            // the name is then kept or dropped according to the writer's serializeNulls setting.
            if (object.airplaneType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.airplaneType());
            }
            jsonWriter.name("start");
            if (object.start() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.Point> point_adapter = this.point_adapter;
                if (point_adapter == null) {
                    this.point_adapter = point_adapter = this.gson.getAdapter(FlightInfo.Point.class);
                }
                point_adapter.write(jsonWriter, object.start());
            }
            jsonWriter.name("goal");
            if (object.goal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.Point> point_adapter = this.point_adapter;
                if (point_adapter == null) {
                    this.point_adapter = point_adapter = this.gson.getAdapter(FlightInfo.Point.class);
                }
                point_adapter.write(jsonWriter, object.goal());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.Flight read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null Flight rather than as an instance with all
            // fields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String airplaneType = null;
            FlightInfo.Point start = null;
            FlightInfo.Point goal = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, so the matching local keeps its
                // initial null; an explicit null and a missing key read the same.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively, and a repeated key overwrites the
                // earlier value. For example, {"goal":{...},"airplane_type":"B","extra":[1,2]}
                // sets goal and airplaneType, drops "extra" whole and leaves start null.
                switch (_name) {
                    case "airplane_type": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        airplaneType = string_adapter.read(jsonReader);
                        break;
                    }
                    case "start": {
                        TypeAdapter<FlightInfo.Point> point_adapter = this.point_adapter;
                        if (point_adapter == null) {
                            this.point_adapter = point_adapter = this.gson.getAdapter(FlightInfo.Point.class);
                        }
                        start = point_adapter.read(jsonReader);
                        break;
                    }
                    case "goal": {
                        TypeAdapter<FlightInfo.Point> point_adapter = this.point_adapter;
                        if (point_adapter == null) {
                            this.point_adapter = point_adapter = this.gson.getAdapter(FlightInfo.Point.class);
                        }
                        goal = point_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlightInfo_Flight(airplaneType, start, goal);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Flight" + ")";
        }
    }
}
