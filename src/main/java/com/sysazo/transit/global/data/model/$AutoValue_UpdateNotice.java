/*
 * Converts UpdateNotice values to and from JSON objects with the keys updateVersion, isShow and
 * contents, where contents is an array of UpdateNotice.Content. The abstract class's constructor
 * only forwards the three values to $$AutoValue_UpdateNotice. The nested Gson TypeAdapter caches
 * Gson's Integer and Boolean adapters, plus a list adapter that turns each array element into an
 * UpdateNotice.Content through whatever adapter the Gson instance holds for that type. Writing
 * uses a fixed key order. Reading accepts any order and produces an AutoValue_UpdateNotice.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_UpdateNotice extends $$AutoValue_UpdateNotice {

    $AutoValue_UpdateNotice(
            int updateVersion,
            boolean isShow,
            List<UpdateNotice.Content> contents) {
        super(updateVersion, isShow, contents);
    }

    /**
     * Keeps the given Gson and three delegate adapters that are filled on first use. Because the
     * fields are volatile, other threads see a stored adapter, and a race only repeats a lookup.
     */
    static final class GsonTypeAdapter extends TypeAdapter<UpdateNotice> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<UpdateNotice.Content>> list__content_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, UpdateNotice object) throws IOException {
            // A null notice is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("updateVersion");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.updateVersion());
            }
            jsonWriter.name("isShow");
            {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                }
                // The primitive boolean is boxed to pass through the Boolean adapter, which emits
                // true or false.
                booleanAdapter.write(jsonWriter, object.isShow());
            }
            jsonWriter.name("contents");
            // A null list is written as null rather than an empty array. Read only returns null
            // for contents in the same cases: a missing key or a null value.
            if (object.contents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<UpdateNotice.Content>> list__content_adapter = this.list__content_adapter;
                if (list__content_adapter == null) {
                    // TypeToken.getParameterized builds the type List<UpdateNotice.Content> at
                    // runtime. Gson returns an adapter of unknown generic type for it, so an
                    // unchecked cast is needed, which the method's annotation silences.
                    this.list__content_adapter = list__content_adapter = (TypeAdapter<List<UpdateNotice.Content>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UpdateNotice.Content.class));
                }
                list__content_adapter.write(jsonWriter, object.contents());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public UpdateNotice read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for absent or null keys. For example, {"updateVersion":3} yields version 3,
            // isShow false and contents null, not an empty list.
            int updateVersion = 0;
            boolean isShow = false;
            List<UpdateNotice.Content> contents = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skips null values before dispatch. Unboxing a null from the Integer or Boolean
                // adapter into updateVersion or isShow would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value wins.
                switch (_name) {
                    case "updateVersion": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        updateVersion = intAdapter.read(jsonReader);
                        break;
                    }
                    case "isShow": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isShow = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "contents": {
                        TypeAdapter<List<UpdateNotice.Content>> list__content_adapter = this.list__content_adapter;
                        if (list__content_adapter == null) {
                            this.list__content_adapter = list__content_adapter = (TypeAdapter<List<UpdateNotice.Content>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UpdateNotice.Content.class));
                        }
                        // Reads the whole array, delegating each element to the Content adapter
                        // that Gson supplies.
                        contents = list__content_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Drops any other key's value, nested structure included.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object, which succeeds because the loop has consumed every member.
            jsonReader.endObject();
            return new AutoValue_UpdateNotice(updateVersion, isShow, contents);
        }

        @Override
        public String toString() {
            // Used only in debug output; it names the type handled.
            return "TypeAdapter(" + "UpdateNotice" + ")";
        }
    }
}
