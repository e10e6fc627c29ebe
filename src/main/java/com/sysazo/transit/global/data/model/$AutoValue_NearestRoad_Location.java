/*
 * Holds a latitude and longitude pair as two doubles and supplies a Gson type adapter that writes
 * the pair as a JSON object with latitude and longitude members and reads it back. The constructor
 * passes both values to its parent. read returns a new AutoValue_NearestRoad_Location built from
 * whatever members it found. Both members share one cached Double adapter, fetched from the
 * supplied Gson on first use, so the two coordinates are converted the same way.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NearestRoad_Location extends $$AutoValue_NearestRoad_Location {

    $AutoValue_NearestRoad_Location(
    final double latitude,
    final double longitude) {
        super(latitude,
                longitude);
    }

    static final class GsonTypeAdapter extends TypeAdapter<NearestRoad.Location> {

        private final Gson gson;
        /**
         * Shared by both coordinates; volatile so an adapter cached by one thread becomes visible
         * to the others.
         */
        private volatile TypeAdapter<Double> double__adapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public void write(final JsonWriter writer, final NearestRoad.Location object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Both members are always written because a primitive double cannot be null; a
            // coordinate of 0.0 is written out, not left out.
            writer.beginObject();
            writer.name("latitude");
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(writer, object.latitude());
            writer.name("longitude");
            // The field was filled just above and is never reset to null, so this check finds it
            // set and does no second lookup.
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(writer, object.longitude());
            writer.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "MissingDefault"})
        public NearestRoad.Location read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Missing or null members leave a coordinate at 0.0, so an input of {"latitude":35.5}
            // yields latitude 35.5 and longitude 0.0.
            double latitude = 0.0d;
            double longitude = 0.0d;
            while (reader.hasNext()) {
                final String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
    						case "latitude": {
                            TypeAdapter<Double> double__adapter = this.double__adapter;
                            if (double__adapter == null) {
                                double__adapter = gson.getAdapter(Double.class);
                                this.double__adapter = double__adapter;
                            }
                            // The adapter returns a Double that is unboxed here; a JSON null never
                            // reaches this line because the null check above skips it.
                            latitude = double__adapter.read(reader);

                            continue;
                        }
                        case "longitude": {
                            TypeAdapter<Double> double__adapter = this.double__adapter;
                            if (double__adapter == null) {
                                double__adapter = gson.getAdapter(Double.class);
                                this.double__adapter = double__adapter;
                            }
                            longitude = double__adapter.read(reader);

                            continue;
                        }
                        default: {
                            // Unrecognised members are skipped; break leaves only the switch, and
                            // the loop moves on to the next name.
                            reader.skipValue();
                            break;
                        }
                }
            }
            reader.endObject();
            return new AutoValue_NearestRoad_Location(latitude,
                    longitude);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("NearestRoad.Location")
                    .append(")")
                    .toString();
        }

    }

}
