/*
 * Converts TransitResult.MainSub, three optional strings under the keys "main", "sub" and "en", to
 * and from JSON. All three parts go through one String adapter. The nested Gson TypeAdapter
 * fetches it from its Gson instance on first use and keeps it in a volatile field. write emits the
 * keys in the order main, sub, en; read accepts them in any order and then builds the value with
 * AutoValue_TransitResult_MainSub.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_TransitResult_MainSub extends $$AutoValue_TransitResult_MainSub {

    /**
     * Just forwards the three strings, in order, to the superclass constructor.
     */
    $AutoValue_TransitResult_MainSub(
            String main,
            String sub,
            String en) {
        super(main, sub, en);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.MainSub> {

        private final Gson gson;
        /**
         * The only cached delegate. main, sub and en all use it, and the first non-null part in
         * either method triggers the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransitResult.MainSub object) throws IOException {
            // Returns after a bare null so no object brackets are opened for a missing value.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("main");
            // Null strings are written as explicit nulls under their keys. With a JsonWriter whose
            // serializeNulls is off, the key and the null are dropped together.
            if (object.main() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.main());
            }
            jsonWriter.name("sub");
            if (object.sub() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.sub());
            }
            jsonWriter.name("en");
            if (object.en() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.en());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResult.MainSub read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String main = null;
            String sub = null;
            String en = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and ignored, so {"main":null,"sub":"x"} yields main
                // null and sub "x", the same as leaving "main" out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "main": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a JSON number or boolean here and
                        // returns its text, so "main":1 reads as the string "1".
                        main = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "sub": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        sub = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "en": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        en = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Keys beyond the three are skipped with their full value, nested structures
                    // included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TransitResult_MainSub(
                    main,
                    sub,
                    en);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResult.MainSub" + ")";
        }
    }
}
