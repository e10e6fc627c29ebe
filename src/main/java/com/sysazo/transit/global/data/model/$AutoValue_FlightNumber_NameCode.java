/*
 * Converts FlightNumber.NameCode values to and from JSON objects with four string keys: "code",
 * "name", "ruby" and "icao_code". write emits them in that order and writes an explicit null for a
 * null accessor. read accepts them in any order, skips nulls and unknown keys, and builds an
 * AutoValue_FlightNumber_NameCode. A single String adapter, looked up from the Gson instance on
 * first use, serves every key in both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FlightNumber_NameCode extends $$AutoValue_FlightNumber_NameCode {

    /**
     * The order is code, name, ruby, icaoCode, which matches the order read passes its locals when
     * it builds the result.
     */
    $AutoValue_FlightNumber_NameCode(
            String code,
            String name,
            String ruby,
            String icaoCode) {
        super(code, name, ruby, icaoCode);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.NameCode> {

        private final Gson gson;
        /**
         * Cached String adapter, null until first needed. It is volatile so threads see a stored
         * value; concurrent first use only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightNumber.NameCode object) throws IOException {
            // A null NameCode becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            // Each null field is written as an explicit null, which JsonWriter drops along with
            // the name when serializeNulls is off.
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local and asks Gson only on a miss, then
                // stores the result for later keys and calls.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.code());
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
            // The accessor icaoCode maps to the snake_case key "icao_code", so input that uses
            // "icaoCode" would not match in read.
            jsonWriter.name("icao_code");
            if (object.icaoCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.icaoCode());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightNumber.NameCode read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _code = null;
            String _name = null;
            String _ruby = null;
            String _icaoCode = null;
            while (jsonReader.hasNext()) {
                // The key goes into _name_ because _name already holds the "name" field's value,
                // and reusing it would overwrite that field.
                String _name_ = jsonReader.nextName();
                // JSON nulls are consumed and leave the field at null. For example,
                // {"code":"X","icao_code":null} gives code "X" and icaoCode null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; a repeated key overwrites the earlier
                // value.
                switch (_name_) {
                    case "code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _code = stringAdapter.read(jsonReader);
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
                    case "icao_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _icaoCode = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its value skipped, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys missing from the input stay null, so {} yields a NameCode whose four fields are
            // all null.
            return new AutoValue_FlightNumber_NameCode(
                    _code,
                    _name,
                    _ruby,
                    _icaoCode);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.NameCode" + ")";
        }

    }
}
