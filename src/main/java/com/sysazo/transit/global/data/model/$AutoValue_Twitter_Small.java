/*
 * Converts Twitter.Small values to and from JSON objects with the keys width, height and resize,
 * using a Gson TypeAdapter nested in an abstract class whose constructor only forwards the three
 * values to $$AutoValue_Twitter_Small. The adapter fetches Gson's own Integer and String adapters
 * on first use and keeps them in fields, so an instance reused across calls does each lookup once.
 * Writing emits the three keys in a fixed order. Reading accepts them in any order and builds an
 * AutoValue_Twitter_Small.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Twitter_Small extends $$AutoValue_Twitter_Small {

    $AutoValue_Twitter_Small(
            int width,
            int height,
            String resize) {
        super(width, height, resize);
    }

    /**
     * Takes its Gson at construction. The two delegate fields start null and are filled on first
     * use. Because they are volatile, a filled value is visible to other threads, and two threads
     * racing only repeat the lookup.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Twitter.Small> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Twitter.Small object) throws IOException {
            // A null value becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("width");
            {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same reference. Both int keys share this one cached adapter.
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.width());
            }
            jsonWriter.name("height");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.height());
            }
            jsonWriter.name("resize");
            // A null resize is written as an explicit null. Whether the key still appears in the
            // output depends on the writer's serializeNulls setting.
            if (object.resize() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.resize());
            }
            jsonWriter.endObject();
        }

        @Override
        public Twitter.Small read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults survive when a key is missing or null. For example,
            // {"width":640,"resize":null} yields width 640, height 0 and resize null.
            int width = 0;
            int height = 0;
            String resize = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped here. Otherwise the Integer adapter would
                // return null for them, and unboxing that null into width or height would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "width": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        width = intAdapter.read(jsonReader);
                        break;
                    }
                    case "height": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        height = intAdapter.read(jsonReader);
                        break;
                    }
                    case "resize": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        resize = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unknown key's entire value, nested objects and arrays included,
                        // so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Succeeds because the loop has consumed every member of the object.
            jsonReader.endObject();
            return new AutoValue_Twitter_Small(width, height, resize);
        }

        @Override
        public String toString() {
            // Used only in debug output; it names the value type and shows no field values.
            return "TypeAdapter(" + "Small" + ")";
        }
    }
}
