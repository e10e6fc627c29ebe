/*
 * Converts SpotDetail.Coordinate values to and from JSON objects with the keys "lat" and "lon".
 * The nested adapter gets a Double adapter from the Gson instance it holds and uses it for each
 * number. write always emits both keys in that order. read accepts the keys in any order, skips
 * unknown keys and builds the result through AutoValue_SpotDetail_Coordinate. The abstract class
 * only forwards its two values to its superclass.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpotDetail_Coordinate extends $$AutoValue_SpotDetail_Coordinate {

    $AutoValue_SpotDetail_Coordinate(final double lat, final double lon) {
        super(lat, lon);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Coordinate> {

        private final Gson gson;
        /**
         * Fetched from gson on first use and then kept for both keys. It is volatile so an adapter
         * stored by one thread is seen by others. A race between threads only means the same
         * lookup runs more than once before one result stays.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SpotDetail.Coordinate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lat");
            // The field is copied into a local so the null check and the write use the same value,
            // even if another thread stores the field in between.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.lat());
            jsonWriter.name("lon");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
                this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter1.write(jsonWriter, object.lon());
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Coordinate read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both values start at 0.0, so a key that is absent or holds JSON null reads as 0.0.
            // For example, {"lat": 35.5} reads as lat 35.5 and lon 0.0.
            double lat = 0.0D;
            double lon = 0.0D;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null is consumed here and the loop moves on before the switch, so the
                // Double adapter never sees a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats, the last value wins because each case overwrites its local.
                // {"lat":1,"lat":2} gives lat 2.0.
                switch (_name) {
                    case "lat":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        lat = doubleAdapter.read(jsonReader);
                        break;
                    case "lon":
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null) {
                            this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
                        }
                        lon = doubleAdapter1.read(jsonReader);
                        break;
                    default:
                        // skipValue consumes the whole value, including nested arrays or objects,
                        // so the reader is left at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_SpotDetail_Coordinate(lat, lon);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotDetail.Coordinate" + ")";
        }
    }
}
