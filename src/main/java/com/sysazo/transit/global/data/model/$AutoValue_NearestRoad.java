/*
 * Carries a list of snapped points together with a Gson type adapter that converts it to and from
 * a JSON object with a single snappedPoints member. The constructor hands the list to its parent.
 * The adapter's read method builds the finished value through AutoValue_NearestRoad only after the
 * whole object has been consumed. On first use the adapter asks the supplied Gson for a List of
 * SnappedPoint adapter and caches it, so element conversion follows whatever that Gson returns for
 * that type.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_NearestRoad extends $$AutoValue_NearestRoad {

    $AutoValue_NearestRoad(
    final List<SnappedPoint> snappedPoints) {
        super(snappedPoints);
    }

    static final class GsonTypeAdapter extends TypeAdapter<NearestRoad> {

        private final Gson gson;
        /**
         * Volatile so an adapter stored by one thread is seen by others; two threads may both look
         * it up at first, and each then uses a working adapter.
         */
        private volatile TypeAdapter<List<SnappedPoint>> list__snappedPoint_adapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public void write(final JsonWriter writer, final NearestRoad object) throws IOException {
            // A null value becomes a JSON null rather than an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("snappedPoints");
            // A null list is written as a JSON null under the snappedPoints name; whether the name
            // is kept depends on the writer's serializeNulls setting.
            if (object.snappedPoints() == null) {
                writer.nullValue();
            } else {
                // Copying the field into a local first means the null check and the call below see
                // the same adapter even if another thread writes the field in between.
                TypeAdapter<List<SnappedPoint>> list__snappedPoint_adapter = this.list__snappedPoint_adapter;
                if (list__snappedPoint_adapter == null) {
                    list__snappedPoint_adapter = (TypeAdapter<List<SnappedPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, SnappedPoint.class));
                    this.list__snappedPoint_adapter = list__snappedPoint_adapter;
                }
                list__snappedPoint_adapter.write(writer, object.snappedPoints());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "MissingDefault"})
        public NearestRoad read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<SnappedPoint> snappedPoints = null;
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A JSON null for any member is consumed and ignored, so snappedPoints stays null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
    						case "snappedPoints": {
                            TypeAdapter<List<SnappedPoint>> list__snappedPoint_adapter = this.list__snappedPoint_adapter;
                            if (list__snappedPoint_adapter == null) {
                                list__snappedPoint_adapter = (TypeAdapter<List<SnappedPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, SnappedPoint.class));
                                this.list__snappedPoint_adapter = list__snappedPoint_adapter;
                            }
                            snappedPoints = (List<SnappedPoint>) list__snappedPoint_adapter.read(reader);
                            continue;
                        }
                        default: {
                            // Unknown members are skipped whole, including nested objects, so
                            // extra keys in the input do not break parsing.
                            reader.skipValue();
                            break;
                        }
                }
            }
            reader.endObject();
            // An input of {} and an input of {"snappedPoints":null} both arrive here with a null
            // list.
            return new AutoValue_NearestRoad(snappedPoints);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("NearestRoad")
                    .append(")")
                    .toString();
        }

    }

}
