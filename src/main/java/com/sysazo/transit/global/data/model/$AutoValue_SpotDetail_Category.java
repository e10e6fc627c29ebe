/*
 * Gson type adapter for SpotDetail.Category, a value of three strings: code, name and level. write
 * emits them in that fixed order as one JSON object and uses JSON null for any null value. read
 * accepts them in any order, ignores unknown keys and JSON nulls, and passes whatever it found to
 * the AutoValue_SpotDetail_Category constructor. All three fields share one lazily fetched String
 * adapter held in a volatile field.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpotDetail_Category extends $$AutoValue_SpotDetail_Category {

  $AutoValue_SpotDetail_Category(
      String code,
      String name,
      String level) {
    super(code, name, level);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Category> {

    private final Gson gson;
    /**
     * Shared by all three fields. It is fetched from Gson the first time any of them needs it and
     * reused afterwards.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SpotDetail.Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written as code, name, level, whatever order they were read in.
      jsonWriter.beginObject();
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        // Each branch copies the cached field into a local and fetches the adapter only if the
        // field is still null. Whichever field is first non-null triggers the lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("level");
      if (object.level() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.level());
      }
      jsonWriter.endObject();
    }

    @Override
    public SpotDetail.Category read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each starts as null, so any key absent from the input stays null in the constructed value.
      String code = null;
      String name = null;
      String level = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, leaving the variable null as if the key
        // were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            code = stringAdapter.read(jsonReader);
            break;
          case "name":
            // Separate local names are needed only because the switch cases share one scope. All
            // three read and fill the same stringAdapter field.
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            name = stringAdapter1.read(jsonReader);
            break;
          case "level":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            level = stringAdapter2.read(jsonReader);
            break;
          default:
            // Worked case: {"code":"A","extra":5,"level":null} gives code "A", name null and level
            // null, with extra skipped.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A repeated key keeps its last value, since each read overwrites the local.
      return new AutoValue_SpotDetail_Category(
          code,
          name,
          level);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SpotDetail.Category" + ")";
    }

  }

}
