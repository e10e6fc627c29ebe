/*
 * Converts TransitResult.Summary values to and from JSON objects with Gson, through the nested
 * GsonTypeAdapter. write emits six properties under fixed keys: id, no, route_id, start, goal and
 * move. read collects each known key into a local variable and builds an
 * AutoValue_TransitResult_Summary once, after the object closes. Adapters for the property types
 * come from the Gson instance passed in. Each is fetched only when first needed and then cached in
 * a field that both directions share.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sysazo.transit.global.data.model.TransitResult.Move;
import com.sysazo.transit.global.data.model.TransitResult.Section;
import com.sysazo.transit.global.data.model.TransitResult.Summary;

import java.io.IOException;

abstract class $AutoValue_TransitResult_Summary extends $$AutoValue_TransitResult_Summary {

  /**
   * Adds no state of its own and hands all six values to the superclass unchanged, in the same
   * order.
   */
  $AutoValue_TransitResult_Summary(String id, int no, String routeId, Section start, Section goal, Move move) {
    super(id, no, routeId, start, goal, move);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Summary> {

    /**
     * Supplies every delegate adapter, so nested Section and Move values use whatever adapters
     * this Gson has for those types.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on first use. volatile makes a filled field
     * visible to other threads. If two threads race, each calls getAdapter with the same argument
     * and the later assignment stands.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Section> sectionAdapter;
    private volatile TypeAdapter<Move> moveAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Summary object) throws IOException {
      // A null Summary is written as JSON null rather than an empty object, and read maps that
      // back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null property still emits its key with a null value, so every written object carries all
      // six keys.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local first means the null check and the write use the same
        // adapter, even if another thread assigns the field in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("no");
      // no is an int, so it has no null branch. It is boxed to Integer for Gson's Integer adapter,
      // so 3 is written as 3.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.no());
      jsonWriter.name("route_id");
      if (object.routeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.routeId());
      }
      jsonWriter.name("start");
      if (object.start() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> sectionAdapter = this.sectionAdapter;
        if (sectionAdapter == null) {
          this.sectionAdapter = sectionAdapter = this.gson.getAdapter(Section.class);
        }
        sectionAdapter.write(jsonWriter, object.start());
      }
      jsonWriter.name("goal");
      if (object.goal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Section> sectionAdapter = this.sectionAdapter;
        if (sectionAdapter == null) {
          this.sectionAdapter = sectionAdapter = this.gson.getAdapter(Section.class);
        }
        sectionAdapter.write(jsonWriter, object.goal());
      }
      jsonWriter.name("move");
      if (object.move() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Move> moveAdapter = this.moveAdapter;
        if (moveAdapter == null) {
          this.moveAdapter = moveAdapter = this.gson.getAdapter(Move.class);
        }
        moveAdapter.write(jsonWriter, object.move());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Summary read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Summary instead of failing at beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      // These are the defaults for keys that are absent or null: references stay null and no stays
      // 0.
      int no = 0;
      String routeId = null;
      Section start = null;
      Section goal = null;
      Move move = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped. For example, {"no":null} leaves no at 0
        // instead of unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears more than once, each occurrence overwrites the earlier value, so the
        // last one wins.
        switch (_name) {
          case "id":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              id = stringAdapter.read(jsonReader);
              break;
            }
          case "no":
            {
              TypeAdapter<Integer> intAdapter = this.intAdapter;
              if (intAdapter == null) {
                this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
              }
              no = intAdapter.read(jsonReader);
              break;
            }
          case "route_id":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              routeId = stringAdapter.read(jsonReader);
              break;
            }
          case "start":
            {
              TypeAdapter<Section> sectionAdapter = this.sectionAdapter;
              if (sectionAdapter == null) {
                this.sectionAdapter = sectionAdapter = this.gson.getAdapter(Section.class);
              }
              start = sectionAdapter.read(jsonReader);
              break;
            }
          case "goal":
            {
              TypeAdapter<Section> sectionAdapter = this.sectionAdapter;
              if (sectionAdapter == null) {
                this.sectionAdapter = sectionAdapter = this.gson.getAdapter(Section.class);
              }
              goal = sectionAdapter.read(jsonReader);
              break;
            }
          case "move":
            {
              TypeAdapter<Move> moveAdapter = this.moveAdapter;
              if (moveAdapter == null) {
                this.moveAdapter = moveAdapter = this.gson.getAdapter(Move.class);
              }
              move = moveAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Skips an unknown key's whole value, nested objects and arrays included. For
              // example, {"id":"a","extra":[1]} yields id "a" with every other property at its
              // default.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // Construction happens once, after the closing brace is consumed, from whatever the loop
      // collected, so keys may arrive in any order.
      return new AutoValue_TransitResult_Summary(id, no, routeId, start, goal, move);
    }

    @Override
    public String toString() {
      // Names the handled type, giving TypeAdapter(TransitResult.Summary) in diagnostic output.
      return "TypeAdapter(" + "TransitResult.Summary" + ")";
    }
  }
}
