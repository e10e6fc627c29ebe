/*
 * Gson type adapter for SpotDetail, whose only value is a list of SpotDetail.Item; the outer class
 * just forwards that list to its superclass constructor. Writing emits an object with a single
 * items key. Reading walks an object's keys, keeps items, skips everything else and builds an
 * AutoValue_SpotDetail from the result. The list adapter is fetched from the Gson instance on
 * first use and cached for later calls.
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

abstract class $AutoValue_SpotDetail extends $$AutoValue_SpotDetail {

  $AutoValue_SpotDetail(
      List<SpotDetail.Item> items) {
    super(items);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SpotDetail> {

    private final Gson gson;
    /**
     * Filled on first use by write or read, and volatile so that a value stored by one thread is
     * seen by others. If two threads both find it null and both look it up, either result may be
     * kept.
     */
    private volatile TypeAdapter<List<SpotDetail.Item>> listItemAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SpotDetail object) throws IOException {
      // A null SpotDetail becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      // A null list is written as an explicit null under the items key.
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SpotDetail.Item>> listItemAdapter = this.listItemAdapter;
        if (listItemAdapter == null) {
          // TypeToken.getParameterized keeps the Item element type, so Gson returns an adapter for
          // List<SpotDetail.Item> rather than for a raw list. The cast only restores that static
          // type.
          listItemAdapter = (TypeAdapter<List<SpotDetail.Item>>) gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Item.class));
          this.listItemAdapter = listItemAdapter;
        }
        listItemAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SpotDetail read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SpotDetail.Item> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so "items": null leaves items null, the same as a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items":
            TypeAdapter<List<SpotDetail.Item>> listItemAdapter = this.listItemAdapter;
            if (listItemAdapter == null) {
              listItemAdapter = (TypeAdapter<List<SpotDetail.Item>>) gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Item.class));
              this.listItemAdapter = listItemAdapter;
            }
            items = listItemAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested values included, so extra fields in the input
          // do not fail the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If the items key repeats, each read overwrites the earlier list, and only the last one is
      // passed on.
      return new AutoValue_SpotDetail(
          items);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SpotDetail" + ")";
    }

  }

}
