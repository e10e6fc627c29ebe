/*
 * Converts TransitResult.ExternalNodeInfo values, which hold eight nullable strings, to and from
 * JSON objects with snake_case keys. The abstract class only forwards its eight constructor
 * arguments to its superclass in the same order. Its nested GsonTypeAdapter does the JSON work:
 * write emits every key in a fixed order, and read collects keys in any order into locals before
 * building AutoValue_TransitResult_ExternalNodeInfo. Both directions share one String adapter,
 * fetched lazily from the Gson instance passed to the adapter's constructor.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no fields of its own; besides the constructor, its only member is the nested adapter.
 */
abstract class $AutoValue_TransitResult_ExternalNodeInfo extends $$AutoValue_TransitResult_ExternalNodeInfo {

  /**
   * All eight parameters are Strings, so their order must match the superclass constructor and the
   * call at the end of read exactly; a swap would still compile but would move values between
   * fields.
   */
  $AutoValue_TransitResult_ExternalNodeInfo(
      final String licensor,
      final String depNodeId,
      final String arvNodeId,
      final String outboundDate,
      final String buttonText,
      final String buttonSubText,
      final String reservationLink,
      final String logInfo) {
    super(licensor, depNodeId, arvNodeId, outboundDate, buttonText, buttonSubText, reservationLink, logInfo);
  }

  /**
   * Holds the Gson instance and a lazily filled adapter cache that write and read both use;
   * nothing else is stored, so one instance can serve repeated calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.ExternalNodeInfo> {

    private final Gson gson;
    /**
     * Filled on first use by either write or read, then reused. It is volatile so a value set by
     * one thread is seen by others, and a race at worst fetches it from gson more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Keys are written in this fixed order: licensor, dep_node_id, arv_node_id, outbound_date,
     * button_text, button_sub_text, reservation_link, log_info; each present value goes through
     * the cached String adapter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final TransitResult.ExternalNodeInfo object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which mirrors read
      // returning null for a NULL token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("licensor");
      // A null field still emits its key followed by null; whether that pair reaches the output
      // depends on the JsonWriter's serialize-nulls setting.
      if (object.licensor() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same adapter; the same pattern repeats for every field below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.licensor());
      }
      jsonWriter.name("dep_node_id");
      if (object.depNodeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.depNodeId());
      }
      jsonWriter.name("arv_node_id");
      if (object.arvNodeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.arvNodeId());
      }
      jsonWriter.name("outbound_date");
      if (object.outboundDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.outboundDate());
      }
      jsonWriter.name("button_text");
      if (object.buttonText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.buttonText());
      }
      jsonWriter.name("button_sub_text");
      if (object.buttonSubText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.buttonSubText());
      }
      jsonWriter.name("reservation_link");
      if (object.reservationLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.reservationLink());
      }
      jsonWriter.name("log_info");
      if (object.logInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.logInfo());
      }
      jsonWriter.endObject();
    }

    /**
     * Keys may arrive in any order; a key that is absent or null leaves its local at null.
     * Example: {"licensor":"x","log_info":null,"extra":1} yields licensor "x", null for the other
     * seven fields, and extra skipped.
     */
    @Override
    @SuppressWarnings("unchecked")
    public TransitResult.ExternalNodeInfo read(final JsonReader jsonReader) throws IOException {
      // nextNull consumes the token, so the reader is left positioned after it for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String licensor = null;
      String depNodeId = null;
      String arvNodeId = null;
      String outboundDate = null;
      String buttonText = null;
      String buttonSubText = null;
      String reservationLink = null;
      String logInfo = null;
      // If a key appears twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before the switch, so the String adapter never reads a null and
        // the matching local keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "licensor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            licensor = stringAdapter.read(jsonReader);
            break;
          }
          case "dep_node_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            depNodeId = stringAdapter.read(jsonReader);
            break;
          }
          case "arv_node_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            arvNodeId = stringAdapter.read(jsonReader);
            break;
          }
          case "outbound_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            outboundDate = stringAdapter.read(jsonReader);
            break;
          }
          case "button_text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            buttonText = stringAdapter.read(jsonReader);
            break;
          }
          case "button_sub_text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            buttonSubText = stringAdapter.read(jsonReader);
            break;
          }
          case "reservation_link": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            reservationLink = stringAdapter.read(jsonReader);
            break;
          }
          case "log_info": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            logInfo = stringAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects or arrays included, so the
          // loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; whatever follows in the stream is left for the caller.
      jsonReader.endObject();
      // This runs even when every key was missing, which gives an instance whose eight fields are
      // all null.
      return new AutoValue_TransitResult_ExternalNodeInfo(licensor, depNodeId, arvNodeId, outboundDate, buttonText, buttonSubText, reservationLink, logInfo);
    }

    /**
     * Names the handled type, so logs and error messages show which adapter was involved.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.ExternalNodeInfo" + ")";
    }
  }


}
