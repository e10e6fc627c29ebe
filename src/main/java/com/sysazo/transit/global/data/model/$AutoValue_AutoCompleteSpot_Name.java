/*
 * Adds a Gson TypeAdapter for AutoCompleteSpot.Name to a class whose constructor only passes
 * mainName, subName and enName up to its superclass. write emits a JSON object whose keys match
 * those three field names, in that order. read walks an object's members, fills any of the three
 * it finds and builds a new AutoValue_AutoCompleteSpot_Name. Both directions share one String
 * adapter, fetched from gson on first use and kept for later calls.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_AutoCompleteSpot_Name extends $$AutoValue_AutoCompleteSpot_Name {

    $AutoValue_AutoCompleteSpot_Name(
            String mainName,
            String subName,
            String enName) {
        super(mainName, subName, enName);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot.Name> {
        private final Gson gson;
        /**
         * Holds the String adapter after its first lookup, so later fields and calls skip
         * gson.getAdapter. A race can cause a duplicate lookup, and whichever result is stored
         * last is kept.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AutoCompleteSpot.Name object) throws IOException {
            // A null Name is written as a bare JSON null, not as an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mainName");
            // Null fields still get their key and a null value unless the writer drops nulls
            // through its serialize-nulls setting, so a Name with only mainName set can write two
            // null members.
            if (object.mainName() == null) {
                jsonWriter.nullValue();
            } else {
                // The local copy means the cached field is read once per use, and the adapter just
                // fetched is the one used even if the field changes concurrently.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.mainName());
            }
            jsonWriter.name("subName");
            if (object.subName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.subName());
            }
            jsonWriter.name("enName");
            if (object.enName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.enName());
            }
            jsonWriter.endObject();
        }

        @Override
        public AutoCompleteSpot.Name read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position returns null and consumes that token, leaving the
            // reader ready for whatever follows.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String mainName = null;
            String subName = null;
            String enName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null member values are consumed without touching the locals. For example,
                // {"subName":null} leaves subName null, the same result as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "mainName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        mainName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "subName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        subName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "enName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        enName = string_adapter.read(jsonReader);
                        break;
                    }
                    // Keys other than the three names are skipped with skipValue, so extra members
                    // in the JSON do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Any of the three names absent from the input arrives here as null; a name given
            // twice keeps its last value.
            return new AutoValue_AutoCompleteSpot_Name(mainName, subName, enName);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Name" + ")";
        }
    }
}
