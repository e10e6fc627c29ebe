/*
 * Converts FlightNumber.Coordinate values to and from JSON objects that hold the numbers "lat" and
 * "lon". write always emits both keys, because primitive doubles cannot be null. read fills them
 * in any order before building an AutoValue_FlightNumber_Coordinate. A single Double adapter,
 * fetched lazily from the Gson instance given to the constructor, serves both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FlightNumber_Coordinate extends $$AutoValue_FlightNumber_Coordinate {

    $AutoValue_FlightNumber_Coordinate(
            double lat,
            double lon) {
        super(lat, lon);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.Coordinate> {

        private final Gson gson;
        /**
         * Boxed Double adapter, cached after the first lookup. It is volatile so other threads see
         * the stored value; a race only causes a repeat lookup.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightNumber.Coordinate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lat");
            // The primitive lat is boxed on its way into the adapter, so no null check is needed
            // before writing it.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.lat());
            jsonWriter.name("lon");
            // Re-reads the field; after the lat step it already holds the adapter, so no second
            // Gson lookup happens here.
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.lon());
            jsonWriter.endObject();
        }

        @Override
        public FlightNumber.Coordinate read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing keys default to 0.0, so {"lat":35.5} yields lat 35.5 and lon 0.0. A missing
            // value and a stored 0.0 give the same result.
            double _lat = 0.0d;
            double _lon = 0.0d;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped here, so the Double reads below are reached
                // only for non-null tokens and their unboxing into a double never meets null from
                // this source.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats, the last value wins, because each case overwrites its local.
                switch (_name) {
                    case "lat": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        _lat = doubleAdapter.read(jsonReader);
                        break;
                    }
                    case "lon": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        _lon = doubleAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key such as "alt" has its value skipped, leaving lat and lon
                    // unaffected.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlightNumber_Coordinate(
                    _lat,
                    _lon);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.Coordinate" + ")";
        }

    }
}
