/*
 * Converts TransitResultV1.Summary values to and from a JSON object with the keys start,
 * start_name, goal, goal_name and move, and the constructor forwards the five values to the
 * $$AutoValue_TransitResultV1_Summary superclass. The nested GsonTypeAdapter takes a Gson instance
 * at construction and fetches two delegates from it when they are first needed: a String adapter
 * shared by the four string keys and a Move adapter for the nested object. write and read share
 * these cached fields, so either method can be the one that fills them.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TransitResultV1_Summary extends $$AutoValue_TransitResultV1_Summary {

  $AutoValue_TransitResultV1_Summary(
      String start,
      String startName,
      String goal,
      String goalName,
      TransitResultV1.Move move) {
    super(start, startName, goal, goalName, move);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResultV1.Summary> {

    // Delegate adapters are looked up from gson on first use.
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Filled only when a non-null move is first written or read, so a summary without a move never
     * asks gson for a Move adapter.
     */
    private volatile TypeAdapter<TransitResultV1.Move> moveAdapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits all five keys in a fixed order and writes JSON null for an absent value instead of
     * leaving the key out, so the output always has the same shape.
     */
    @Override
    public void write(JsonWriter jsonWriter, TransitResultV1.Summary object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("start");
      String start = object.start();
      if (start == null) {
        jsonWriter.nullValue();
      } else {
        // The four string keys share this field: the first non-null string triggers the lookup,
        // and the later blocks find it already set.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, start);
      }
      jsonWriter.name("start_name");
      String startName = object.startName();
      if (startName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, startName);
      }
      jsonWriter.name("goal");
      String goal = object.goal();
      if (goal == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, goal);
      }
      jsonWriter.name("goal_name");
      String goalName = object.goalName();
      if (goalName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, goalName);
      }
      // The nested Move is written by its own adapter at this point in the object, so its keys
      // appear as a child object under "move".
      jsonWriter.name("move");
      TransitResultV1.Move move = object.move();
      if (move == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TransitResultV1.Move> moveAdapter = this.moveAdapter;
        if (moveAdapter == null) {
          moveAdapter = gson.getAdapter(TransitResultV1.Move.class);
          this.moveAdapter = moveAdapter;
        }
        moveAdapter.write(jsonWriter, move);
      }
      jsonWriter.endObject();
    }

    @Override
    public TransitResultV1.Summary read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null becomes a null Summary once the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String start = null;
      String startName = null;
      String goal = null;
      String goalName = null;
      TransitResultV1.Move move = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and ignored, leaving its local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "start": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            start = stringAdapter.read(jsonReader);
            break;
          }
          case "start_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            startName = stringAdapter.read(jsonReader);
            break;
          }
          case "goal": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            goal = stringAdapter.read(jsonReader);
            break;
          }
          case "goal_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            goalName = stringAdapter.read(jsonReader);
            break;
          }
          case "move": {
            TypeAdapter<TransitResultV1.Move> moveAdapter = this.moveAdapter;
            if (moveAdapter == null) {
              moveAdapter = gson.getAdapter(TransitResultV1.Move.class);
              this.moveAdapter = moveAdapter;
            }
            move = moveAdapter.read(jsonReader);
            break;
          }
          // Keys other than the five are skipped with their whole value, so extra keys do no harm
          // and key order does not matter; a repeated key keeps the last value read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Absent keys leave their arguments null, e.g. {"start":"A"} gives start "A" and null for
      // the other four.
      return new AutoValue_TransitResultV1_Summary(start, startName, goal, goalName, move);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResultV1.Summary" + ")";
    }
  }

}
