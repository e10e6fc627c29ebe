/*
 * Converts AutoCompleteSpot.Coordinate to and from a JSON object with the numeric keys lat and
 * lon, using one cached Double adapter for both. read starts both values at 0.0 and then builds
 * AutoValue_AutoCompleteSpot_Coordinate. A missing or null key therefore yields 0.0 rather than an
 * error. write always emits both keys, because the properties are primitives that cannot be null.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AutoCompleteSpot_Coordinate extends $$AutoValue_AutoCompleteSpot_Coordinate {
  $AutoValue_AutoCompleteSpot_Coordinate(
      double lat,
      double lon)
 {
    super(lat, lon);
    
  }

  static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot.Coordinate> {
    private final Gson gson;
    /**
     * Shared Double adapter, looked up on first use and reused for both fields.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AutoCompleteSpot.Coordinate read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Default used when a key is absent or null; e.g. {"lat":35.6} reads as lat 35.6 and lon
      // 0.0.
      double lat = 0.0d;
      double lon = 0.0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lat": {
            TypeAdapter<Double> adapter = doubleAdapter;
            if (adapter == null) {
              this.doubleAdapter = adapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
            }
            // Unboxes the adapter's Double; the null check above keeps a JSON null from reaching
            // this unboxing.
            lat = adapter.read(jsonReader);
            continue;
          }
          case "lon": {
            TypeAdapter<Double> adapter = doubleAdapter;
            if (adapter == null) {
              this.doubleAdapter = adapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
            }
            lon = adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutoCompleteSpot_Coordinate(
          lat, lon);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteSpot.Coordinate object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lat");
      // There is no null branch here, because lat and lon are primitives that are boxed on their
      // way to the adapter.
      TypeAdapter<Double> adapter = doubleAdapter;
      if (adapter == null) {
        this.doubleAdapter = adapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
      }
      adapter.write(jsonWriter, object.lat());
      jsonWriter.name("lon");
      // The field is read again, but it was already filled just above, so the lookup branch does
      // not run a second time.
      adapter = doubleAdapter;
      if (adapter == null) {
        this.doubleAdapter = adapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
      }
      adapter.write(jsonWriter, object.lon());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSpot.Coordinate" + ")";
    }

  }
}
