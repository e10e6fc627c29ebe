/*
 * Converts TransitResult.NodeNumber values to and from a JSON object with the string members
 * symbol and number. read gathers the two strings into locals and builds an
 * AutoValue_TransitResult_NodeNumber from them once the object ends. write emits both keys in the
 * order symbol then number. A single String adapter is fetched from Gson on first use, cached on
 * the adapter, and shared by both fields in both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

@SuppressWarnings({"unused", "deprecation"})
abstract class $AutoValue_TransitResult_NodeNumber extends $$AutoValue_TransitResult_NodeNumber {
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.NodeNumber>  {

    private final Gson gson;
    /**
     * Starts null and is filled by whichever field is handled first. volatile makes the stored
     * adapter visible to other threads that use the same instance.
     */
    private volatile TypeAdapter<java.lang.String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TransitResult.NodeNumber read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.lang.String symbol = null;
      java.lang.String number = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // An explicit null member is consumed and skipped, leaving that field null just as when
        // the key is missing; for example {"symbol":null,"number":"3"} gives symbol=null,
        // number=3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "symbol": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
            }
            symbol = stringAdapter.read(jsonReader);
            break;
          }
          case "number": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
            }
            number = stringAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys have their values skipped whole, and a repeated known key keeps the
          // value read last.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in symbol, number order to match the constructor at the end of this class.
      return new AutoValue_TransitResult_NodeNumber(symbol, number);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.NodeNumber object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("symbol");
      // Null fields are handed to the writer as JSON null instead of being skipped here, so
      // whether the member appears in the output is left to the writer's own null handling.
      if (object.symbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.symbol());
      }
      jsonWriter.name("number");
      if (object.number() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.number());
      }
      jsonWriter.endObject();
    }

    @Override
    public java.lang.String toString() {
      return new StringBuilder().append("TypeAdapter(").append("TransitResult.NodeNumber").append(")").toString();
    }
  }

  $AutoValue_TransitResult_NodeNumber(
      java.lang.String symbol,
      java.lang.String number) {
    super(symbol, number);
  }
}
