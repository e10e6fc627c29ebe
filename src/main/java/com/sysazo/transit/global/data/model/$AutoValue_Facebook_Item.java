/*
 * Maps Facebook.Item to and from a flat JSON object with twelve snake_case keys: ten strings plus
 * the two ints image_height and image_width. The constructor only forwards all twelve values, in
 * order, to the superclass. GsonTypeAdapter serializes through two adapters it fetches lazily from
 * its Gson and caches: one for String, reused by all ten string keys, and one for Integer, used by
 * both dimensions. write emits every key in a fixed order. read accepts keys in any order, ignores
 * unknown ones and uses defaults for anything missing or null before calling the
 * AutoValue_Facebook_Item constructor.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Facebook_Item extends $$AutoValue_Facebook_Item {

    $AutoValue_Facebook_Item(
            String id,
            String message,
            int imageHeight,
            int imageWidth,
            String imageUrl,
            String linkCaption,
            String linkDescription,
            String linkName,
            String linkUrl,
            String createdAt,
            String fromUserId,
            String fromUserName) {
        // The argument order must match the parameter list exactly; because ten of the parameters
        // are Strings, swapping linkName with linkUrl, for example, would still compile.
        super(id, message, imageHeight, imageWidth, imageUrl, linkCaption, linkDescription, linkName, linkUrl, createdAt, fromUserId, fromUserName);
    }

    /**
     * Its only fields are the Gson and the two cached adapters, so one instance can serve any
     * number of reads and writes.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Facebook.Item> {
        private final Gson gson;
        /**
         * Shared by every string key in both directions: whichever key is processed first triggers
         * the single getAdapter(String.class) lookup, and the rest reuse its result.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Typed as the boxed Integer because adapters are looked up by class; the int fields are
         * boxed on write and unboxed on read.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        /**
         * gson is stored without a check; if it were null, the failure would surface only at the
         * first adapter lookup, as a NullPointerException.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null Item becomes a bare JSON null rather than an empty object; otherwise keys are
         * written in a fixed order, from id to from_user_name.
         */
        @Override
        public void write(JsonWriter jsonWriter, Facebook.Item object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is written before the null check, so a null field produces "id": null
            // instead of dropping the key, and output always carries all twelve keys.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local reads it once, so the null check and the
                // write use the same reference even if another thread stores an adapter in
                // between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.message());
            }
            // The dimensions are primitives and cannot be null, so there is no null branch; an
            // item built with imageHeight 0 writes "image_height": 0.
            jsonWriter.name("image_height");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                // imageHeight() is autoboxed to an Integer for the boxed adapter.
                intAdapter.write(jsonWriter, object.imageHeight());
            }
            jsonWriter.name("image_width");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.imageWidth());
            }
            // Each key string here must stay identical to its case label in read, or a written
            // item will not read that field back.
            jsonWriter.name("image_url");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.imageUrl());
            }
            // The link_* keys follow the same null-or-adapter pattern as id and message, each
            // reusing the one cached String adapter.
            jsonWriter.name("link_caption");
            if (object.linkCaption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkCaption());
            }
            jsonWriter.name("link_description");
            if (object.linkDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkDescription());
            }
            jsonWriter.name("link_name");
            if (object.linkName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkName());
            }
            jsonWriter.name("link_url");
            if (object.linkUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkUrl());
            }
            // created_at is treated as plain text with no parsing or format check, so whatever the
            // item holds is written unchanged.
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.createdAt());
            }
            jsonWriter.name("from_user_id");
            if (object.fromUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fromUserId());
            }
            jsonWriter.name("from_user_name");
            if (object.fromUserName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fromUserName());
            }
            // The object is closed only after all twelve keys, so a written item always has the
            // same shape regardless of which fields are null.
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object or null. Field order in the input does not matter, and a repeated
         * key keeps its last value because each case simply overwrites its local.
         */
        @Override
        public Facebook.Item read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each string starts as null and each int as 0, and these are what the constructor
            // receives for absent or null keys. Example: {"id":"42","image_width":null} yields id
            // "42", imageWidth 0, imageHeight 0 and the other nine strings null.
            String id = null;
            String message = null;
            int imageHeight = 0;
            int imageWidth = 0;
            String imageUrl = null;
            String linkCaption = null;
            String linkDescription = null;
            String linkName = null;
            String linkUrl = null;
            String createdAt = null;
            String fromUserId = null;
            String fromUserName = null;
            // hasNext turns false at the object's closing brace, which endObject then consumes.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null token is consumed before the switch, so intAdapter.read below only ever
                // sees a non-null token, which keeps a null away from the int unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        id = string_adapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        message = string_adapter.read(jsonReader);
                        break;
                    }
                    case "image_height": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The Integer result is unboxed into the int local; an exception from the
                        // Integer adapter, for input it cannot read as a number, propagates out of
                        // read.
                        imageHeight = intAdapter.read(jsonReader);
                        break;
                    }
                    case "image_width": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // As with height, a missing image_width leaves 0, so a 0 in the result
                        // cannot tell an absent key from a real zero.
                        imageWidth = intAdapter.read(jsonReader);
                        break;
                    }
                    case "image_url": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        imageUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_caption": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkCaption = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_description": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkDescription = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_url": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    case "created_at": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        createdAt = string_adapter.read(jsonReader);
                        break;
                    }
                    case "from_user_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        fromUserId = string_adapter.read(jsonReader);
                        break;
                    }
                    // from_user_name is the last known key; any case added after it needs its own
                    // local above and a matching constructor argument below.
                    case "from_user_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        fromUserName = string_adapter.read(jsonReader);
                        break;
                    }
                    // Keys outside the twelve known names are skipped whole, so extra fields in
                    // the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject needs the reader at the closing brace, which the loop reaches after
            // consuming every name and value.
            jsonReader.endObject();
            // The arguments follow the constructor's parameter order, the same order the
            // superclass call above uses.
            return new AutoValue_Facebook_Item(id, message, imageHeight, imageWidth, imageUrl, linkCaption, linkDescription, linkName, linkUrl, createdAt, fromUserId, fromUserName);
        }

        /**
         * Only the simple name "Item" appears, so this text is identical to what the
         * FlightDataVersion.Item adapter's toString returns.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Item" + ")";
        }
    }
}
