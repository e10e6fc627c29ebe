/*
 * Converts SpotDetail.Label values to and from JSON objects with the string keys label_id, label
 * and value. The abstract class only forwards its three strings to its superclass constructor. The
 * nested GsonTypeAdapter does the conversion: it takes a Gson instance, looks up the String
 * adapter on first use and keeps it in one field that every property shares. write emits every
 * key, with an explicit JSON null for a missing property. read accepts keys in any order, ignores
 * unknown ones and builds an AutoValue_SpotDetail_Label from what it found.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

abstract class $AutoValue_SpotDetail_Label extends $$AutoValue_SpotDetail_Label {

    $AutoValue_SpotDetail_Label(
            String labelId,
            String label,
            String value) {
        super(labelId, label, value);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Label> {
        private final Gson gson;
        /**
         * Holds the String adapter for all three properties and for both read and write; it starts
         * null and is filled on first use. volatile makes a stored adapter visible to other
         * threads. If two threads race, each may call getAdapter once, and whichever result is
         * stored serves the same String type.
         */
        private volatile TypeAdapter stringAdapter;

        /**
         * The Gson instance is kept only so that nested adapters can be looked up later;
         * constructing this adapter does no lookups.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SpotDetail.Label object) throws IOException {
            // A null Label becomes a bare JSON null rather than an object, which mirrors read
            // returning null for a leading null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("label_id");
            // A null property still gets its key, so the output always has all three keys; e.g. a
            // Label with only value "5" writes {"label_id":null,"label":null,"value":"5"}.
            if (object.labelId() != null) {
                // The local copy reads the volatile field once, so the null check and the write
                // use the same adapter even if another thread sets the field in between.
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.labelId());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("label");
            if (object.label() != null) {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.label());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("value");
            if (object.value() != null) {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.value());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Label read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null. nextNull must consume that token so
            // the caller's reader ends up positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each property starts null and keeps that value if its key is absent or carries JSON
            // null.
            String string = null;
            String string2 = null;
            String string3 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed without touching the locals, so {"label":null} leaves
                // label null and never reaches the String adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    String s = nextName;
                    // Keys match exactly and case-sensitively. When a key repeats, the later value
                    // overwrites the earlier one; e.g. {"label":"a","label":"b"} reads as "b".
                    switch (s) {
                        case "label_id": {
                            TypeAdapter stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = this.stringAdapter;
                            }
                            string = (String) stringAdapter.read(jsonReader);
                            break;
                        }
                        case "label": {
                            TypeAdapter stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter2 = this.stringAdapter;
                            }
                            string2 = (String) stringAdapter2.read(jsonReader);
                            break;
                        }
                        case "value":
                        {
                            TypeAdapter stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter3 = this.stringAdapter;
                            }
                            string3 = (String) stringAdapter3.read(jsonReader);
                            break;
                        }
                        // An unknown key has its whole value skipped, including nested objects or
                        // arrays, so extra members do not break parsing.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace, leaving the reader just after this object for the
            // caller.
            jsonReader.endObject();
            return new AutoValue_SpotDetail_Label(
                    string,
                    string2,
                    string3);
        }

        @Override
        public String toString() {
            // A fixed label naming the handled type, used when the adapter is printed for logging
            // or debugging.
            return "TypeAdapter(" + "SpotDetail.Label" + ")";
        }
    }
}
