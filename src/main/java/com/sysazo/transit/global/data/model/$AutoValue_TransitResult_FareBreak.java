/*
 * Maps a TransitResult.FareBreak of sixteen boolean flags to and from a flat JSON object keyed
 * "unit_0" through "unit_240", using Gson's streaming reader and writer. The nested
 * GsonTypeAdapter keeps the Gson it was built with and fetches one Boolean adapter from it on
 * first use; every field in both write and read then reuses that adapter. Writing emits all
 * sixteen keys in a fixed order. Reading accepts the keys in any order, skips unknown keys and
 * JSON nulls, and leaves any flag it does not see false. It then builds an
 * AutoValue_TransitResult_FareBreak from the collected values.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own: it passes its sixteen flags, in order, to the
 * $$AutoValue_TransitResult_FareBreak constructor and holds the Gson adapter, whose read method
 * creates the concrete AutoValue_TransitResult_FareBreak.
 */
abstract class $AutoValue_TransitResult_FareBreak extends $$AutoValue_TransitResult_FareBreak {

  /**
   * Parameter order must match the super call and the argument order at the end of read. All
   * sixteen are booleans, so swapping two would still compile and would quietly move one flag's
   * value into another.
   */
  $AutoValue_TransitResult_FareBreak(
      boolean unit0,
      boolean unit1,
      boolean unit2,
      boolean unit3,
      boolean unit10,
      boolean unit11,
      boolean unit15,
      boolean unit16,
      boolean unit17,
      boolean unit31,
      boolean unit70,
      boolean unit81,
      boolean unit83,
      boolean unit84,
      boolean unit85,
      boolean unit240) {
    super(unit0, unit1, unit2, unit3, unit10, unit11, unit15, unit16, unit17, unit31, unit70, unit81, unit83, unit84, unit85, unit240);
  }

