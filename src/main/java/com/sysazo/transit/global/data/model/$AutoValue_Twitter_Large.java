/*
 * Converts Twitter.Large values to and from JSON objects with the keys width, height and resize.
 * The nested GsonTypeAdapter reads members in any order. Width and height share one cached Integer
 * adapter, and resize uses a String adapter. It then builds the result through the
 * AutoValue_Twitter_Large constructor. Write emits the three keys in a fixed order.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Twitter_Large extends $$AutoValue_Twitter_Large {
  $AutoValue_Twitter_Large(
      int width,
      int height,
      String resize) {
	  super(width, height, resize);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Twitter.Large> {

    private final Gson gson;
    /**
     * One field serves both width and height, in read and in write.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Twitter.Large read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Width and height default to 0 when missing or null, so {"resize":"fit"} gives a 0 by 0
      // size; resize defaults to null.
      int localWidth = 0;
      int localHeight = 0;
      String localResize = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null members keeps null away from the int unboxing in the width and height
        // branches.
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
            // A number outside the int range, or one with a fraction such as 1.5, makes the read
            // fail rather than being truncated.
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
          // Unknown keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Twitter_Large(
          localWidth,
          localHeight,
          localResize);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Twitter.Large object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("width");
      // Width and height are written with no null branch, unlike resize.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.width());
      jsonWriter.name("height");
      // This local has its own name but reads and fills the same intAdapter field as the width
      // step above. Whichever step finds it empty first stores the adapter for the other.
      TypeAdapter<Integer> heightAdapter = this.intAdapter;
      if (heightAdapter == null) {
        this.intAdapter = heightAdapter = this.gson.getAdapter(Integer.class);
      }
      heightAdapter.write(jsonWriter, object.height());
      jsonWriter.name("resize");
      // A null resize is written as JSON null, which read turns back into null.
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
      return "TypeAdapter(" + "Twitter.Large" + ")";
    }
  }
}
