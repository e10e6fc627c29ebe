/*
 * Reads and writes FlightDataVersion as a JSON object with one key, "data", whose value is an
 * array of Wrapper objects. The Wrapper, Item and Flight adapters continue the nesting down to
 * {"data":[{"item":{"flight":{"version":...,"timestamp":...}}}]}. The GsonTypeAdapter gets the
 * List<FlightDataVersion.Wrapper> adapter from its Gson on first use and caches it for both
 * directions. A null data list is written as "data": null, and on read a null, absent or unknown
 * key is tolerated.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_FlightDataVersion extends $$AutoValue_FlightDataVersion {

    $AutoValue_FlightDataVersion(
            List<FlightDataVersion.Wrapper> data) {
        // Only forwards data, without a null check, and read does pass a null list when the key is
        // missing.
        super(data);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightDataVersion> {
        private final Gson gson;
        /**
         * Filled lazily and reused by both write and read; volatile so a value set on one thread
         * is visible on others.
         */
        private volatile TypeAdapter<List<FlightDataVersion.Wrapper>> list__wrapper_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, FlightDataVersion object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            if (object.data() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FlightDataVersion.Wrapper>> list__wrapper_adapter = this.list__wrapper_adapter;
                if (list__wrapper_adapter == null) {
                    // The parameterized TypeToken carries the element type Wrapper, which a plain
                    // List.class lookup would not carry.
                    this.list__wrapper_adapter = list__wrapper_adapter = (TypeAdapter<List<FlightDataVersion.Wrapper>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightDataVersion.Wrapper.class));
                }
                list__wrapper_adapter.write(jsonWriter, object.data());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public FlightDataVersion read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<FlightDataVersion.Wrapper> data = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is swallowed for every key, so {"data": null} and {} both end with
                // data null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "data": {
                        TypeAdapter<List<FlightDataVersion.Wrapper>> list__wrapper_adapter = this.list__wrapper_adapter;
                        if (list__wrapper_adapter == null) {
                            this.list__wrapper_adapter = list__wrapper_adapter = (TypeAdapter<List<FlightDataVersion.Wrapper>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FlightDataVersion.Wrapper.class));
                        }
                        data = list__wrapper_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unrecognized key is skipped together with all of its nested content.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An empty JSON array yields an empty list, which differs from the null produced when
            // data is missing.
            return new AutoValue_FlightDataVersion(data);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightDataVersion" + ")";
        }
    }
}
