/*
 * Converts FlightNumber.Alliance values to and from JSON objects with the string keys "id", "name"
 * and "ruby". write emits the keys in that fixed order. read accepts them in any order and builds
 * an AutoValue_FlightNumber_Alliance from what it collected. Both directions share one String
 * adapter, which the first call that needs it fetches from the Gson instance given to the
 * constructor and later calls reuse.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FlightNumber_Alliance extends $$AutoValue_FlightNumber_Alliance {

    /**
     * Passes the three values to the superclass constructor in id, name, ruby order, so callers
     * must keep that order.
     */
    $AutoValue_FlightNumber_Alliance(
            String id,
            String name,
            String ruby) {
        super(id, name, ruby);
    }

    /**
     * Keeps the Gson instance only to look up the String adapter and holds no per-call state, so
     * one instance can serve many reads and writes.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.Alliance> {

        private final Gson gson;
        /**
         * Cached String adapter, null until first needed. It is volatile so a value stored by one
         * thread is seen by others; a race only means two threads both fetch it from Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightNumber.Alliance object) throws IOException {
            // A null Alliance becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field is written as an explicit null; JsonWriter leaves out both the name and
            // the value when its serializeNulls setting is off.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local and asks Gson only on a miss, storing
                // the result so that repeat writes skip the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("ruby");
            if (object.ruby() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.ruby());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightNumber.Alliance read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Alliance; the token is consumed so the reader
            // stays positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _id = null;
            String _name = null;
            String _ruby = null;
            while (jsonReader.hasNext()) {
                // The key goes into _name_ because _name already holds the "name" field's value,
                // and reusing it would overwrite that field.
                String _name_ = jsonReader.nextName();
                // A null value for any key is consumed and ignored, so the field keeps its null
                // start value. For example, {"id":null,"name":"A"} gives id null, name "A" and
                // ruby null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive; if a key repeats, its later value
                // overwrites the earlier one.
                switch (_name_) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _id = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _name = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "ruby": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _ruby = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys absent from the input stay null, so an empty object {} yields an Alliance whose
            // three fields are all null.
            return new AutoValue_FlightNumber_Alliance(
                    _id,
                    _name,
                    _ruby);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.Alliance" + ")";
        }

    }
}
