/*
 * Converts Twitter values to and from JSON objects whose only used key is items, a list of
 * Twitter.Item. The nested GsonTypeAdapter hands the whole array to a list adapter that Gson
 * builds for List<Twitter.Item>, and that adapter uses whatever adapter the same Gson has for
 * Twitter.Item. Read passes the resulting list to the AutoValue_Twitter constructor.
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

abstract class $AutoValue_Twitter extends $$AutoValue_Twitter {
  $AutoValue_Twitter( java.util.List<Twitter.Item> items) {
	  super(items);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Twitter> {

    private final Gson gson;
    /**
     * Built from a parameterized TypeToken so that Gson knows the element type; a raw List adapter
     * would not yield Twitter.Item elements. Cached after first use.
     */
    private volatile TypeAdapter<List<Twitter.Item>> itemListAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Twitter read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when items is missing or null, or when the object is {}. An empty array gives
      // an empty list instead, so callers can see two different kinds of "no items".
      List<Twitter.Item> localItems = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<Twitter.Item>> itemListAdapter = this.itemListAdapter;
            if (itemListAdapter == null) {
              // The cast is unchecked because getParameterized returns a wildcard TypeToken; the
              // annotation on the method covers it.
              this.itemListAdapter = itemListAdapter = (TypeAdapter<List<Twitter.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Twitter.Item.class));
            }
            localItems = itemListAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The list passed here is whatever the list adapter returned, or null when the key was
      // missing or null.
      return new AutoValue_Twitter(localItems);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Twitter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Twitter.Item>> itemListAdapter = this.itemListAdapter;
        if (itemListAdapter == null) {
          this.itemListAdapter = itemListAdapter = (TypeAdapter<List<Twitter.Item>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Twitter.Item.class));
        }
        // A null list is written as JSON null and an empty list as [], so the two stay distinct on
        // a round trip.
        itemListAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Twitter" + ")";
    }
  }
}
