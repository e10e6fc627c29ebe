/*
 * Converts TransitResultV1.Move values to and from a JSON object with the keys type,
 * transit_count, time, from_time and to_time, and the constructor forwards the five values to the
 * $$AutoValue_TransitResultV1_Move superclass. The nested GsonTypeAdapter keeps two lazily filled
 * delegate fields, one for String and one for Integer, which write and read share across all keys
 * of those kinds. Three values are nullable strings and two are primitive ints, and the ints
 * behave differently from the strings on both output and input.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TransitResultV1_Move extends $$AutoValue_TransitResultV1_Move {

  $AutoValue_TransitResultV1_Move(
      String type,
      int transitCount,
      int time,
      String fromTime,
      String toTime) {
    super(type, transitCount, time, fromTime, toTime);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResultV1.Move> {

    // Delegate adapters are looked up from gson on first use.
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One Integer adapter serves both transit_count and time, and one String adapter serves all
     * three string keys.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The string keys may be written as JSON null, but transit_count and time are always written
     * as numbers because the accessors return primitive ints that are boxed for the Integer
     * adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, TransitResultV1.Move object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      String type = object.type();
      if (type == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, type);
      }
      jsonWriter.name("transit_count");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.transitCount());
      jsonWriter.name("time");
      // Although the local is named for time, it reads and fills the same intAdapter field as
      // transit_count, so after the block above the field is already set and no second lookup
      // happens.
      TypeAdapter<Integer> timeAdapter = this.intAdapter;
      if (timeAdapter == null) {
        timeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = timeAdapter;
      }
      timeAdapter.write(jsonWriter, object.time());
      jsonWriter.name("from_time");
      String fromTime = object.fromTime();
      if (fromTime == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, fromTime);
      }
      jsonWriter.name("to_time");
      String toTime = object.toTime();
      if (toTime == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, toTime);
      }
      jsonWriter.endObject();
    }

    @Override
    public TransitResultV1.Move read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      // Primitive ints have no null, so a missing or JSON null count or time stays 0; e.g.
      // {"type":"walk","time":null} gives transitCount 0 and time 0, which cannot be told apart
      // from an explicit 0.
      int transitCount = 0;
      int time = 0;
      String fromTime = null;
      String toTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped here, which is what keeps a null Integer from
        // ever reaching the unboxing assignments below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "transit_count": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The Integer result is unboxed into the int local.
            transitCount = intAdapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            time = intAdapter.read(jsonReader);
            break;
          }
          case "from_time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            fromTime = stringAdapter.read(jsonReader);
            break;
          }
          case "to_time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            toTime = stringAdapter.read(jsonReader);
            break;
          }
          // Keys other than the five are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // String keys absent from the input are passed as null here, while the ints arrive as 0.
      return new AutoValue_TransitResultV1_Move(type, transitCount, time, fromTime, toTime);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResultV1.Move" + ")";
    }
  }

}
