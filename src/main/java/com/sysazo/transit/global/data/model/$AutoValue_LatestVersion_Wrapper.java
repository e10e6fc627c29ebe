/*
 * Converts LatestVersion.Wrapper to and from a JSON object that holds a "country" value and an
 * "item" value. Each value is handed to the adapter that Gson supplies for LatestVersion.Country
 * or LatestVersion.Item. Wrapper objects are the elements of the list held by LatestVersion's data
 * property. Two separate cached adapters are kept because the two properties have different types.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LatestVersion_Wrapper extends $$AutoValue_LatestVersion_Wrapper {

  $AutoValue_LatestVersion_Wrapper(
      LatestVersion.Country country,
      LatestVersion.Item item) {
    super(country, item);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LatestVersion.Wrapper> {

    private final Gson gson;
    /**
     * Each cached adapter is fetched only when its own property is first written or read, so input
     * without "item" never triggers a lookup of the Item adapter.
     */
    private volatile TypeAdapter<LatestVersion.Item> item_adapter;
    private volatile TypeAdapter<LatestVersion.Country> country_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LatestVersion.Wrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // country is written before item, so the output key order is fixed no matter how the input
      // was ordered.
      jsonWriter.name("country");
      if (object.country() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.Country> country_adapter = this.country_adapter;
        if (country_adapter == null) {
          country_adapter = gson.getAdapter(LatestVersion.Country.class);
          this.country_adapter = country_adapter;
        }
        country_adapter.write(jsonWriter, object.country());
      }
      jsonWriter.name("item");
      if (object.item() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LatestVersion.Item> item_adapter = this.item_adapter;
        if (item_adapter == null) {
          item_adapter = gson.getAdapter(LatestVersion.Item.class);
          this.item_adapter = item_adapter;
        }
        item_adapter.write(jsonWriter, object.item());
      }
      jsonWriter.endObject();
    }

    @Override
    public LatestVersion.Wrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LatestVersion.Country country = null;
      LatestVersion.Item item = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null under either key is consumed and left as null, the same result as omitting
        // the key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "country":
            TypeAdapter<LatestVersion.Country> country_adapter = this.country_adapter;
            if (country_adapter == null) {
              country_adapter = gson.getAdapter(LatestVersion.Country.class);
              this.country_adapter = country_adapter;
            }
            country = country_adapter.read(jsonReader);
            continue;
          case "item":
            TypeAdapter<LatestVersion.Item> item_adapter = this.item_adapter;
            if (item_adapter == null) {
              item_adapter = gson.getAdapter(LatestVersion.Item.class);
              this.item_adapter = item_adapter;
            }
            item = item_adapter.read(jsonReader);
            continue;
          default:
            // The value of any other key is skipped whole, however deeply it is nested.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The constructor receives whatever was found, so either argument may be null here.
      return new AutoValue_LatestVersion_Wrapper(
          country,
          item);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LatestVersion.Wrapper" + ")";
    }
  }
}
