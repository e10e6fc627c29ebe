/*
 * Reads and writes an AutoCompleteSpot, whose only field is items, as a JSON object through a Gson
 * TypeAdapter. read walks the object's keys, decodes items with a list adapter fetched lazily from
 * gson, and builds AutoValue_AutoCompleteSpot. write emits the same key, and the constructor only
 * forwards items to the superclass.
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

abstract class $AutoValue_AutoCompleteSpot extends $$AutoValue_AutoCompleteSpot {
  $AutoValue_AutoCompleteSpot(
      List<AutoCompleteSpot.Item> items)
 {
    super(items);
    
  }

  static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot> {
    private final Gson gson;
    /**
     * Caches the list adapter from the first read or write; because the field is volatile, a value
     * stored by one thread is seen by others, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<List<AutoCompleteSpot.Item>> listItemAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AutoCompleteSpot read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null spot instead of an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AutoCompleteSpot.Item> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null field values are consumed and skipped, so items stays null just as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<AutoCompleteSpot.Item>> adapter = listItemAdapter;
            if (adapter == null) {
              this.listItemAdapter = adapter = (TypeAdapter<List<AutoCompleteSpot.Item>>) gson.getAdapter(TypeToken.getParameterized(List.class, AutoCompleteSpot.Item.class));
            }
            items = adapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped, so extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutoCompleteSpot(
          items);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteSpot object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      // A null list is written as an explicit items: null rather than by leaving out the key.
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AutoCompleteSpot.Item>> adapter = listItemAdapter;
        if (adapter == null) {
          this.listItemAdapter = adapter = (TypeAdapter<List<AutoCompleteSpot.Item>>) gson.getAdapter(TypeToken.getParameterized(List.class, AutoCompleteSpot.Item.class));
        }
        adapter.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSpot" + ")";
    }

  }
}
