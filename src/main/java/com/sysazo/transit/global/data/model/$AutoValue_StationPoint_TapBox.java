/*
 * Reads and writes StationPoint.TapBox, four ints x, y, w and h, as a JSON object with the same
 * keys. The nested GsonTypeAdapter fetches the Integer adapter from its Gson instance on first use
 * and caches it in a single volatile field that all four properties share. write emits the four
 * keys in x, y, w, h order with no null handling, since primitives cannot be null. read tolerates
 * any key order, nulls and unknown keys, defaults unset fields to 0 and builds an
 * AutoValue_StationPoint_TapBox.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

abstract class $AutoValue_StationPoint_TapBox extends $$AutoValue_StationPoint_TapBox {

    /**
     * Forwards x, y, w and h unchanged, in that order, to the superclass.
     */
    $AutoValue_StationPoint_TapBox(
            int x,
            int y,
            int w,
            int h) {
        super(x, y, w, h);
    }

    static final class GsonTypeAdapter extends TypeAdapter<StationPoint.TapBox> {
        private final Gson gson;
        /**
         * One Integer adapter covers x, y, w and h. A race between threads may fetch it twice, but
         * both fetches serve the same type and the last store wins.
         */
        private volatile TypeAdapter intAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, StationPoint.TapBox object) throws IOException {
            // A null TapBox, for example a null element inside a tapBox list, is written as JSON
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("x");
            // The local copy keeps the null check and the call on a single read of the volatile
            // field.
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
            jsonWriter.name("w");
            TypeAdapter intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
                intAdapter3 = this.intAdapter;
            }
            intAdapter3.write(jsonWriter, object.w());
            jsonWriter.name("h");
            TypeAdapter intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                this.intAdapter = this.gson.getAdapter(Integer.class);
                intAdapter4 = this.intAdapter;
            }
            intAdapter4.write(jsonWriter, object.h());
            // Keys always come out in x, y, w, h order; read does not depend on that order.
            jsonWriter.endObject();
        }

        @Override
        public StationPoint.TapBox read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Unset fields stay 0, so {"x":10,"y":20} reads as a box at 10,20 with w and h both 0.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed so that the next nextName call sees a name again; the
                // matching local keeps 0.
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
                            // Unboxes the Integer the adapter returns. A value that is not an
                            // integer, such as 2.5 or a word, makes the adapter throw and aborts
                            // the whole read.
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
                        case "w": {
                            TypeAdapter intAdapter3 = this.intAdapter;
                            if (intAdapter3 == null) {
                                this.intAdapter = this.gson.getAdapter(Integer.class);
                                intAdapter3 = this.intAdapter;
                            }
                            i3 = (int) intAdapter3.read(jsonReader);
                            break;
                        }
                        case "h": {
                            TypeAdapter intAdapter4 = this.intAdapter;
                            if (intAdapter4 == null) {
                                this.intAdapter = this.gson.getAdapter(Integer.class);
                                intAdapter4 = this.intAdapter;
                            }
                            i4 = (int) intAdapter4.read(jsonReader);
                            break;
                        }
                        // Any other key has its whole value skipped, including a nested object.
                        default:
                            jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Positional order i, i2, i3, i4 corresponds to x, y, w, h as set in the switch above.
            return new AutoValue_StationPoint_TapBox(
                    i,
                    i2,
                    i3,
                    i4);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StationPoint.TapBox" + ")";
        }
    }
}
