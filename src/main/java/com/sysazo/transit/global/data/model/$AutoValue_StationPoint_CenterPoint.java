/*
 * Converts StationPoint.CenterPoint, three ints x, y and r, to and from a flat JSON object. Its
 * GsonTypeAdapter holds one lazily fetched Integer adapter that every field and both directions
 * reuse. Because the properties are primitive, write never emits null for them. read fills any
 * missing or null member with 0 and then passes x, y and r to AutoValue_StationPoint_CenterPoint.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

abstract class $AutoValue_StationPoint_CenterPoint extends $$AutoValue_StationPoint_CenterPoint {

    $AutoValue_StationPoint_CenterPoint(
            int x,
            int y,
            int r) {
        super(x, y, r);
    }

    static final class GsonTypeAdapter extends TypeAdapter<StationPoint.CenterPoint> {
        private final Gson gson;
        /**
         * The Integer adapter, fetched on first use and shared by x, y and r. It is keyed by
         * Integer because Gson adapters work on objects, so each int is boxed on the way out and
         * unboxed on the way in.
         */
        private volatile TypeAdapter intAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, StationPoint.CenterPoint object) throws IOException {
            // A null CenterPoint, such as a StationPoint whose centerPoint is null, is written as
            // a bare JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("x");
            // Unlike object properties, there is no null check here, because an int always has a
            // value; e.g. x = 12 writes "x":12.
            TypeAdapter intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(jsonWriter, object.x());
            jsonWriter.name("y");
            TypeAdapter intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
                intAdapter2 = this.intAdapter;
            }
            intAdapter2.write(jsonWriter, object.y());
            jsonWriter.name("r");
            TypeAdapter intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
                intAdapter3 = this.intAdapter;
            }
            intAdapter3.write(jsonWriter, object.r());
            jsonWriter.endObject();
        }

        @Override
        public StationPoint.CenterPoint read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The 0 defaults survive for absent keys, so {"x":3} reads as x 3, y 0, r 0. A caller
            // cannot tell a missing coordinate from a real 0.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null member is dropped instead of being unboxed, which would throw a
                // NullPointerException; the field keeps 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    String s = nextName;
                    switch (s) {
                        case "x": {
                            TypeAdapter intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = this.gson.getAdapter(Integer.class);
                                intAdapter = this.intAdapter;
                            }
                            // The adapter returns an Integer, which is unboxed here. A fractional
                            // number such as 1.5 makes Gson's Integer adapter throw rather than
                            // round.
                            i = (int) intAdapter.read(jsonReader);
                            break;
                        }
                        case "y": {
                            TypeAdapter intAdapter2 = this.intAdapter;
                            if (intAdapter2 == null) {
                                this.intAdapter = this.gson.getAdapter(Integer.class);
                                intAdapter2 = this.intAdapter;
                            }
                            i2 = (int) intAdapter2.read(jsonReader);
                            break;
                        }
                        case "r": {
                            TypeAdapter intAdapter3 = this.intAdapter;
                            if (intAdapter3 == null) {
                                this.intAdapter = this.gson.getAdapter(Integer.class);
                                intAdapter3 = this.intAdapter;
                            }
                            i3 = (int) intAdapter3.read(jsonReader);
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments go in by position: i, i2 and i3 correspond to x, y and r as set in the
            // switch.
            return new AutoValue_StationPoint_CenterPoint(
                    i,
                    i2,
                    i3);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StationPoint.CenterPoint" + ")";
        }
    }
}
