/*
 * Converts TransitResult.RouteNodeNumber values to and from a JSON object that holds two arrays of
 * NodeNumber under the keys arrival and departure. read fills the two lists in whatever order the
 * keys appear, skipping nulls and unknown keys, then builds an
 * AutoValue_TransitResult_RouteNodeNumber. write emits arrival before departure. Both members have
 * the same type, so one list adapter fetched from Gson is cached and reused for both members in
 * both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

@SuppressWarnings({"unused", "deprecation"})
abstract class $AutoValue_TransitResult_RouteNodeNumber extends $$AutoValue_TransitResult_RouteNodeNumber {
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.RouteNodeNumber>  {

    private final Gson gson;
    /**
     * Shared by arrival and departure: whichever is handled first triggers the getAdapter lookup,
     * and later fields reuse the cached value. volatile makes the stored adapter visible across
     * threads.
     */
    private volatile TypeAdapter<java.util.List<TransitResult.NodeNumber>> listNodeNumberAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TransitResult.RouteNodeNumber read(JsonReader jsonReader) throws IOException {
      // Null for the whole object yields null, not an instance with two null lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.util.List<TransitResult.NodeNumber> arrival = null;
      java.util.List<TransitResult.NodeNumber> departure = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // Skipping a null value leaves that list null, so {"arrival":null,"departure":[]} gives
        // arrival=null and departure as an empty list, and the two cases stay distinct.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "arrival": {
            TypeAdapter<java.util.List<TransitResult.NodeNumber>> listNodeNumberAdapter = this.listNodeNumberAdapter;
            if (listNodeNumberAdapter == null) {
              // The list adapter decodes each array element with the adapter Gson resolves for
              // NodeNumber.
              listNodeNumberAdapter = this.listNodeNumberAdapter = (TypeAdapter<java.util.List<TransitResult.NodeNumber>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.NodeNumber.class));
            }
            arrival = listNodeNumberAdapter.read(jsonReader);
            break;
          }
          case "departure": {
            TypeAdapter<java.util.List<TransitResult.NodeNumber>> listNodeNumberAdapter = this.listNodeNumberAdapter;
            if (listNodeNumberAdapter == null) {
              listNodeNumberAdapter = this.listNodeNumberAdapter = (TypeAdapter<java.util.List<TransitResult.NodeNumber>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.NodeNumber.class));
            }
            departure = listNodeNumberAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested arrays or objects. A repeated arrival
          // or departure key keeps the last value read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order is arrival then departure, matching the class constructor below.
      return new AutoValue_TransitResult_RouteNodeNumber(arrival, departure);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.RouteNodeNumber object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("arrival");
      // Null lists are passed to the writer as JSON null rather than written as empty arrays.
      if (object.arrival() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<TransitResult.NodeNumber>> listNodeNumberAdapter = this.listNodeNumberAdapter;
        if (listNodeNumberAdapter == null) {
          listNodeNumberAdapter = this.listNodeNumberAdapter = (TypeAdapter<java.util.List<TransitResult.NodeNumber>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.NodeNumber.class));
        }
        listNodeNumberAdapter.write(jsonWriter, object.arrival());
      }
      jsonWriter.name("departure");
      if (object.departure() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<TransitResult.NodeNumber>> listNodeNumberAdapter = this.listNodeNumberAdapter;
        if (listNodeNumberAdapter == null) {
          listNodeNumberAdapter = this.listNodeNumberAdapter = (TypeAdapter<java.util.List<TransitResult.NodeNumber>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.NodeNumber.class));
        }
        listNodeNumberAdapter.write(jsonWriter, object.departure());
      }
      jsonWriter.endObject();
    }

    @Override
    public java.lang.String toString() {
      return new StringBuilder().append("TypeAdapter(").append("TransitResult.RouteNodeNumber").append(")")
          .toString();
    }
  }

  $AutoValue_TransitResult_RouteNodeNumber(
      java.util.List<TransitResult.NodeNumber> arrival,
      java.util.List<TransitResult.NodeNumber> departure) {
    super(arrival, departure);
  }
}
