/*
 * Converts FlightNumber.Flight values to and from JSON objects whose keys are snake_case forms of
 * the accessor names; for example, existCodeSharing maps to "exist_code_sharing" and flightTime to
 * "flight_time". write emits all nine keys in a fixed order. read accepts them in any order before
 * building an AutoValue_FlightNumber_Flight. The nested company and alliance objects go through
 * whatever adapters Gson returns for FlightNumber.NameCode and FlightNumber.Alliance, and strings,
 * booleans and ints go through Gson's adapters for those types. Each of the five adapters is
 * fetched on first use and cached in its own field, which both directions share.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FlightNumber_Flight extends $$AutoValue_FlightNumber_Flight {

    /**
     * The arguments run company, alliance, no, aircraft, existCodeSharing, mile, departureTime,
     * arrivalTime, flightTime, and read passes its locals in this same order, so adding or moving
     * a field means changing both places.
     */
    $AutoValue_FlightNumber_Flight(
            FlightNumber.NameCode company,
            FlightNumber.Alliance alliance,
            String no,
            String aircraft,
            boolean existCodeSharing,
            int mile,
            String departureTime,
            String arrivalTime,
            int flightTime) {
        super(company, alliance, no, aircraft, existCodeSharing, mile, departureTime, arrivalTime, flightTime);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FlightNumber.Flight> {

        /**
         * The Gson instance is used only for adapter lookups, so the handling of the NameCode and
         * Alliance objects depends on what that instance returns for those classes.
         */
        private final Gson gson;
        /**
         * Each cached adapter starts null and is set on its first use in either write or read.
         * volatile makes the stored value visible across threads; a race only repeats a lookup.
         */
        private volatile TypeAdapter<FlightNumber.NameCode> nameCodeAdapter;
        private volatile TypeAdapter<FlightNumber.Alliance> allianceAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlightNumber.Flight object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("company");
            // Object and string fields are null-checked and written as an explicit JSON null,
            // which JsonWriter omits together with the name when serializeNulls is off.
            if (object.company() == null) {
                jsonWriter.nullValue();
            } else {
                // Delegates the whole nested company object to the NameCode adapter, which writes
                // that object's braces and keys.
                TypeAdapter<FlightNumber.NameCode> nameCodeAdapter = this.nameCodeAdapter;
                if (nameCodeAdapter == null) {
                    nameCodeAdapter = this.nameCodeAdapter = this.gson.getAdapter(FlightNumber.NameCode.class);
                }
                nameCodeAdapter.write(jsonWriter, object.company());
            }
            jsonWriter.name("alliance");
            if (object.alliance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FlightNumber.Alliance> allianceAdapter = this.allianceAdapter;
                if (allianceAdapter == null) {
                    allianceAdapter = this.allianceAdapter = this.gson.getAdapter(FlightNumber.Alliance.class);
                }
                allianceAdapter.write(jsonWriter, object.alliance());
            }
            jsonWriter.name("no");
            if (object.no() == null) {
                jsonWriter.nullValue();
            } else {
                // The string fields no, aircraft, departure_time and arrival_time all share this
                // one cached String adapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.no());
            }
            jsonWriter.name("aircraft");
            if (object.aircraft() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.aircraft());
            }
            // existCodeSharing, mile and flightTime are primitives, so they are always written
            // with a value and need no null check.
            jsonWriter.name("exist_code_sharing");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.existCodeSharing());
            jsonWriter.name("mile");
            // mile and flight_time share one Integer adapter, and each int is boxed on its way in.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.intAdapter = this.gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.mile());
            jsonWriter.name("departure_time");
            if (object.departureTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.departureTime());
            }
            jsonWriter.name("arrival_time");
            if (object.arrivalTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.arrivalTime());
            }
            jsonWriter.name("flight_time");
            // Re-reads the field; after the mile step it already holds the adapter, so no second
            // lookup happens.
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.intAdapter = this.gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.flightTime());
            jsonWriter.endObject();
        }

        @Override
        public FlightNumber.Flight read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FlightNumber.NameCode _company = null;
            FlightNumber.Alliance _alliance = null;
            String _no = null;
            String _aircraft = null;
            // Primitive fields default to false or 0 when their key is missing or null. For
            // example, {"no":"123"} yields existCodeSharing false, mile 0 and flightTime 0, along
            // with a null company, alliance, aircraft and times.
            boolean _existCodeSharing = false;
            int _mile = 0;
            String _departureTime = null;
            String _arrivalTime = null;
            int _flightTime = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before the switch, so the Boolean and
                // Integer reads below are not asked to unbox a JSON null into a primitive.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys must match exactly, underscores included. A camelCase key such as
                // "flightTime" falls to default and is skipped, leaving flightTime at 0.
                switch (_name) {
                    case "company": {
                        TypeAdapter<FlightNumber.NameCode> nameCodeAdapter = this.nameCodeAdapter;
                        if (nameCodeAdapter == null) {
                            nameCodeAdapter = this.nameCodeAdapter = this.gson.getAdapter(FlightNumber.NameCode.class);
                        }
                        // Reads the nested object through the NameCode adapter, which consumes
                        // that object's braces and leaves the reader at the next key.
                        _company = nameCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "alliance": {
                        TypeAdapter<FlightNumber.Alliance> allianceAdapter = this.allianceAdapter;
                        if (allianceAdapter == null) {
                            allianceAdapter = this.allianceAdapter = this.gson.getAdapter(FlightNumber.Alliance.class);
                        }
                        _alliance = allianceAdapter.read(jsonReader);
                        break;
                    }
                    case "no": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _no = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "aircraft": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _aircraft = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "exist_code_sharing": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        _existCodeSharing = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "mile": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        _mile = intAdapter.read(jsonReader);
                        break;
                    }
                    case "departure_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _departureTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "arrival_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        _arrivalTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "flight_time": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        _flightTime = intAdapter.read(jsonReader);
                        break;
                    }
                    // Any unrecognised key has its whole value skipped, so nested data under
                    // unknown keys is discarded without error.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Each field takes the last value seen for its key, because each case overwrites its
            // local; "mile" keys 100 then 200 give 200.
            return new AutoValue_FlightNumber_Flight(
                    _company,
                    _alliance,
                    _no,
                    _aircraft,
                    _existCodeSharing,
                    _mile,
                    _departureTime,
                    _arrivalTime,
                    _flightTime);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FlightNumber.Flight" + ")";
        }

    }
}
