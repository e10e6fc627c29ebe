/*
 * Reads and writes TransitResult.Move as a JSON object whose keys are snake_case ("from_time",
 * "to_time", "time", "transit_count", "fare"), while the accessors are camelCase. The nested Gson
 * TypeAdapter caches one delegate per value type (String, Integer and Fare), fetching each from
 * its Gson instance the first time write or read needs it. The two int parts behave differently
 * from the rest: write always emits them, and read starts them at 0 and keeps 0 when the key is
 * missing or null. The parsed parts go to the AutoValue_TransitResult_Move constructor.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_TransitResult_Move extends $$AutoValue_TransitResult_Move {

    $AutoValue_TransitResult_Move(
            String fromTime,
            String toTime,
            int time,
            int transitCount,
            TransitResult.Fare fare) {
        super(fromTime, toTime, time, transitCount, fare);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Move> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Boxed Integer adapter used for both int parts; the ints are autoboxed on write and
         * unboxed on read.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<TransitResult.Fare> fareAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransitResult.Move object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key differs from the accessor name, so renaming the key string here but not
            // in read breaks round trips.
            jsonWriter.name("from_time");
            if (object.fromTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.fromTime());
            }
            jsonWriter.name("to_time");
            if (object.toTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.toTime());
            }
            jsonWriter.name("time");
            // No null check is needed because time is a primitive int. It is boxed and always
            // written, so a value of 0 appears as "time":0.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.time());
            jsonWriter.name("transit_count");
            // integerAdapter1 is only a second local name for the same cached integerAdapter
            // field. The lookup done for time normally makes this check pass without another call.
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
            }
            integerAdapter1.write(jsonWriter, object.transitCount());
            jsonWriter.name("fare");
            if (object.fare() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.Fare> fareAdapter = this.fareAdapter;
                if (fareAdapter == null) {
                    this.fareAdapter = fareAdapter = gson.getAdapter(TransitResult.Fare.class);
                }
                fareAdapter.write(jsonWriter, object.fare());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResult.Move read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String fromTime = null;
            String toTime = null;
            // Primitive defaults: a Move read from {} or from JSON with "time":null has time 0,
            // which cannot be told apart from a real 0.
            int time = 0;
            int transitCount = 0;
            TransitResult.Fare fare = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null skip matters most for the int parts, since unboxing a null Integer
                // would throw; skipping leaves them at 0 instead.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "from_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        fromTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "to_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        toTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "time": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer adapter rejects values that are not whole numbers or do not
                        // fit an int, such as 1.5, by throwing a JsonSyntaxException. A quoted
                        // number like "15" is accepted.
                        time = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "transit_count": {
                        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
                        }
                        transitCount = integerAdapter1.read(jsonReader);
                        break;
                    }
                    case "fare": {
                        TypeAdapter<TransitResult.Fare> fareAdapter = this.fareAdapter;
                        if (fareAdapter == null) {
                            this.fareAdapter = fareAdapter = gson.getAdapter(TransitResult.Fare.class);
                        }
                        fare = fareAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Missing strings and fare arrive as null, missing ints as 0.
            return new AutoValue_TransitResult_Move(
                    fromTime,
                    toTime,
                    time,
                    transitCount,
                    fare);
        }

        @Override
        public String toString() {
            // Labels the adapter with the type it handles, "TypeAdapter(TransitResult.Move)".
            return "TypeAdapter(" + "TransitResult.Move" + ")";
        }
    }
}
