/*
 * Converts a TransitResult.FareInterval to and from a JSON object with the keys "start", "id",
 * "goal", "fare" and "default_extra_fare". The interval holds a start and a goal FareNode, a
 * String id, an int fare and a boolean flag. The nested GsonTypeAdapter fetches four adapters from
 * its Gson on first use and caches them; start and goal share one, so both nodes go through
 * whatever adapter that Gson returns for FareNode. Write emits all five keys, with explicit nulls
 * for missing references. Read accepts any key order and skips unknown keys and nulls, then builds
 * an AutoValue_TransitResult_FareInterval.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TransitResult_FareInterval extends $$AutoValue_TransitResult_FareInterval {

  /**
   * The order start, id, goal, fare, defaultExtraFare must match both the super call and the
   * constructor call at the end of read.
   */
  $AutoValue_TransitResult_FareInterval(
      TransitResult.FareNode start,
      String id,
      TransitResult.FareNode goal,
      int fare,
      boolean defaultExtraFare) {
    super(start, id, goal, fare, defaultExtraFare);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.FareInterval> {

    private final Gson gson;
    /**
     * Shared by start and goal: whichever is handled first fills it, and the other reuses it.
     */
    private volatile TypeAdapter<TransitResult.FareNode> fareNodeAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.FareInterval object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("start");
      // A null reference is written as an explicit JSON null, so the key is still present. The
      // object adapters are called only for non-null values.
      if (object.start() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<TransitResult.FareNode> tmp$start$fareNodeAdapter = this.fareNodeAdapter;
        if (tmp$start$fareNodeAdapter == null) {
          tmp$start$fareNodeAdapter = gson.getAdapter(TransitResult.FareNode.class);
          this.fareNodeAdapter = tmp$start$fareNodeAdapter;
        }
        tmp$start$fareNodeAdapter.write(jsonWriter, object.start());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> tmp$id$stringAdapter = this.stringAdapter;
        if (tmp$id$stringAdapter == null) {
          tmp$id$stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmp$id$stringAdapter;
        }
        tmp$id$stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("goal");
      if (object.goal() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<TransitResult.FareNode> tmp$goal$fareNodeAdapter = this.fareNodeAdapter;
        if (tmp$goal$fareNodeAdapter == null) {
          tmp$goal$fareNodeAdapter = gson.getAdapter(TransitResult.FareNode.class);
          this.fareNodeAdapter = tmp$goal$fareNodeAdapter;
        }
        tmp$goal$fareNodeAdapter.write(jsonWriter, object.goal());
      }
      // fare and default_extra_fare are primitives, so they have no null branch and are always
      // written as a number and a boolean.
      jsonWriter.name("fare");
      TypeAdapter<Integer> tmp$fare$intAdapter = this.intAdapter;
      if (tmp$fare$intAdapter == null) {
        tmp$fare$intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = tmp$fare$intAdapter;
      }
      tmp$fare$intAdapter.write(jsonWriter, object.fare());
      jsonWriter.name("default_extra_fare");
      TypeAdapter<Boolean> tmp$defaultExtraFare$booleanAdapter = this.booleanAdapter;
      if (tmp$defaultExtraFare$booleanAdapter == null) {
        tmp$defaultExtraFare$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$defaultExtraFare$booleanAdapter;
      }
      tmp$defaultExtraFare$booleanAdapter.write(jsonWriter, object.defaultExtraFare());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public TransitResult.FareInterval read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults apply to any key that is missing or null: null for start, id and goal, 0 for fare
      // and false for default_extra_fare. Example: {"fare":null,"id":"a"} gives id "a", fare 0 and
      // both nodes null, so a null fare cannot be told apart from a real 0.
      TransitResult.FareNode start = null;
      String id = null;
      TransitResult.FareNode goal = null;
      int fare = 0;
      boolean defaultExtraFare = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch keeps a null fare or flag from being unboxed from a
        // null Integer or Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "start": {
            TypeAdapter<TransitResult.FareNode> tmp$start$fareNodeAdapter = this.fareNodeAdapter;
            if (tmp$start$fareNodeAdapter == null) {
              tmp$start$fareNodeAdapter = gson.getAdapter(TransitResult.FareNode.class);
              this.fareNodeAdapter = tmp$start$fareNodeAdapter;
            }
            // A nested node object is read through the FareNode adapter, which consumes the whole
            // sub-object and leaves the reader at the next key.
            start = tmp$start$fareNodeAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<String> tmp$id$stringAdapter = this.stringAdapter;
            if (tmp$id$stringAdapter == null) {
              tmp$id$stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmp$id$stringAdapter;
            }
            id = tmp$id$stringAdapter.read(jsonReader);
            break;
          }
          case "goal": {
            TypeAdapter<TransitResult.FareNode> tmp$goal$fareNodeAdapter = this.fareNodeAdapter;
            if (tmp$goal$fareNodeAdapter == null) {
              tmp$goal$fareNodeAdapter = gson.getAdapter(TransitResult.FareNode.class);
              this.fareNodeAdapter = tmp$goal$fareNodeAdapter;
            }
            goal = tmp$goal$fareNodeAdapter.read(jsonReader);
            break;
          }
          case "fare": {
            TypeAdapter<Integer> tmp$fare$intAdapter = this.intAdapter;
            if (tmp$fare$intAdapter == null) {
              tmp$fare$intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = tmp$fare$intAdapter;
            }
            // The Integer result is unboxed into int. A value that the Integer adapter cannot read
            // as an int makes this read throw.
            fare = tmp$fare$intAdapter.read(jsonReader);
            break;
          }
          case "default_extra_fare": {
            TypeAdapter<Boolean> tmp$defaultExtraFare$booleanAdapter = this.booleanAdapter;
            if (tmp$defaultExtraFare$booleanAdapter == null) {
              tmp$defaultExtraFare$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$defaultExtraFare$booleanAdapter;
            }
            defaultExtraFare = tmp$defaultExtraFare$booleanAdapter.read(jsonReader);
            break;
          }
          // A key this adapter does not know has its entire value skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransitResult_FareInterval(
          start,
          id,
          goal,
          fare,
          defaultExtraFare);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.FareInterval" + ")";
    }
  }
}
