/*
 * Converts TransitResult.Identifier values to and from JSON objects with the keys "id" and "name",
 * using the nested Gson TypeAdapter. The adapter keeps the Gson instance it was built with. It
 * asks that instance for the String and MultiLang adapters only on first use, then caches them for
 * later calls. write emits both keys in a fixed order; read accepts them in any order, skips
 * unknown keys and passes what it found to the AutoValue_TransitResult_Identifier constructor.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_TransitResult_Identifier extends $$AutoValue_TransitResult_Identifier {

    /**
     * Only forwards both values to the superclass constructor; read creates instances through the
     * AutoValue_TransitResult_Identifier subclass.
     */
    $AutoValue_TransitResult_Identifier(
            String id,
            TransitResult.MultiLang name) {
        super(id, name);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Identifier> {

        private final Gson gson;
        /**
         * Filled lazily by write or read. It is volatile so a lookup made on one thread is seen by
         * others; if two threads race, gson.getAdapter simply runs more than once.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<TransitResult.MultiLang> multiLangAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransitResult.Identifier object) throws IOException {
            // A null Identifier becomes a bare JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field is still written as the key with a null value, so the output keeps the
            // same key set. A JsonWriter whose serializeNulls is off drops such pairs instead.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                if (multiLangAdapter == null) {
                    this.multiLangAdapter = multiLangAdapter = gson.getAdapter(TransitResult.MultiLang.class);
                }
                multiLangAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResult.Identifier read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            TransitResult.MultiLang name = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and ignored, leaving the local at null, so
                // {"id":null} reads the same as an object without "id".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats in the input, the later value overwrites the earlier one.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                        if (multiLangAdapter == null) {
                            this.multiLangAdapter = multiLangAdapter = gson.getAdapter(TransitResult.MultiLang.class);
                        }
                        name = multiLangAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, including nested objects or
                    // arrays, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TransitResult_Identifier(
                    id,
                    name);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResult.Identifier" + ")";
        }
    }
}
