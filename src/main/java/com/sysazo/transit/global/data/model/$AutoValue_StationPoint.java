/*
 * Maps StationPoint to and from a JSON object with five keys: id and spot_id as strings,
 * centerPoint as a nested object, tapBox as an array of TapBox objects and trans_to_id as an array
 * of strings. The nested GsonTypeAdapter keeps four lazily filled adapter fields, one per distinct
 * value type, so id and spot_id share a single String adapter. write always emits all five keys,
 * with JSON null for absent ones. read walks the members in any order, leaves absent or null ones
 * unset, skips unknown keys and passes the collected values to AutoValue_StationPoint.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StationPoint extends $$AutoValue_StationPoint {

    /**
     * Forwards the five values unchanged to the superclass in the order id, centerPoint, tapBox,
     * transToId, spotId.
     */
    $AutoValue_StationPoint(
            String id,
            CenterPoint centerPoint,
            List<TapBox> tapBox,
            List<String> transToId,
            String spotId) {
        super(id, centerPoint, tapBox, transToId, spotId);
    }

    static final class GsonTypeAdapter extends TypeAdapter<StationPoint> {
        private final Gson gson;
        /**
         * Shared by id and spot_id. The nested-object and list adapters below are kept separately
         * because Gson hands out one adapter per type.
         */
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter centerPointAdapter;
        /**
         * Adapter for List<TapBox>. It is requested through TypeToken.getParameterized so that
         * Gson knows the element type; a lookup on plain List.class would not.
         */
        private volatile TypeAdapter tapBoxListAdapter;
        private volatile TypeAdapter stringListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, StationPoint object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() != null) {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.id());
            } else {
                jsonWriter.nullValue();
            }
            // Key spelling is mixed: centerPoint and tapBox are camel case, while trans_to_id and
            // spot_id use underscores. read matches each one exactly, so the two sets of strings
            // must stay in step.
            jsonWriter.name("centerPoint");
            if (object.centerPoint() != null) {
                TypeAdapter centerPointAdapter = this.centerPointAdapter;
                if (centerPointAdapter == null) {
                    // The lookup uses StationPoint.CenterPoint, so the nested object is written by
                    // whatever adapter this Gson instance supplies for that type.
                    this.centerPointAdapter = this.gson.getAdapter(StationPoint.CenterPoint.class);
                    centerPointAdapter = this.centerPointAdapter;
                }
                centerPointAdapter.write(jsonWriter, object.centerPoint());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("tapBox");
            if (object.tapBox() != null) {
                TypeAdapter tapBoxListAdapter = this.tapBoxListAdapter;
                if (tapBoxListAdapter == null) {
                    // getParameterized builds List<TapBox> at run time. The returned adapter
                    // writes each element through the TapBox adapter, and an empty list comes out
                    // as [].
                    this.tapBoxListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TapBox.class));
                    tapBoxListAdapter = this.tapBoxListAdapter;
                }
                tapBoxListAdapter.write(jsonWriter, object.tapBox());
            } else {
                jsonWriter.nullValue();
            }
            // The JSON key is trans_to_id, although the accessor is named transToId.
            jsonWriter.name("trans_to_id");
            if (object.transToId() != null) {
                TypeAdapter stringListAdapter = this.stringListAdapter;
                if (stringListAdapter == null) {
                    this.stringListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    stringListAdapter = this.stringListAdapter;
                }
                stringListAdapter.write(jsonWriter, object.transToId());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("spot_id");
            if (object.spotId() != null) {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.spotId());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }

        @Override
        public StationPoint read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String string = null;
            // Object and list properties stay null, not empty, when their keys are missing; e.g.
            // {"id":"s1"} yields null centerPoint, tapBox and transToId.
            CenterPoint centerPoint = null;
            List tapBox = null;
            List list = null;
            String string2 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null member is consumed and ignored, so {"tapBox":null} gives the same result
                // as leaving tapBox out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    String s = nextName;
                    switch (s) {
                        case "id": {
                            TypeAdapter stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = this.stringAdapter;
                            }
                            string = (String) stringAdapter.read(jsonReader);
                            break;
                        }
                        case "centerPoint": {
                            TypeAdapter centerPointAdapter = this.centerPointAdapter;
                            if (centerPointAdapter == null) {
                                this.centerPointAdapter = this.gson.getAdapter(StationPoint.CenterPoint.class);
                                centerPointAdapter = this.centerPointAdapter;
                            }
                            centerPoint = (CenterPoint) centerPointAdapter.read(jsonReader);
                            break;
                        }
                        case "tapBox": {
                            TypeAdapter tapBoxListAdapter = this.tapBoxListAdapter;
                            if (tapBoxListAdapter == null) {
                                this.tapBoxListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, TapBox.class));
                                tapBoxListAdapter = this.tapBoxListAdapter;
                            }
                            // The raw List holds whatever the list adapter returned. Its elements
                            // are TapBox values because the adapter was requested for
                            // List<TapBox>.
                            tapBox = (List) tapBoxListAdapter.read(jsonReader);
                            break;
                        }
                        case "trans_to_id":
                        {
                            TypeAdapter stringListAdapter = this.stringListAdapter;
                            if (stringListAdapter == null) {
                                this.stringListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                stringListAdapter = this.stringListAdapter;
                            }
                            list = (List) stringListAdapter.read(jsonReader);
                            break;
                        }
                        case "spot_id": {
                            TypeAdapter stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = this.stringAdapter;
                            }
                            string2 = (String) stringAdapter.read(jsonReader);
                            break;
                        }
                        // An unknown member is skipped whole, whatever its shape, so the loop
                        // stays aligned on the next name.
                        default:
                            jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are passed by position. The order id, centerPoint, tapBox, trans_to_id list,
            // spot_id matches the constructor above.
            return new AutoValue_StationPoint(
                    string,
                    centerPoint,
                    tapBox,
                    list,
                    string2);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StationPoint" + ")";
        }
    }
}
