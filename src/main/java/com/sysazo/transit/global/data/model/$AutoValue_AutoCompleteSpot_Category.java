/*
 * Converts AutoCompleteSpot.Category to and from a JSON object with the keys code, name and level.
 * read consumes one object and sends each key to a lazily cached adapter, then hands the three
 * values to AutoValue_AutoCompleteSpot_Category. write emits the same three keys in a fixed order.
 * code and level share one String adapter, so whichever of them is handled first fetches it.
 * Missing, null and unknown keys never cause a failure: absent fields simply stay null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AutoCompleteSpot_Category extends $$AutoValue_AutoCompleteSpot_Category {
  $AutoValue_AutoCompleteSpot_Category(
      String code,
      AutoCompleteSpot.MultiLang name,
      String level)
 {
    super(code, name, level);
    
  }

  static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot.Category> {
    private final Gson gson;
    /**
     * Shared by code and level; volatile so an adapter cached by one thread is visible to the
     * others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Adapter for the nested multilingual name, looked up from gson the first time it is needed.
     */
    private volatile TypeAdapter<AutoCompleteSpot.MultiLang> multiLangAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AutoCompleteSpot.Category read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null maps to a null category.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = null;
      AutoCompleteSpot.MultiLang name = null;
      String level = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed so the reader moves on, and the matching local keeps its null
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            code = adapter.read(jsonReader);
            continue;
          }
          // The nested object is decoded by whatever adapter gson provides for MultiLang.
          case "name": {
            TypeAdapter<AutoCompleteSpot.MultiLang> adapter = multiLangAdapter;
            if (adapter == null) {
              this.multiLangAdapter = adapter = (TypeAdapter<AutoCompleteSpot.MultiLang>) gson.getAdapter(AutoCompleteSpot.MultiLang.class);
            }
            name = adapter.read(jsonReader);
            continue;
          }
          case "level": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            level = adapter.read(jsonReader);
            continue;
          }
          // skipValue discards the value of any unrecognized key in one call, including a nested
          // object or array.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // After the loop hasNext is false, so this consumes the closing brace.
      jsonReader.endObject();
      return new AutoValue_AutoCompleteSpot_Category(
          code, name, level);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteSpot.Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      // Null properties are written as explicit JSON nulls, so the output of any non-null category
      // always carries all three keys.
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AutoCompleteSpot.MultiLang> adapter = multiLangAdapter;
        if (adapter == null) {
          this.multiLangAdapter = adapter = (TypeAdapter<AutoCompleteSpot.MultiLang>) gson.getAdapter(AutoCompleteSpot.MultiLang.class);
        }
        adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("level");
      if (object.level() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.level());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSpot.Category" + ")";
    }

  }
}