  /**
   * Apart from the cached Boolean adapter it keeps no state between calls, so one instance can
   * serve repeated reads and writes. It must be given the Gson instance that is to supply that
   * adapter.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.FareBreak> {

    private final Gson gson;
    /**
     * Set on first use rather than in the constructor. Because it is volatile, a thread that sees
     * it set also sees the stored adapter. Two threads may both find it null and each look one up
     * from gson; either way the field ends up holding a Boolean adapter.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the flags as one JSON object in a fixed key order, for example
     * {"unit_0":false,"unit_1":true,...,"unit_240":false}. Every key is always written, because a
     * primitive boolean has no null state that could be left out.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.FareBreak object) throws IOException {
      // A null FareBreak becomes a bare JSON null rather than an empty object, which mirrors the
      // null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unit_0");
      // Copying the field into a local reads the volatile only once, so the null check and the
      // write below use the same adapter even if another thread stores one in between. The same
      // pattern repeats for every key in write and read.
      TypeAdapter<Boolean> tmp$unit0$booleanAdapter = this.booleanAdapter;
      if (tmp$unit0$booleanAdapter == null) {
        tmp$unit0$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit0$booleanAdapter;
      }
      // The boolean from the getter is boxed to Boolean to suit the adapter's type.
      tmp$unit0$booleanAdapter.write(jsonWriter, object.unit0());
      jsonWriter.name("unit_1");
      TypeAdapter<Boolean> tmp$unit1$booleanAdapter = this.booleanAdapter;
      if (tmp$unit1$booleanAdapter == null) {
        tmp$unit1$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit1$booleanAdapter;
      }
      tmp$unit1$booleanAdapter.write(jsonWriter, object.unit1());
      jsonWriter.name("unit_2");
      TypeAdapter<Boolean> tmp$unit2$booleanAdapter = this.booleanAdapter;
      if (tmp$unit2$booleanAdapter == null) {
        tmp$unit2$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit2$booleanAdapter;
      }
      tmp$unit2$booleanAdapter.write(jsonWriter, object.unit2());
      jsonWriter.name("unit_3");
      TypeAdapter<Boolean> tmp$unit3$booleanAdapter = this.booleanAdapter;
      if (tmp$unit3$booleanAdapter == null) {
        tmp$unit3$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit3$booleanAdapter;
      }
      tmp$unit3$booleanAdapter.write(jsonWriter, object.unit3());
      // From here the number in the local's name no longer matches the key:
      // tmp$unit4$booleanAdapter serves "unit_10" and object.unit10(). Only the name(...) string
      // and the getter passed to write decide the output.
      jsonWriter.name("unit_10");
      TypeAdapter<Boolean> tmp$unit4$booleanAdapter = this.booleanAdapter;
      if (tmp$unit4$booleanAdapter == null) {
        tmp$unit4$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit4$booleanAdapter;
      }
      tmp$unit4$booleanAdapter.write(jsonWriter, object.unit10());
      jsonWriter.name("unit_11");
      TypeAdapter<Boolean> tmp$unit5$booleanAdapter = this.booleanAdapter;
      if (tmp$unit5$booleanAdapter == null) {
        tmp$unit5$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit5$booleanAdapter;
      }
      tmp$unit5$booleanAdapter.write(jsonWriter, object.unit11());
      jsonWriter.name("unit_15");
      TypeAdapter<Boolean> tmp$unit6$booleanAdapter = this.booleanAdapter;
      if (tmp$unit6$booleanAdapter == null) {
        tmp$unit6$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit6$booleanAdapter;
      }
      tmp$unit6$booleanAdapter.write(jsonWriter, object.unit15());
      jsonWriter.name("unit_16");
      TypeAdapter<Boolean> tmp$unit7$booleanAdapter = this.booleanAdapter;
      if (tmp$unit7$booleanAdapter == null) {
        tmp$unit7$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit7$booleanAdapter;
      }
      tmp$unit7$booleanAdapter.write(jsonWriter, object.unit16());
      jsonWriter.name("unit_17");
      TypeAdapter<Boolean> tmp$unit8$booleanAdapter = this.booleanAdapter;
      if (tmp$unit8$booleanAdapter == null) {
        tmp$unit8$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit8$booleanAdapter;
      }
      tmp$unit8$booleanAdapter.write(jsonWriter, object.unit17());
      jsonWriter.name("unit_31");
      TypeAdapter<Boolean> tmp$unit9$booleanAdapter = this.booleanAdapter;
      if (tmp$unit9$booleanAdapter == null) {
        tmp$unit9$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit9$booleanAdapter;
      }
      tmp$unit9$booleanAdapter.write(jsonWriter, object.unit31());
      jsonWriter.name("unit_70");
      TypeAdapter<Boolean> tmp$unit10$booleanAdapter = this.booleanAdapter;
      if (tmp$unit10$booleanAdapter == null) {
        tmp$unit10$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit10$booleanAdapter;
      }
      tmp$unit10$booleanAdapter.write(jsonWriter, object.unit70());
      jsonWriter.name("unit_81");
      TypeAdapter<Boolean> tmp$unit11$booleanAdapter = this.booleanAdapter;
      if (tmp$unit11$booleanAdapter == null) {
        tmp$unit11$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit11$booleanAdapter;
      }
      tmp$unit11$booleanAdapter.write(jsonWriter, object.unit81());
      jsonWriter.name("unit_83");
      TypeAdapter<Boolean> tmp$unit12$booleanAdapter = this.booleanAdapter;
      if (tmp$unit12$booleanAdapter == null) {
        tmp$unit12$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit12$booleanAdapter;
      }
      tmp$unit12$booleanAdapter.write(jsonWriter, object.unit83());
      jsonWriter.name("unit_84");
      TypeAdapter<Boolean> tmp$unit13$booleanAdapter = this.booleanAdapter;
      if (tmp$unit13$booleanAdapter == null) {
        tmp$unit13$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit13$booleanAdapter;
      }
      tmp$unit13$booleanAdapter.write(jsonWriter, object.unit84());
      jsonWriter.name("unit_85");
      TypeAdapter<Boolean> tmp$unit14$booleanAdapter = this.booleanAdapter;
      if (tmp$unit14$booleanAdapter == null) {
        tmp$unit14$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit14$booleanAdapter;
      }
      tmp$unit14$booleanAdapter.write(jsonWriter, object.unit85());
      // This is the last key. endObject below closes the object, so any key added later must be
      // written before that call.
      jsonWriter.name("unit_240");
      TypeAdapter<Boolean> tmp$unit15$booleanAdapter = this.booleanAdapter;
      if (tmp$unit15$booleanAdapter == null) {
        tmp$unit15$booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = tmp$unit15$booleanAdapter;
      }
      tmp$unit15$booleanAdapter.write(jsonWriter, object.unit240());
      jsonWriter.endObject();
    }

    /**
     * Reads a FareBreak from either a JSON object or a JSON null. A top-level null returns null;
     * any other non-object token makes beginObject throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public TransitResult.FareBreak read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every flag starts false, and that is the result for any key that is absent, null or
      // unrecognised. Example: {"unit_3":true,"unit_99":5,"unit_0":null} yields unit3 true and the
      // other fifteen false, because unit_99 goes to the default branch and unit_0 hits the null
      // skip.
      boolean unit0 = false;
      boolean unit1 = false;
      boolean unit2 = false;
      boolean unit3 = false;
      boolean unit10 = false;
      boolean unit11 = false;
      boolean unit15 = false;
      boolean unit16 = false;
      boolean unit17 = false;
      boolean unit31 = false;
      boolean unit70 = false;
      boolean unit81 = false;
      boolean unit83 = false;
      boolean unit84 = false;
      boolean unit85 = false;
      boolean unit240 = false;
      // Keys are handled one at a time in whatever order they arrive. If a key appears twice, the
      // later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check runs before the switch, so a JSON null is consumed here and never reaches the
        // Boolean adapter. A null result from that adapter could not be unboxed into a primitive
        // boolean local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit_0": {
            TypeAdapter<Boolean> tmp$unit0$booleanAdapter = this.booleanAdapter;
            if (tmp$unit0$booleanAdapter == null) {
              tmp$unit0$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit0$booleanAdapter;
            }
            // The Boolean result is unboxed into the local. A JSON number under this key makes the
            // adapter throw, so the whole read fails.
            unit0 = tmp$unit0$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_1": {
            TypeAdapter<Boolean> tmp$unit1$booleanAdapter = this.booleanAdapter;
            if (tmp$unit1$booleanAdapter == null) {
              tmp$unit1$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit1$booleanAdapter;
            }
            unit1 = tmp$unit1$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_2": {
            TypeAdapter<Boolean> tmp$unit2$booleanAdapter = this.booleanAdapter;
            if (tmp$unit2$booleanAdapter == null) {
              tmp$unit2$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit2$booleanAdapter;
            }
            unit2 = tmp$unit2$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_3": {
            TypeAdapter<Boolean> tmp$unit3$booleanAdapter = this.booleanAdapter;
            if (tmp$unit3$booleanAdapter == null) {
              tmp$unit3$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit3$booleanAdapter;
            }
            unit3 = tmp$unit3$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_10": {
            TypeAdapter<Boolean> tmp$unit4$booleanAdapter = this.booleanAdapter;
            if (tmp$unit4$booleanAdapter == null) {
              tmp$unit4$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit4$booleanAdapter;
            }
            unit10 = tmp$unit4$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_11": {
            TypeAdapter<Boolean> tmp$unit5$booleanAdapter = this.booleanAdapter;
            if (tmp$unit5$booleanAdapter == null) {
              tmp$unit5$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit5$booleanAdapter;
            }
            unit11 = tmp$unit5$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_15": {
            TypeAdapter<Boolean> tmp$unit6$booleanAdapter = this.booleanAdapter;
            if (tmp$unit6$booleanAdapter == null) {
              tmp$unit6$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit6$booleanAdapter;
            }
            unit15 = tmp$unit6$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_16": {
            TypeAdapter<Boolean> tmp$unit7$booleanAdapter = this.booleanAdapter;
            if (tmp$unit7$booleanAdapter == null) {
              tmp$unit7$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit7$booleanAdapter;
            }
            unit16 = tmp$unit7$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_17": {
            TypeAdapter<Boolean> tmp$unit8$booleanAdapter = this.booleanAdapter;
            if (tmp$unit8$booleanAdapter == null) {
              tmp$unit8$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit8$booleanAdapter;
            }
            unit17 = tmp$unit8$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_31": {
            TypeAdapter<Boolean> tmp$unit9$booleanAdapter = this.booleanAdapter;
            if (tmp$unit9$booleanAdapter == null) {
              tmp$unit9$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit9$booleanAdapter;
            }
            unit31 = tmp$unit9$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_70": {
            TypeAdapter<Boolean> tmp$unit10$booleanAdapter = this.booleanAdapter;
            if (tmp$unit10$booleanAdapter == null) {
              tmp$unit10$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit10$booleanAdapter;
            }
            unit70 = tmp$unit10$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_81": {
            TypeAdapter<Boolean> tmp$unit11$booleanAdapter = this.booleanAdapter;
            if (tmp$unit11$booleanAdapter == null) {
              tmp$unit11$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit11$booleanAdapter;
            }
            unit81 = tmp$unit11$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_83": {
            TypeAdapter<Boolean> tmp$unit12$booleanAdapter = this.booleanAdapter;
            if (tmp$unit12$booleanAdapter == null) {
              tmp$unit12$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit12$booleanAdapter;
            }
            unit83 = tmp$unit12$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_84": {
            TypeAdapter<Boolean> tmp$unit13$booleanAdapter = this.booleanAdapter;
            if (tmp$unit13$booleanAdapter == null) {
              tmp$unit13$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit13$booleanAdapter;
            }
            unit84 = tmp$unit13$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_85": {
            TypeAdapter<Boolean> tmp$unit14$booleanAdapter = this.booleanAdapter;
            if (tmp$unit14$booleanAdapter == null) {
              tmp$unit14$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit14$booleanAdapter;
            }
            unit85 = tmp$unit14$booleanAdapter.read(jsonReader);
            break;
          }
          case "unit_240": {
            TypeAdapter<Boolean> tmp$unit15$booleanAdapter = this.booleanAdapter;
            if (tmp$unit15$booleanAdapter == null) {
              tmp$unit15$booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = tmp$unit15$booleanAdapter;
            }
            unit240 = tmp$unit15$booleanAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, including a nested object or array,
          // which leaves the reader at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It works only after the loop has drained every key; otherwise
      // the reader is still inside the object.
      jsonReader.endObject();
      // Values are passed in the same order as the constructor parameters above. That position,
      // not the local's name, is what ties each value to its flag.
      return new AutoValue_TransitResult_FareBreak(
          unit0,
          unit1,
          unit2,
          unit3,
          unit10,
          unit11,
          unit15,
          unit16,
          unit17,
          unit31,
          unit70,
          unit81,
          unit83,
          unit84,
          unit85,
          unit240);
    }

    /**
     * Names the handled type, and this is the text shown when the adapter is printed or joined
     * into a string.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.FareBreak" + ")";
    }
  }
}
