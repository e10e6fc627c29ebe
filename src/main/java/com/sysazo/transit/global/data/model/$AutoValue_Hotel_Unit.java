/*
 * Converts Hotel.Unit values to and from JSON objects that carry one "currency" string, using
 * Gson's streaming reader and writer. The nested adapter reads the "currency" key into a local and
 * then builds an AutoValue_Hotel_Unit from it. Writing goes the other way, through the currency
 * accessor. Both directions share one lazily fetched String adapter.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Hotel_Unit extends $$AutoValue_Hotel_Unit {

  $AutoValue_Hotel_Unit(
      String currency) {
    super(currency);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Hotel.Unit> {

    private final Gson gson;
    /**
     * Filled from the Gson instance on first use and then reused. It is volatile so that a value
     * stored by one thread is seen by the others; if two threads race, each fetches an adapter and
     * the later store replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Hotel.Unit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency");
      // A null currency is written as JSON null; whether the name/null pair appears in the output
      // depends on the writer's serializeNulls setting.
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.currency());
      }
      jsonWriter.endObject();
    }

    @Override
    public Hotel.Unit read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String currency = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so currency stays null, the same as when the
        // key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "currency":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            currency = string_adapter.read(jsonReader);
            continue;
          // The value of any unknown key is skipped whole, nested content included, so extra keys
          // do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Hotel_Unit(
          currency);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Hotel.Unit" + ")";
    }
  }
}
