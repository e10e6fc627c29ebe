/*
 * Converts Twitter.Image values to and from JSON objects with the keys display_url, url and sizes.
 * The nested GsonTypeAdapter reads members in any order and maps the snake-case key display_url to
 * the displayUrl component. It delegates the nested sizes object to Gson's adapter for
 * Twitter.Sizes and builds the result through the AutoValue_Twitter_Image constructor. Write emits
 * the three keys in a fixed order, using the same cached delegates.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Twitter_Image extends $$AutoValue_Twitter_Image {
  $AutoValue_Twitter_Image(
      String displayUrl,
      String url,
      Twitter.Sizes sizes) {
	  super(displayUrl, url, sizes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Twitter.Image> {

    private final Gson gson;
    /**
     * Shared by display_url and url; fetched on first use and then kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Resolved through the Gson instance, so sizes are parsed by whatever adapter that instance
     * has for Twitter.Sizes.
     */
    private volatile TypeAdapter<Twitter.Sizes> sizesAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Twitter.Image read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each of the three components stays null when its key is missing or null in the JSON. The
      // value is still built, so callers must expect null for any of them.
      jsonReader.beginObject();
      String localDisplayUrl = null;
      String localUrl = null;
      Twitter.Sizes localSizes = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, so {"url":null} gives the same result as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "display_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localDisplayUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "sizes": {
            TypeAdapter<Twitter.Sizes> sizesAdapter = this.sizesAdapter;
            if (sizesAdapter == null) {
              this.sizesAdapter = sizesAdapter = this.gson.getAdapter(Twitter.Sizes.class);
            }
            localSizes = sizesAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its whole value, nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Twitter_Image(
          localDisplayUrl,
          localUrl,
          localSizes);
    }

    /**
     * Emits display_url, not displayUrl, so a written image reads back through this same adapter.
     * Null components go out as JSON null rather than being left out, subject to the writer's null
     * setting.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Twitter.Image object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("display_url");
      if (object.displayUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.displayUrl());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("sizes");
      if (object.sizes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Twitter.Sizes> sizesAdapter = this.sizesAdapter;
        if (sizesAdapter == null) {
          this.sizesAdapter = sizesAdapter = this.gson.getAdapter(Twitter.Sizes.class);
        }
        sizesAdapter.write(jsonWriter, object.sizes());
      }
      jsonWriter.endObject();
    }

    /**
     * Names the handled type for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Twitter.Image" + ")";
    }
  }
}
