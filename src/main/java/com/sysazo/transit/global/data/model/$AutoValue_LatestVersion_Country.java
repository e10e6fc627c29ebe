/*
 * Serializes LatestVersion.Country as a JSON object with the string keys "code" and "name", and
 * rebuilds it from such an object. Both keys go through one shared String adapter, which is
 * fetched from Gson on first use. Writing emits the keys in code-then-name order. Reading takes
 * them in any order, treats missing or null keys as null, and skips unknown ones.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LatestVersion_Country extends $$AutoValue_LatestVersion_Country {

  $AutoValue_LatestVersion_Country(String code, String name) {
    super(code, name);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LatestVersion.Country> {

    private final Gson gson;
    /**
     * One adapter serves both string properties because they share a type.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LatestVersion.Country object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.code());
      }
      // Written even when code was null, so each object carries both keys unless the writer drops
      // null values.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    @Override
    public LatestVersion.Country read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = null;
      String name = null;
      while (jsonReader.hasNext()) {
        // Named name0 because the local name already holds the parsed country name in this method.
        String name0 = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name0) {
          case "code":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            code = string_adapter.read(jsonReader);
            continue;
          case "name":
            // All cases of a switch share one scope, so this second local needs its own name; it
            // still reads and refreshes the same cached field.
            TypeAdapter<String> string_adapter0 = this.string_adapter;
            if (string_adapter0 == null) {
              string_adapter0 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter0;
            }
            name = string_adapter0.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For example, {"code":"X","extra":1} yields code "X" and name null: "extra" is skipped and
      // "name" never appeared.
      return new AutoValue_LatestVersion_Country(
          code,
          name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LatestVersion.Country" + ")";
    }
  }
}
