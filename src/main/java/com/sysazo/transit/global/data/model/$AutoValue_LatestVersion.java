/*
 * Maps LatestVersion to and from a JSON object whose only key, "data", holds an array of
 * LatestVersion.Wrapper objects. The list is handled by an adapter that Gson builds for
 * List<Wrapper>, and that adapter looks up the element adapter for each entry, so this class only
 * deals with the enclosing object. Reading accepts keys in any order and ignores the others.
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

abstract class $AutoValue_LatestVersion extends $$AutoValue_LatestVersion {

  $AutoValue_LatestVersion(List<LatestVersion.Wrapper> data) {
    super(data);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LatestVersion> {

    private final Gson gson;
    /**
     * Cached adapter for the whole list; it is fetched once and then reused by both write and
     * read.
     */
    private volatile TypeAdapter<List<LatestVersion.Wrapper>> list__wrapper_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, LatestVersion object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LatestVersion.Wrapper>> list__wrapper_adapter = this.list__wrapper_adapter;
        if (list__wrapper_adapter == null) {
          // A class literal cannot express List<Wrapper>, so TypeToken.getParameterized builds the
          // generic type. getAdapter returns a wildcard-typed adapter, which is why the unchecked
          // cast is needed; the cast holds because the token names exactly this type.
          list__wrapper_adapter = (TypeAdapter<List<LatestVersion.Wrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, LatestVersion.Wrapper.class));
          this.list__wrapper_adapter = list__wrapper_adapter;
        }
        list__wrapper_adapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LatestVersion read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null LatestVersion rather than an object with null data.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LatestVersion.Wrapper> data = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "data":
            TypeAdapter<List<LatestVersion.Wrapper>> list__wrapper_adapter = this.list__wrapper_adapter;
            if (list__wrapper_adapter == null) {
              list__wrapper_adapter = (TypeAdapter<List<LatestVersion.Wrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, LatestVersion.Wrapper.class));
              this.list__wrapper_adapter = list__wrapper_adapter;
            }
            data = list__wrapper_adapter.read(jsonReader);
            continue;
          // If "data" appears more than once, every occurrence is read and the last one wins.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace; without this call the enclosing reader would still be
      // positioned inside this object.
      jsonReader.endObject();
      return new AutoValue_LatestVersion(
          data);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LatestVersion" + ")";
    }
  }
}
