/*
 * Converts Twitter.User values to and from JSON, mapping the Java properties id, name, screenName
 * and profileImageUrl to the keys id, name, screen_name and profile_image_url. The abstract
 * class's constructor only hands the four values to $$AutoValue_Twitter_User. Its nested Gson
 * TypeAdapter caches Gson's Long and String adapters after first use, and one String adapter
 * serves all three text fields. The write method always emits the four keys in one order. The read
 * method accepts them in any order and returns an AutoValue_Twitter_User.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Twitter_User extends $$AutoValue_Twitter_User {

    $AutoValue_Twitter_User(
            long id,
            String name,
            String screenName,
            String profileImageUrl) {
        super(id, name, screenName, profileImageUrl);
    }

    /**
     * Stores the Gson it is given, plus two delegate adapters fetched lazily. The fields are
     * volatile so a stored adapter is visible across threads, and a race between threads only
     * costs an extra lookup.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Twitter.User> {
        private final Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Twitter.User object) throws IOException {
            // A null user is written as a single JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            {
                // Reads the cached field once into a local so the null test and the write see the
                // same adapter.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                }
                longAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            // The JSON key uses snake case while the accessor is screenName. Renaming either side
            // must keep this string in step with the matching case in read.
            jsonWriter.name("screen_name");
            // Each null string is written as an explicit null. The writer's serializeNulls setting
            // decides whether the key stays in the output.
            if (object.screenName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.screenName());
            }
            jsonWriter.name("profile_image_url");
            if (object.profileImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.profileImageUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public Twitter.User read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults kept when a key is absent or null. For example, {"id":12,"screen_name":"a"}
            // gives id 12, name null, screenName "a" and profileImageUrl null.
            long id = 0L;
            String name = null;
            String screenName = null;
            String profileImageUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skips null values before dispatch. Otherwise the Long adapter would return null
                // and unboxing it into id would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A duplicated key is overwritten by its later occurrence. Keys such as
                // "screenName" fall through to default and are ignored.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
                        }
                        id = longAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        name = string_adapter.read(jsonReader);
                        break;
                    }
                    case "screen_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        screenName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "profile_image_url": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        profileImageUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the whole value of any other key, nested structures included.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object, which succeeds because the loop has consumed every member.
            jsonReader.endObject();
            return new AutoValue_Twitter_User(id, name, screenName, profileImageUrl);
        }

        @Override
        public String toString() {
            // Used only in debug output; it names the type and prints no field values.
            return "TypeAdapter(" + "User" + ")";
        }
    }
}
