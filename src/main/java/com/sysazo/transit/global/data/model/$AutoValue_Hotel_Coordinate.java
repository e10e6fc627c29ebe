/*
 * Converts a Hotel.Coordinate, a pair of doubles lat and lon, to and from a JSON object with those
 * two keys. The nested GsonTypeAdapter boxes each value so it can use Gson's Double adapter. That
 * one adapter is cached in a volatile field shared by both keys.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Hotel_Coordinate extends $$AutoValue_Hotel_Coordinate {
    $AutoValue_Hotel_Coordinate(
            final double lat,
            final double lon) {
        super(lat, lon);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Hotel.Coordinate> {
        private final Gson gson;
        /**
         * Shared by lat and lon; filled by whichever of them is handled first.
         */
        private volatile TypeAdapter<Double> double__adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Hotel.Coordinate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lat");
            TypeAdapter<Double> lat_adapter = (TypeAdapter<Double>) this.double__adapter;
            if (lat_adapter == null) {
                this.double__adapter = lat_adapter = (TypeAdapter<Double>) this.gson.getAdapter(Double.class);
            }
            lat_adapter.write(jsonWriter, object.lat());
            jsonWriter.name("lon");
            TypeAdapter<Double> lon_adapter = (TypeAdapter<Double>) this.double__adapter;
            if (lon_adapter == null) {
                this.double__adapter = lon_adapter = (TypeAdapter<Double>) this.gson.getAdapter(Double.class);
            }
            lon_adapter.write(jsonWriter, object.lon());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Hotel.Coordinate read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both start at 0, so a missing or null key reads as 0.0. For example, {"lat":12.5}
            // yields lat 12.5 and lon 0.0, which looks the same as a real zero.
            double lat = 0;
            double lon = 0;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "lat": {
                        TypeAdapter<Double> lat_adapter = (TypeAdapter<Double>) this.double__adapter;
                        if (lat_adapter == null) {
                            this.double__adapter = lat_adapter = (TypeAdapter<Double>) this.gson.getAdapter(Double.class);
                        }
                        // The boxed Double from the adapter is unboxed into the primitive; JSON
                        // nulls were filtered out before this point.
                        lat = lat_adapter.read(jsonReader);
                        break;
                    }
                    case "lon": {
                        TypeAdapter<Double> lon_adapter = (TypeAdapter<Double>) this.double__adapter;
                        if (lon_adapter == null) {
                            this.double__adapter = lon_adapter = (TypeAdapter<Double>) this.gson.getAdapter(Double.class);
                        }
                        lon = lon_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Passes lat then lon. Both are doubles, so swapping them would compile and silently
            // exchange the coordinates.
            return new AutoValue_Hotel_Coordinate(
                    lat,
                    lon);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Hotel.Coordinate" + ")";
        }
    }
}
