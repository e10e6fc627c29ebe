/*
 * Converts a TransitResult.FareNode, a pair of Strings nodeId and name, to and from a JSON object
 * with the keys "node_id" and "name". The nested GsonTypeAdapter fetches one String adapter from
 * its Gson on first use and shares it between both fields. Write always emits both keys, using
 * JSON null for a null value. Read accepts the keys in either order, ignores unknown keys, and
 * leaves any absent or null field null before it builds an AutoValue_TransitResult_FareNode.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TransitResult_FareNode extends $$AutoValue_TransitResult_FareNode {

  /**
   * The order nodeId then name must match both the super call and the constructor call in read.
   * Both parameters are Strings, so a swap would compile and would silently exchange the two
   * values.
   */
  $AutoValue_TransitResult_FareNode(
      String nodeId,
      String name) {
    super(nodeId, name);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.FareNode> {

    private final Gson gson;
    /**
     * Set on first use and reused for both keys. Each access copies it into a local so the check
     * and the call see the same adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.FareNode object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("node_id");
      // A null field is written as JSON null instead of being left out, so the output always has
      // exactly these two keys.
      if (object.nodeId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> tmp$nodeId$stringAdapter = this.stringAdapter;
        if (tmp$nodeId$stringAdapter == null) {
          tmp$nodeId$stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmp$nodeId$stringAdapter;
        }
        tmp$nodeId$stringAdapter.write(jsonWriter, object.nodeId());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> tmp$name$stringAdapter = this.stringAdapter;
        if (tmp$name$stringAdapter == null) {
          tmp$name$stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmp$name$stringAdapter;
        }
        tmp$name$stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    /**
     * Example: {"name":"X","extra":[1,2]} gives nodeId null and name "X", because the default
     * branch skips the array under "extra".
     */
    @SuppressWarnings("unchecked")
    @Override
    public TransitResult.FareNode read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String nodeId = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "node_id": {
            TypeAdapter<String> tmp$nodeId$stringAdapter = this.stringAdapter;
            if (tmp$nodeId$stringAdapter == null) {
              tmp$nodeId$stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmp$nodeId$stringAdapter;
            }
            nodeId = tmp$nodeId$stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> tmp$name$stringAdapter = this.stringAdapter;
            if (tmp$name$stringAdapter == null) {
              tmp$name$stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmp$name$stringAdapter;
            }
            name = tmp$name$stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // nodeId comes first, in the order of the constructor parameters.
      return new AutoValue_TransitResult_FareNode(
          nodeId,
          name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.FareNode" + ")";
    }
  }
}
