/*
 * Represents one snapped point, made of a nested Location, an int original index and a string
 * place id, plus a Gson type adapter for its JSON object form. The constructor forwards the three
 * values to its parent. write emits location, originalIndex and placeId in that order and hands
 * the nested Location to the adapter the supplied Gson returns for NearestRoad.Location. read
 * accepts the three members in any order and builds an AutoValue_NearestRoad_SnappedPoint from
 * them at the end. Each of the three adapters is looked up lazily on first use and cached in its
 * own volatile field.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NearestRoad_SnappedPoint extends $$AutoValue_NearestRoad_SnappedPoint {

    $AutoValue_NearestRoad_SnappedPoint(
    final NearestRoad.Location location,
    final int originalIndex,
    final String placeId) {
        super(location,
                originalIndex,
                placeId);
    }

    static final class GsonTypeAdapter extends TypeAdapter<NearestRoad.SnappedPoint> {

        private final Gson gson;
        /**
         * Cached adapters start null and are filled on first use; volatile makes a stored adapter
         * visible to other threads sharing this adapter instance.
         */
        private volatile TypeAdapter<NearestRoad.Location> location_adapter;
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public void write(final JsonWriter writer, final NearestRoad.SnappedPoint object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("location");
            // A missing location is written as a JSON null and the Location adapter is not called.
            if (object.location() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<NearestRoad.Location> location_adapter = this.location_adapter;
                if (location_adapter == null) {
                    location_adapter = gson.getAdapter(NearestRoad.Location.class);
                    this.location_adapter = location_adapter;
                }
                location_adapter.write(writer, object.location());
            }
            writer.name("originalIndex");
            // originalIndex is a primitive, so it is always written, boxed to Integer, with no
            // null branch.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(writer, object.originalIndex());
            writer.name("placeId");
            if (object.placeId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, object.placeId());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "MissingDefault"})
        public NearestRoad.SnappedPoint read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            NearestRoad.Location location = null;
            // These defaults stay when a member is absent or null: location and placeId remain
            // null and originalIndex remains 0, so a missing index cannot be told apart from a
            // real index of 0.
            int originalIndex = 0;
            String placeId = null;
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // Consuming nulls here also keeps the Integer read below from ever being null when
                // it is unboxed into originalIndex.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
    						case "location": {
                            TypeAdapter<NearestRoad.Location> location_adapter = this.location_adapter;
                            if (location_adapter == null) {
                                location_adapter = gson.getAdapter(NearestRoad.Location.class);
                                this.location_adapter = location_adapter;
                            }
                            // The whole nested object is handed to the Location adapter, which
                            // leaves the reader just past it, ready for the next name.
                            location = location_adapter.read(reader);
                            continue;
                        }
                        case "originalIndex": {
                            TypeAdapter<Integer> int__adapter = this.int__adapter;
                            if (int__adapter == null) {
                                int__adapter = gson.getAdapter(Integer.class);
                                this.int__adapter = int__adapter;
                            }
                            originalIndex = int__adapter.read(reader);
                            continue;
                        }
                        case "placeId": {
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            placeId = string_adapter.read(reader);
                            continue;
                        }
                        default: {
                            // An unknown member is skipped together with its whole value, so the
                            // next nextName call lands on a name.
                            reader.skipValue();
                            break;
                        }
                }
            }
            reader.endObject();
            // The point is built only after endObject has consumed the closing brace, so it always
            // reflects every member the object held.
            return new AutoValue_NearestRoad_SnappedPoint(location,
                    originalIndex,
                    placeId);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("NearestRoad.SnappedPoint")
                    .append(")")
                    .toString();
        }

    }

}
