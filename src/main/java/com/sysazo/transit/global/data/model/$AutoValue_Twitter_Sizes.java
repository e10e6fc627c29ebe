/*
 * Adds Gson JSON reading and writing for Twitter.Sizes, whose four parts are thumb, small, medium
 * and large. The constructor only passes the four values to the superclass. GsonTypeAdapter writes
 * a JSON object with one key per part, and each part is delegated to the Gson adapter for that
 * part's type. Those adapters are looked up on first use and cached in volatile fields. read walks
 * the object's keys in any order, skips nulls and unknown keys, and builds an
 * AutoValue_Twitter_Sizes from whatever parts were found.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Twitter_Sizes extends $$AutoValue_Twitter_Sizes {

    /**
     * Every part may be null here; the adapter passes null for any part missing from the JSON.
     */
    $AutoValue_Twitter_Sizes(
            Twitter.Thumb thumb,
            Twitter.Small small,
            Twitter.Medium medium,
            Twitter.Large large) {
        super(thumb, small, medium, large);
    }

    /**
     * One instance serves both directions, and both directions share the four lazily filled
     * adapter caches.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Twitter.Sizes> {
        private final Gson gson;
        /**
         * volatile makes an adapter stored by one thread visible to others. A race only makes two
         * threads both ask Gson and store an adapter for the same type.
         */
        private volatile TypeAdapter<Twitter.Thumb> thumb_adapter;
        private volatile TypeAdapter<Twitter.Small> small_adapter;
        private volatile TypeAdapter<Twitter.Medium> medium_adapter;
        private volatile TypeAdapter<Twitter.Large> large_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Twitter.Sizes object) throws IOException {
            // A null Sizes is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("thumb");
            // A null part is written as an explicit null value, so every written object carries
            // all four keys.
            if (object.thumb() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, fills it from gson.getAdapter if
                // empty, and then uses the local so a single adapter instance is used for this
                // write.
                TypeAdapter<Twitter.Thumb> thumb_adapter = this.thumb_adapter;
                if (thumb_adapter == null) {
                    this.thumb_adapter = thumb_adapter = this.gson.getAdapter(Twitter.Thumb.class);
                }
                thumb_adapter.write(jsonWriter, object.thumb());
            }
            jsonWriter.name("small");
            if (object.small() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Twitter.Small> small_adapter = this.small_adapter;
                if (small_adapter == null) {
                    this.small_adapter = small_adapter = this.gson.getAdapter(Twitter.Small.class);
                }
                small_adapter.write(jsonWriter, object.small());
            }
            // The medium part is written under the key "midium", and read uses the same key, so a
            // round trip keeps the value; JSON that uses "medium" instead falls into the default
            // branch and leaves medium null.
            jsonWriter.name("midium");
            if (object.medium() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Twitter.Medium> medium_adapter = this.medium_adapter;
                if (medium_adapter == null) {
                    this.medium_adapter = medium_adapter = this.gson.getAdapter(Twitter.Medium.class);
                }
                medium_adapter.write(jsonWriter, object.medium());
            }
            jsonWriter.name("large");
            if (object.large() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Twitter.Large> large_adapter = this.large_adapter;
                if (large_adapter == null) {
                    this.large_adapter = large_adapter = this.gson.getAdapter(Twitter.Large.class);
                }
                large_adapter.write(jsonWriter, object.large());
            }
            jsonWriter.endObject();
        }

        @Override
        public Twitter.Sizes read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Sizes and consumes the token so the reader stays
            // in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The parts start as null and stay null unless their key appears, so a missing key and
            // an empty object both give null parts.
            Twitter.Thumb thumb = null;
            Twitter.Small small = null;
            Twitter.Medium medium = null;
            Twitter.Large large = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which leaves that part null, the same
                // result as an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "thumb": {
                        TypeAdapter<Twitter.Thumb> thumb_adapter = this.thumb_adapter;
                        if (thumb_adapter == null) {
                            this.thumb_adapter = thumb_adapter = this.gson.getAdapter(Twitter.Thumb.class);
                        }
                        thumb = thumb_adapter.read(jsonReader);
                        break;
                    }
                    case "small": {
                        TypeAdapter<Twitter.Small> small_adapter = this.small_adapter;
                        if (small_adapter == null) {
                            this.small_adapter = small_adapter = this.gson.getAdapter(Twitter.Small.class);
                        }
                        small = small_adapter.read(jsonReader);
                        break;
                    }
                    case "midium": {
                        TypeAdapter<Twitter.Medium> medium_adapter = this.medium_adapter;
                        if (medium_adapter == null) {
                            this.medium_adapter = medium_adapter = this.gson.getAdapter(Twitter.Medium.class);
                        }
                        medium = medium_adapter.read(jsonReader);
                        break;
                    }
                    case "large": {
                        TypeAdapter<Twitter.Large> large_adapter = this.large_adapter;
                        if (large_adapter == null) {
                            this.large_adapter = large_adapter = this.gson.getAdapter(Twitter.Large.class);
                        }
                        large = large_adapter.read(jsonReader);
                        break;
                    }
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // unknown keys never throw or desynchronise the reader.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow the loop; it checks that the reader is at the closing brace
            // before the value is built.
            jsonReader.endObject();
            return new AutoValue_Twitter_Sizes(thumb, small, medium, large);
        }

        @Override
        public String toString() {
            // Identifies the adapter by the type name only; it holds no per-object state to print.
            return "TypeAdapter(" + "Sizes" + ")";
        }
    }
}
