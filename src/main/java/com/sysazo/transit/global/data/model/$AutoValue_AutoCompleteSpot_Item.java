/*
 * Converts AutoCompleteSpot.Item to and from JSON with the keys code, name, coord, categories and
 * node_id, the last of which maps to the nodeId property. Nested values go through adapters
 * fetched lazily from gson and cached in volatile fields, so whatever gson resolves for Name,
 * Coordinate and the Category list is what parses them. read fills five locals that default to
 * null and passes them to AutoValue_AutoCompleteSpot_Item. write emits all five keys in the same
 * order, writing JSON null for any null property.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AutoCompleteSpot_Item extends $$AutoValue_AutoCompleteSpot_Item {
  $AutoValue_AutoCompleteSpot_Item(
      String code,
      AutoCompleteSpot.Name name,
      AutoCompleteSpot.Coordinate coord,
      List<AutoCompleteSpot.Category> categories,
      String nodeId)
 {
    super(code, name, coord, categories, nodeId);
    
  }

  static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteSpot.Item> {
    private final Gson gson;
    /**
     * Reused for both code and node_id.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Adapter for the nested name object, fetched by class from gson.
     */
    private volatile TypeAdapter<AutoCompleteSpot.Name> nameAdapter;
    /**
     * Adapter for coord; it is obtained by class, so gson decides which implementation parses it.
     */
    private volatile TypeAdapter<AutoCompleteSpot.Coordinate> coordinateAdapter;
    /**
     * List adapter built from a parameterized List<Category> token, so each element is decoded by
     * the Category adapter that gson resolves.
     */
    private volatile TypeAdapter<List<AutoCompleteSpot.Category>> listCategoryAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AutoCompleteSpot.Item read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the item yields null, so a null entry inside an items array
      // becomes a null element.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = null;
      AutoCompleteSpot.Name name = null;
      AutoCompleteSpot.Coordinate coord = null;
      List<AutoCompleteSpot.Category> categories = null;
      String nodeId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, leaving the matching local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            code = adapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<AutoCompleteSpot.Name> adapter = nameAdapter;
            if (adapter == null) {
              this.nameAdapter = adapter = (TypeAdapter<AutoCompleteSpot.Name>) gson.getAdapter(AutoCompleteSpot.Name.class);
            }
            name = adapter.read(jsonReader);
            continue;
          }
          case "coord": {
            TypeAdapter<AutoCompleteSpot.Coordinate> adapter = coordinateAdapter;
            if (adapter == null) {
              this.coordinateAdapter = adapter = (TypeAdapter<AutoCompleteSpot.Coordinate>) gson.getAdapter(AutoCompleteSpot.Coordinate.class);
            }
            coord = adapter.read(jsonReader);
            continue;
          }
          case "categories": {
            TypeAdapter<List<AutoCompleteSpot.Category>> adapter = listCategoryAdapter;
            if (adapter == null) {
              // getParameterized keeps the element type, which a plain List.class lookup would
              // lose.
              this.listCategoryAdapter = adapter = (TypeAdapter<List<AutoCompleteSpot.Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, AutoCompleteSpot.Category.class));
            }
            categories = adapter.read(jsonReader);
            continue;
          }
          // The key in the JSON uses an underscore while the property is nodeId; read and write
          // must both keep this spelling.
          case "node_id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
            }
            nodeId = adapter.read(jsonReader);
            continue;
          }
          // Any other key is skipped, so new fields in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: code, name, coord, categories, nodeId.
      return new AutoValue_AutoCompleteSpot_Item(
          code, name, coord, categories, nodeId);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteSpot.Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AutoCompleteSpot.Name> adapter = nameAdapter;
        if (adapter == null) {
          this.nameAdapter = adapter = (TypeAdapter<AutoCompleteSpot.Name>) gson.getAdapter(AutoCompleteSpot.Name.class);
        }
        adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("coord");
      if (object.coord() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AutoCompleteSpot.Coordinate> adapter = coordinateAdapter;
        if (adapter == null) {
          this.coordinateAdapter = adapter = (TypeAdapter<AutoCompleteSpot.Coordinate>) gson.getAdapter(AutoCompleteSpot.Coordinate.class);
        }
        adapter.write(jsonWriter, object.coord());
      }
      jsonWriter.name("categories");
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AutoCompleteSpot.Category>> adapter = listCategoryAdapter;
        if (adapter == null) {
          this.listCategoryAdapter = adapter = (TypeAdapter<List<AutoCompleteSpot.Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, AutoCompleteSpot.Category.class));
        }
        adapter.write(jsonWriter, object.categories());
      }
      // Written as node_id to match the key that read expects.
      jsonWriter.name("node_id");
      if (object.nodeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = (TypeAdapter<String>) gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.nodeId());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSpot.Item" + ")";
    }

  }
}
