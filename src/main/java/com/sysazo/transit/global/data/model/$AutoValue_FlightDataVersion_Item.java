/*
 * Handles the middle layer of the flight version data: FlightDataVersion.Item is a JSON object
 * whose single key "flight" holds a nested Flight object. The adapter does not parse the Flight
 * itself. It asks its Gson for the FlightDataVersion.Flight adapter the first time one is needed,
 * caches it, and hands the nested value to it in both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FlightDataVersion_Item extends $$AutoValue_FlightDataVersion_Item {

    $AutoValue_FlightDataVersion_Item(
            FlightDataVersion.Flight flight) {
        super(flight);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightDataVersion.Item> {
        private final Gson gson;
        /**
         * Looked up through gson.getAdapter on first use rather than in the constructor, so
         * building this adapter never triggers the Flight lookup.
         */
        private volatile TypeAdapter<FlightDataVersion.Flight> flight_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightDataVersion.Item object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("flight");
            // A null flight is written here as null, so the Flight adapter is called only with a
            // non-null value.
            if (object.flight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightDataVersion.Flight> flight_adapter = this.flight_adapter;
                if (flight_adapter == null) {
                    this.flight_adapter = flight_adapter = this.gson.getAdapter(FlightDataVersion.Flight.class);
                }
                flight_adapter.write(jsonWriter, object.flight());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightDataVersion.Item read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FlightDataVersion.Flight flight = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null check comes before the switch, so {"flight": null} leaves flight null,
                // just as a missing key does.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "flight": {
                        TypeAdapter<FlightDataVersion.Flight> flight_adapter = this.flight_adapter;
                        if (flight_adapter == null) {
                            this.flight_adapter = flight_adapter = this.gson.getAdapter(FlightDataVersion.Flight.class);
                        }
                        // The nested adapter consumes the entire Flight object, leaving the reader
                        // at the next name or at this object's closing brace.
                        flight = flight_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The result may hold a null flight, because nothing requires the key to be present.
            return new AutoValue_FlightDataVersion_Item(flight);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Item" + ")";
        }
    }
}
