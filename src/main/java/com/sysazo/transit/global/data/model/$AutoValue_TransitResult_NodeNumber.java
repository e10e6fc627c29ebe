package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

@SuppressWarnings({"unused", "deprecation"})
abstract class $AutoValue_TransitResult_NodeNumber extends $$AutoValue_TransitResult_NodeNumber {
  // Maps TransitResult.NodeNumber to a JSON object with the string fields symbol and number. Both
  // fields share one string adapter, cached after first use.
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.NodeNumber>  {

    private final Gson gson;
    private volatile TypeAdapter<java.lang.String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TransitResult.NodeNumber read(JsonReader jsonReader) throws IOException {
      if (jsonReader.a1() == JsonToken.NULL) {
        jsonReader.K0();
        return null;
      }
      jsonReader.i();
      java.lang.String symbol = null;
      java.lang.String number = null;
      while (jsonReader.a0()) {
        java.lang.String _name = jsonReader.B0();
        // An explicit null is handled before the switch. It leaves the field null, the same as a
        // missing key, and the string adapter never receives it.
        if (jsonReader.a1() == JsonToken.NULL) {
          jsonReader.K0();
          continue;
        }
        switch (_name) {
          case "symbol": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.m(java.lang.String.class);
            }
            symbol = stringAdapter.read(jsonReader);
            break;
          }
          case "number": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.m(java.lang.String.class);
            }
            number = stringAdapter.read(jsonReader);
            break;
          }
          // Keys other than symbol and number are dropped. They never reach the built value, so
          // write() cannot reproduce them.
          default: {
            jsonReader.k1();
          }
        }
      }
      jsonReader.x();
      return new AutoValue_TransitResult_NodeNumber(symbol, number);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.NodeNumber object) throws IOException {
      if (object == null) {
        jsonWriter.q0();
        return;
      }
      // Both keys are handled in the fixed order symbol, then number. A null field changes only
      // the value step, so the key is never left out.
      jsonWriter.l();
      jsonWriter.d0("symbol");
      if (object.symbol() == null) {
        jsonWriter.q0();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.m(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.symbol());
      }
      jsonWriter.d0("number");
      if (object.number() == null) {
        jsonWriter.q0();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.m(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.number());
      }
      jsonWriter.x();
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
