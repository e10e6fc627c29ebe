/*
 * Converts TransitResult.Fare values to and from JSON objects whose keys are "unit_" followed by
 * the number in each accessor's name. Fifteen fields are primitive ints and one, unit240, is a
 * nullable Integer; the abstract class forwards all sixteen to its superclass in a fixed order.
 * Its nested GsonTypeAdapter does the JSON work: write always emits the fifteen int keys with
 * numbers, and unit_240 with a number or null. read collects keys in any order into locals,
 * defaulting the ints to 0 and unit240 to null, before constructing AutoValue_TransitResult_Fare.
 * Both directions fetch Gson's Integer adapter lazily and cache it.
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
abstract class $AutoValue_TransitResult_Fare extends $$AutoValue_TransitResult_Fare {

  /**
   * The fifteen int parameters share one type, so their order must match the superclass and the
   * call at the end of read exactly; a swap compiles but moves values between fields. unit240
   * alone is an Integer and may be null.
   */
  $AutoValue_TransitResult_Fare(
      final int unit0,
      final int unit1,
      final int unit2,
      final int unit3,
      final int unit10,
      final int unit11,
      final int unit15,
      final int unit16,
      final int unit17,
      final int unit31,
      final int unit70,
      final int unit81,
      final int unit83,
      final int unit84,
      final int unit85,
      final Integer unit240) {
    super(unit0, unit1, unit2, unit3, unit10, unit11, unit15, unit16, unit17, unit31, unit70, unit81, unit83, unit84, unit85, unit240);
  }

  /**
   * Holds the Gson instance and two lazily filled adapter caches that write and read both use.
   */
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Fare> {

    private final Gson gson;
    /**
     * Cache for the adapter used by the fifteen int fields: values are boxed on write and unboxed
     * on read. It is volatile so a value set on one thread is seen by others.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * A separate cache, used only for unit240, though it is fetched with the same Integer.class;
     * the two caches fill independently on first use.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Every int field is always written as a number, so a Fare holding zeros emits explicit 0s
     * rather than omitting keys. Keys follow the constructor's parameter order, with unit_240
     * last.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final TransitResult.Fare object) throws IOException {
      // A null Fare becomes a bare JSON null, not an object with default values.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unit_0");
      // The cache is re-read before each field under a fresh local name; after the first fetch,
      // every later check finds it set and only the write runs.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // The int accessor value is boxed to an Integer for the adapter, so it is never null here
      // and needs no null branch.
      intAdapter.write(jsonWriter, object.unit0());
      jsonWriter.name("unit_1");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.unit1());
      jsonWriter.name("unit_2");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.unit2());
      jsonWriter.name("unit_3");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.unit3());
      jsonWriter.name("unit_10");
      TypeAdapter<Integer> intAdapter4 = this.intAdapter;
      if (intAdapter4 == null) {
        this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
      }
      intAdapter4.write(jsonWriter, object.unit10());
      jsonWriter.name("unit_11");
      TypeAdapter<Integer> intAdapter5 = this.intAdapter;
      if (intAdapter5 == null) {
        this.intAdapter = intAdapter5 = gson.getAdapter(Integer.class);
      }
      intAdapter5.write(jsonWriter, object.unit11());
      jsonWriter.name("unit_15");
      TypeAdapter<Integer> intAdapter6 = this.intAdapter;
      if (intAdapter6 == null) {
        this.intAdapter = intAdapter6 = gson.getAdapter(Integer.class);
      }
      intAdapter6.write(jsonWriter, object.unit15());
      jsonWriter.name("unit_16");
      TypeAdapter<Integer> intAdapter7 = this.intAdapter;
      if (intAdapter7 == null) {
        this.intAdapter = intAdapter7 = gson.getAdapter(Integer.class);
      }
      intAdapter7.write(jsonWriter, object.unit16());
      jsonWriter.name("unit_17");
      TypeAdapter<Integer> intAdapter8 = this.intAdapter;
      if (intAdapter8 == null) {
        this.intAdapter = intAdapter8 = gson.getAdapter(Integer.class);
      }
      intAdapter8.write(jsonWriter, object.unit17());
      jsonWriter.name("unit_31");
      TypeAdapter<Integer> intAdapter9 = this.intAdapter;
      if (intAdapter9 == null) {
        this.intAdapter = intAdapter9 = gson.getAdapter(Integer.class);
      }
      intAdapter9.write(jsonWriter, object.unit31());
      jsonWriter.name("unit_70");
      TypeAdapter<Integer> intAdapter10 = this.intAdapter;
      if (intAdapter10 == null) {
        this.intAdapter = intAdapter10 = gson.getAdapter(Integer.class);
      }
      intAdapter10.write(jsonWriter, object.unit70());
      jsonWriter.name("unit_81");
      TypeAdapter<Integer> intAdapter11 = this.intAdapter;
      if (intAdapter11 == null) {
        this.intAdapter = intAdapter11 = gson.getAdapter(Integer.class);
      }
      intAdapter11.write(jsonWriter, object.unit81());
      jsonWriter.name("unit_83");
      TypeAdapter<Integer> intAdapter12 = this.intAdapter;
      if (intAdapter12 == null) {
        this.intAdapter = intAdapter12 = gson.getAdapter(Integer.class);
      }
      intAdapter12.write(jsonWriter, object.unit83());
      jsonWriter.name("unit_84");
      TypeAdapter<Integer> intAdapter13 = this.intAdapter;
      if (intAdapter13 == null) {
        this.intAdapter = intAdapter13 = gson.getAdapter(Integer.class);
      }
      intAdapter13.write(jsonWriter, object.unit84());
      jsonWriter.name("unit_85");
      TypeAdapter<Integer> intAdapter14 = this.intAdapter;
      if (intAdapter14 == null) {
        this.intAdapter = intAdapter14 = gson.getAdapter(Integer.class);
      }
      intAdapter14.write(jsonWriter, object.unit85());
      jsonWriter.name("unit_240");
      // Only unit240 can be null. In that case the key is followed by a JSON null, and whether
      // that pair appears in the output depends on the writer's serialize-nulls setting.
      if (object.unit240() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.unit240());
      }
      jsonWriter.endObject();
    }

    /**
     * Example: {"unit_0":210,"unit_240":null,"note":"x"} gives unit0 210, the other fourteen ints
     * 0, unit240 null, and note skipped. A missing key and an explicit 0 both produce 0, so read
     * cannot tell them apart for the int fields; only unit240 keeps absence as null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public TransitResult.Fare read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a Fare; nextNull consumes the token so the
      // reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero is the value each int field keeps when its key is absent or its value is null.
      int unit0 = 0;
      int unit1 = 0;
      int unit2 = 0;
      int unit3 = 0;
      int unit10 = 0;
      int unit11 = 0;
      int unit15 = 0;
      int unit16 = 0;
      int unit17 = 0;
      int unit31 = 0;
      int unit70 = 0;
      int unit81 = 0;
      int unit83 = 0;
      int unit84 = 0;
      int unit85 = 0;
      // Unlike the ints, this starts as null, so an absent unit_240 stays null in the built Fare.
      Integer unit240 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, before the switch, so each int local keeps 0 and unit240
        // keeps null; the unboxing assignments below only ever receive adapter results for
        // non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit_0": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int local. A number that does not fit an int
            // fails in Gson's Integer adapter with an exception instead of being truncated.
            unit0 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_1": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit1 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_2": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit2 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_3": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit3 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_10": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit10 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_11": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit11 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_15": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit15 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_16": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit16 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_17": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit17 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_31": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit31 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_70": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit70 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_81": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit81 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_83": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit83 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_84": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit84 = intAdapter.read(jsonReader);
            break;
          }
          case "unit_85": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unit85 = intAdapter.read(jsonReader);
            break;
          }
          // Uses the separate integerAdapter cache, and the value stays boxed, so unit240 remains
          // an Integer.
          case "unit_240": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            unit240 = integerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys, including unit numbers not listed above, have their value skipped whole
          // so the loop continues at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. If a key appeared more than once, the last value read is the
      // one kept in its local.
      jsonReader.endObject();
      return new AutoValue_TransitResult_Fare(unit0, unit1, unit2, unit3, unit10, unit11, unit15, unit16, unit17, unit31, unit70, unit81, unit83, unit84, unit85, unit240);
    }

    /**
     * Names the handled type, so logs and error messages show which adapter was involved.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResult.Fare" + ")";
    }
  }


}
