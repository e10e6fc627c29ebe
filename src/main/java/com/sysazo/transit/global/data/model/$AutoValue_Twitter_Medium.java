/*
 * Converts Twitter.Medium values to and from JSON objects with the keys width, height and resize.
 * The nested GsonTypeAdapter reads members in any order, parsing width and height through one
 * cached Integer adapter and resize through a String adapter. It then builds the result through
 * the AutoValue_Twitter_Medium constructor. Write emits the three keys in a fixed order.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Twitter_Medium extends $$AutoValue_Twitter_Medium {
  $AutoValue_Twitter_Medium(
      int width,
      int height,
      String resize) {
	  super(width, height, resize);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Twitter.Medium> {

    private final Gson gson;
    /**
     * Shared by width and height in both directions; fetched on first use.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Twitter.Medium read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // When a key is missing or null, width and height keep 0 and resize keeps null. For example,
      // {"width":600} gives a height of 0.
      int localWidth = 0;
      int localHeight = 0;
      String localResize = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are dropped here, so the int branches below never unbox a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "width": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            // A value such as 2.5 or one beyond the int range makes the read fail rather than
            // being rounded or wrapped.
            localWidth = intAdapter.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            localHeight = intAdapter.read(jsonReader);
            break;
          }
          case "resize": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localResize = stringAdapter.read(jsonReader);
            break;
          }
          // Keys other than the three are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Twitter_Medium(
          localWidth,
          localHeight,
          localResize);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Twitter.Medium object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("width");
      // Width and height have no null branch, unlike resize.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.width());
      jsonWriter.name("height");
      // Despite its own local name, this step uses the same intAdapter field as width, so the
      // adapter stored by either step serves both.
      TypeAdapter<Integer> heightAdapter = this.intAdapter;
      if (heightAdapter == null) {
        this.intAdapter = heightAdapter = this.gson.getAdapter(Integer.class);
      }
      heightAdapter.write(jsonWriter, object.height());
      jsonWriter.name("resize");
      // A null resize goes out as JSON null, subject to the writer's null setting.
      if (object.resize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.resize());
      }
      jsonWriter.endObject();
    }

    /**
     * Names the handled type for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Twitter.Medium" + ")";
    }
  }
}
