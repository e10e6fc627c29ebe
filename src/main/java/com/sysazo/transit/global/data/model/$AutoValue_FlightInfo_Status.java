/*
 * Converts FlightInfo.Status values to and from JSON objects with the keys code, name, detail and
 * cause. Its GsonTypeAdapter treats code and name as strings and detail and cause as nested
 * NameCode objects. Each of these is delegated to an adapter taken from the Gson instance when
 * first needed and then cached. write emits the four keys in a fixed order; read accepts them in
 * any order, skips unknown keys and builds an AutoValue_FlightInfo_Status from whatever it found.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FlightInfo_Status extends $$AutoValue_FlightInfo_Status {

    static final class GsonTypeAdapter extends TypeAdapter<FlightInfo.Status> {
        /**
         * Used for both detail and cause, and resolved from the Gson instance the first time
         * either of them is non-null.
         */
        private volatile TypeAdapter<FlightInfo.NameCode> nameCode_adapter;
        /**
         * Used for both code and name.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Only stored by the constructor, so no adapter lookup happens until write or read first
         * needs one.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightInfo.Status object) throws IOException {
            // A null Status is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The output key order is code, name, detail, cause. Null fields are written as JSON
            // null without calling a delegate, so a Status whose detail and cause are both null
            // never triggers the NameCode lookup.
            jsonWriter.beginObject();
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.code());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("detail");
            if (object.detail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                    this.nameCode_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.detail());
            }
            jsonWriter.name("cause");
            if (object.cause() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                    this.nameCode_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.cause());
            }
            jsonWriter.endObject();
        }

        @Override
        public FlightInfo.Status read(JsonReader jsonReader) throws IOException {
            // Accepts a bare JSON null in place of the object and consumes it, returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals stay null when their key is missing. For example,
            // {"code":"X","extra":[1,2]} yields code X, with name, detail and cause null and extra
            // skipped.
            String code = null;
            String name = null;
            FlightInfo.NameCode detail = null;
            FlightInfo.NameCode cause = null;
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                // A null value has to be consumed here, or the pending null would break the next
                // nextName call. The matching local keeps its earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    fieldName.hashCode();
                    // Key matching is exact and case-sensitive. If a key repeats, its later value
                    // replaces the earlier one.
                    if ("code".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        code = typeAdapter.read(jsonReader);
                    } else if ("name".equals(fieldName)) {
                        TypeAdapter<String> typeAdapter = this.string_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter;
                        }
                        name = typeAdapter.read(jsonReader);
                    } else if ("detail".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                            this.nameCode_adapter = typeAdapter;
                        }
                        detail = typeAdapter.read(jsonReader);
                    } else if ("cause".equals(fieldName)) {
                        TypeAdapter<FlightInfo.NameCode> typeAdapter = this.nameCode_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(FlightInfo.NameCode.class);
                            this.nameCode_adapter = typeAdapter;
                        }
                        cause = typeAdapter.read(jsonReader);
                    } else {
                        // Any other key is skipped together with its whole value, including nested
                        // objects and arrays.
                        jsonReader.skipValue();
                    }
                }
            }
            // The object must be closed before returning, so that an enclosing reader resumes
            // after this object.
            jsonReader.endObject();
            // The argument order is code, name, detail, cause. Since the arguments come in
            // same-typed pairs, swapping code with name or detail with cause would still compile
            // but would store the values in the wrong fields.
            return new AutoValue_FlightInfo_Status(code, name, detail, cause);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightInfo.Status" + ")";
        }
    }

    /**
     * Passes the four values unchanged, in the same order, to the superclass constructor.
     */
    $AutoValue_FlightInfo_Status(final String code, final String name, final FlightInfo.NameCode detail, final FlightInfo.NameCode cause) {
        super(code, name, detail, cause);
    }
}
