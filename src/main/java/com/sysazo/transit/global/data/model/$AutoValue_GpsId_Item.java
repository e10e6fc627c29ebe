/*
 * Converts a GpsId.Item, which holds one int, to and from a JSON object with the key gps_id. The
 * nested adapter boxes the int so it can use Gson's Integer adapter in both directions. That
 * adapter is cached in a volatile field after the first lookup.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GpsId_Item extends $$AutoValue_GpsId_Item {
    $AutoValue_GpsId_Item(
            final int gpsId) {
        super(gpsId);
    }

    static final class GsonTypeAdapter extends TypeAdapter<GpsId.Item> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> int__adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GpsId.Item object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("gps_id");
            // No null check is needed because gpsId is a primitive int, boxed before it is
            // written.
            TypeAdapter<Integer> gpsId_adapter = (TypeAdapter<Integer>) this.int__adapter;
            if (gpsId_adapter == null) {
                this.int__adapter = gpsId_adapter = (TypeAdapter<Integer>) this.gson.getAdapter(Integer.class);
            }
            gpsId_adapter.write(jsonWriter, object.gpsId());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GpsId.Item read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults to 0, so a missing or null gps_id cannot be told apart from a real 0: both
            // {} and {"gps_id":null} read back as 0.
            int gpsId = 0;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "gps_id": {
                        TypeAdapter<Integer> gpsId_adapter = (TypeAdapter<Integer>) this.int__adapter;
                        if (gpsId_adapter == null) {
                            this.int__adapter = gpsId_adapter = (TypeAdapter<Integer>) this.gson.getAdapter(Integer.class);
                        }
                        // The Integer result is unboxed into the int. JSON nulls were already
                        // skipped above, so a null token does not reach this unboxing.
                        gpsId = gpsId_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_GpsId_Item(
                    gpsId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GpsId.Item" + ")";
        }
    }
}
