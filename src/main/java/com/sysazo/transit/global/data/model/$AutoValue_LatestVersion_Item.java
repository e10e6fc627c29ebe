/*
 * Converts LatestVersion.Item to and from a JSON object that holds four VersionData entries under
 * "database", "route", "tileimages" and "article". Each entry is delegated to the VersionData
 * adapter that Gson supplies, so this class only handles the enclosing object and the key
 * matching. One cached adapter serves all four properties and is filled by whichever branch runs
 * first. Reading gathers the values into locals in any key order, leaves missing or null entries
 * as null, and builds the AutoValue_LatestVersion_Item at the end.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LatestVersion_Item extends $$AutoValue_LatestVersion_Item {

  $AutoValue_LatestVersion_Item(
      LatestVersion.VersionData database,
      LatestVersion.VersionData route,
      LatestVersion.VersionData tileImages,
      LatestVersion.VersionData article) {
    super(database, route, tileImages, article);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LatestVersion.Item> {

    private final Gson gson;
    /**
     * Shared by all four properties because they have the same type. It is volatile so the stored
     * adapter is visible to other threads; a race at most fetches it twice.
     */
    private volatile TypeAdapter<LatestVersion.VersionData> versionData_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LatestVersion.Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("database");
      if (object.database() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.VersionData> versionData_adapter = this.versionData_adapter;
        if (versionData_adapter == null) {
          versionData_adapter = gson.getAdapter(LatestVersion.VersionData.class);
          this.versionData_adapter = versionData_adapter;
        }
        versionData_adapter.write(jsonWriter, object.database());
      }
      jsonWriter.name("route");
      if (object.route() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.VersionData> versionData_adapter = this.versionData_adapter;
        if (versionData_adapter == null) {
          versionData_adapter = gson.getAdapter(LatestVersion.VersionData.class);
          this.versionData_adapter = versionData_adapter;
        }
        versionData_adapter.write(jsonWriter, object.route());
      }
      // The JSON key is all lower case while the accessor is tileImages. The read side matches the
      // same lower-case key, so both directions agree, and an input key spelled "tileImages" is
      // skipped as unknown.
      jsonWriter.name("tileimages");
      if (object.tileImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.VersionData> versionData_adapter = this.versionData_adapter;
        if (versionData_adapter == null) {
          versionData_adapter = gson.getAdapter(LatestVersion.VersionData.class);
          this.versionData_adapter = versionData_adapter;
        }
        versionData_adapter.write(jsonWriter, object.tileImages());
      }
      jsonWriter.name("article");
      if (object.article() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.VersionData> versionData_adapter = this.versionData_adapter;
        if (versionData_adapter == null) {
          versionData_adapter = gson.getAdapter(LatestVersion.VersionData.class);
          this.versionData_adapter = versionData_adapter;
        }
        versionData_adapter.write(jsonWriter, object.article());
      }
      // The output order is fixed: database, route, tileimages, article.
      jsonWriter.endObject();
    }

    @Override
    public LatestVersion.Item read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LatestVersion.VersionData database = null;
      LatestVersion.VersionData route = null;
      LatestVersion.VersionData tileImages = null;
      LatestVersion.VersionData article = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null entries are consumed here, before the switch, so the VersionData adapter never sees
        // a null token for a known key and the local keeps its null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "database":
            TypeAdapter<LatestVersion.VersionData> versionData_adapter = this.versionData_adapter;
            if (versionData_adapter == null) {
              versionData_adapter = gson.getAdapter(LatestVersion.VersionData.class);
              this.versionData_adapter = versionData_adapter;
            }
            database = versionData_adapter.read(jsonReader);
            continue;
          case "route":
            // Case locals get numeric suffixes because all switch cases share one scope; each one
            // still reads and refills the single cached field.
            TypeAdapter<LatestVersion.VersionData> versionData_adapter0 = this.versionData_adapter;
            if (versionData_adapter0 == null) {
              versionData_adapter0 = gson.getAdapter(LatestVersion.VersionData.class);
              this.versionData_adapter = versionData_adapter0;
            }
            route = versionData_adapter0.read(jsonReader);
            continue;
          case "tileimages":
            TypeAdapter<LatestVersion.VersionData> versionData_adapter1 = this.versionData_adapter;
            if (versionData_adapter1 == null) {
              versionData_adapter1 = gson.getAdapter(LatestVersion.VersionData.class);
              this.versionData_adapter = versionData_adapter1;
            }
            tileImages = versionData_adapter1.read(jsonReader);
            continue;
          case "article":
            TypeAdapter<LatestVersion.VersionData> versionData_adapter2 = this.versionData_adapter;
            if (versionData_adapter2 == null) {
              versionData_adapter2 = gson.getAdapter(LatestVersion.VersionData.class);
              this.versionData_adapter = versionData_adapter2;
            }
            article = versionData_adapter2.read(jsonReader);
            continue;
          // skipValue consumes the whole value of an unknown key, so a nested object or array
          // there does not leave the reader out of step.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For example, {"route":{...},"database":null} gives a non-null route, while database,
      // tileImages and article are all null.
      return new AutoValue_LatestVersion_Item(
          database,
          route,
          tileImages,
          article);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LatestVersion.Item" + ")";
    }
  }
}
