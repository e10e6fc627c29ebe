/*
 * Converts SpotDetail.Identifier to and from a JSON object with the string keys "id" and "name".
 * Both keys use one String adapter, fetched lazily from the held Gson instance. Writing always
 * emits both keys, with explicit nulls for null values. Reading accepts any key order, skips
 * unknown keys and leaves missing or null keys as null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpotDetail_Identifier extends $$AutoValue_SpotDetail_Identifier {

    $AutoValue_SpotDetail_Identifier(final String id, final String name) {
        super(id, name);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Identifier> {

        private final Gson gson;
        /**
         * Shared by id and name and fetched once on first use. It is volatile so an adapter stored
         * by one thread is visible to others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SpotDetail.Identifier object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null id is written as JSON null rather than left out. On reading, that null is
            // consumed by the null check in read, so id comes back as null.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.name());
            }
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Identifier read(final JsonReader jsonReader) throws IOException {
            // Example trace: {"name":"A","id":null,"x":1} leaves id null through the null check,
            // sets name to "A", and skips "x" through default.
            String id = null;
            String name = null;

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Checking for null before the switch means a null value never reaches the String
                // adapter, and the field keeps its initial null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    case "name":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        name = stringAdapter1.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Both values may be null here. Construction goes through
            // AutoValue_SpotDetail_Identifier with id first and name second, the same order as
            // this class's constructor.
            return new AutoValue_SpotDetail_Identifier(id, name);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotDetail.Identifier" + ")";
        }
    }
}
