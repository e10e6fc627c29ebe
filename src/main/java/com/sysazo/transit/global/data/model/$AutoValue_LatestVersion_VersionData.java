/*
 * Converts LatestVersion.VersionData to and from a JSON object with the string keys "version" and
 * "timestamp". The timestamp is carried as a string and is not parsed or range-checked, so
 * whatever text the JSON holds is kept as is. Both keys share one String adapter, fetched lazily
 * from Gson. Writing emits both keys in a fixed order; reading accepts either order, ignores
 * unknown keys and keeps absent or null keys as null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LatestVersion_VersionData extends $$AutoValue_LatestVersion_VersionData {

  $AutoValue_LatestVersion_VersionData(String version, String timestamp) {
    super(version, timestamp);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LatestVersion.VersionData> {

    private final Gson gson;
    /**
     * Filled lazily from Gson and reused by both properties, in both directions.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LatestVersion.VersionData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("version");
      // A null version is written as JSON null, so the object keeps the same shape unless the
      // writer drops null values.
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.version());
      }
      jsonWriter.name("timestamp");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.endObject();
    }

    @Override
    public LatestVersion.VersionData read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null stand for the whole value; beginObject would throw on a
      // null token.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String version = null;
      String timestamp = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "version":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            version = string_adapter.read(jsonReader);
            continue;
          // Reads into its own local, string_adapter0, because switch cases share one scope; the
          // cache it refreshes is the same field.
          case "timestamp":
            TypeAdapter<String> string_adapter0 = this.string_adapter;
            if (string_adapter0 == null) {
              string_adapter0 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter0;
            }
            timestamp = string_adapter0.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For example, {"timestamp":"t","version":"v"} gives version "v" and timestamp "t"; the key
      // order in the input does not matter.
      return new AutoValue_LatestVersion_VersionData(
          version,
          timestamp);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LatestVersion.VersionData" + ")";
    }
  }
}
