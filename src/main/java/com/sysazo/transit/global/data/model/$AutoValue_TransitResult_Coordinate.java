/*
 * Converts TransitResult.Coordinate latitude and longitude pairs to and from a JSON object with
 * the keys lat and lon, and the constructor passes both doubles to the
 * $$AutoValue_TransitResult_Coordinate superclass. The nested GsonTypeAdapter fetches one Double
 * adapter from its Gson instance on first use and shares it between both keys in write and read.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TransitResult_Coordinate extends $$AutoValue_TransitResult_Coordinate {

  $AutoValue_TransitResult_Coordinate(
      double lat,
      double lon) {
    super(lat, lon);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Coordinate> {

    // Delegate adapter is looked up from gson on first use.
    private volatile TypeAdapter<Double> doubleAdapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Both keys are always written as numbers, because the doubles are primitive and are boxed for
     * the adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.Coordinate object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lat");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lon");
      // Reuses the doubleAdapter field filled just above, so no second lookup happens.
      TypeAdapter<Double> lonAdapter = this.doubleAdapter;
      if (lonAdapter == null) {
        lonAdapter = gson.getAdapter(Double.class);
        this.doubleAdapter = lonAdapter;
      }
      lonAdapter.write(jsonWriter, object.lon());
      jsonWriter.endObject();
    }

    @Override
    public TransitResult.Coordinate read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null-valued keys leave the value at 0.0, so {} and {"lat":null} both give the
      // point (0.0, 0.0), the same as an explicit zero.
      double lat = 0.0;
      double lon = 0.0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lat": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            // The Double result is unboxed; any JSON null was consumed before the switch, so it
            // never reaches this unboxing.
            lat = doubleAdapter.read(jsonReader);
            break;
          }
          case "lon": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            lon = doubleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransitResult_Coordinate(lat, lon);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.Coordinate" + ")";
    }
  }

}
