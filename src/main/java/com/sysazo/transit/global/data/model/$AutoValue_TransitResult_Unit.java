/*
 * Converts TransitResult.Unit values to and from JSON objects with the keys datum, coord,
 * distance, time, currency and multiple. The nested GsonTypeAdapter reads members in any order
 * into locals, then builds the value once through the AutoValue_TransitResult_Unit constructor.
 * Write emits the same six keys in a fixed order. Both directions share two delegate adapters that
 * are fetched lazily and cached on the instance, so the Gson passed to the constructor is needed
 * before either method runs.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; the constructor only forwards its six arguments to the superclass in
 * the same order.
 */
abstract class $AutoValue_TransitResult_Unit extends $$AutoValue_TransitResult_Unit {
  $AutoValue_TransitResult_Unit(
      String datum,
      String coord,
      String distance,
      String time,
      String currency,
      float multiple) {
	  super(datum, coord, distance, time, currency, multiple);
  }

  /**
   * One instance can serve many calls, because each delegate adapter is looked up on first use and
   * then kept for later reads and writes.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Unit> {

    private final Gson gson;
    /**
     * Volatile, so a delegate stored by one thread is visible to others; all five string keys
     * share this one field.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Float> floatAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A JSON null yields null rather than an object. Otherwise every member is consumed up to the
     * closing brace, which leaves the reader just past this object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public TransitResult.Unit read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stay for keys that are missing or null: the strings stay null and multiple
      // stays 0.0f. So {"datum":"a"} gives a multiple of 0.0f, the same as an explicit 0.
      float localMultiple = 0.0f;
      String localDatum = null;
      String localCoord = null;
      String localDistance = null;
      String localTime = null;
      String localCurrency = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a null member here means no delegate ever sees a null token. This matters for
        // multiple, whose Float result is unboxed into a primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "datum": {
            // Copies the field to a local so the volatile is read once per use; if it is null,
            // Gson's String adapter is fetched and stored for later calls.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localDatum = stringAdapter.read(jsonReader);
            break;
          }
          case "coord": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localCoord = stringAdapter.read(jsonReader);
            break;
          }
          case "distance": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localDistance = stringAdapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localTime = stringAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localCurrency = stringAdapter.read(jsonReader);
            break;
          }
          case "multiple": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
            }
            localMultiple = floatAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped with its whole value, nested content included, so added
          // fields don't break parsing; a key that appears twice keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransitResult_Unit(
          localDatum,
          localCoord,
          localDistance,
          localTime,
          localCurrency,
          localMultiple);
    }

    /**
     * Writes all six keys even when a string is null; whether those null pairs show up in the
     * output depends on the writer's serializeNulls setting.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.Unit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("datum");
      if (object.datum() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.datum());
      }
      jsonWriter.name("coord");
      if (object.coord() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.coord());
      }
      jsonWriter.name("distance");
      if (object.distance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.distance());
      }
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.time());
      }
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.currency());
      }
      jsonWriter.name("multiple");
      // Unlike the strings, multiple has no null branch; read gives it 0.0f rather than null when
      // it is absent.
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = this.gson.getAdapter(Float.class);
      }
      floatAdapter.write(jsonWriter, object.multiple());
      jsonWriter.endObject();
    }

    /**
     * Names the handled type, so logs and error messages that print the adapter show which one it
     * is.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.Unit" + ")";
    }
  }
}
