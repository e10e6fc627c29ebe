/*
 * Converts TransitResult.Section values to and from JSON objects with Gson, and supplies a
 * constructor that passes thirty-one section values unchanged to its superclass. Reading walks the
 * object's members one by one and sends each known key through a switch to the matching delegate
 * adapter. Keys that are absent or null keep a default, and an AutoValue_TransitResult_Section is
 * built from the collected locals at the end. Writing emits all thirty-one keys in one fixed
 * order, with JSON null for null reference fields and the primitive fields always written. Both
 * directions share nine delegate-adapter fields, each fetched from the Gson instance the first
 * time it is needed and reused after that.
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

/**
 * Abstract layer between $$AutoValue_TransitResult_Section and its subclasses that adds no state
 * of its own. It adds a forwarding constructor and the nested Gson adapter that reads and writes
 * TransitResult.Section as JSON.
 */
abstract class $AutoValue_TransitResult_Section extends $$AutoValue_TransitResult_Section {

    /**
     * Package-private, so only code in this package or a subclass can call it. The parameter order
     * must match the superclass constructor exactly. Several neighbouring parameters share a type,
     * such as startPlatform and goalPlatform (String), stopNo, startStopNo and goalStopNo (int),
     * or outdoor and indoor (boolean), so swapping two of them still compiles but silently stores
     * values in the wrong fields.
     */
    $AutoValue_TransitResult_Section(
            final String type,
            final TransitResult.Coordinate coord,
            final TransitResult.MultiLang name,
            final String nodeId,
            final String spotCode,
            final List<String> nodeTypes,
            final String gateway,
            final String startPlatform,
            final String goalPlatform,
            final int stopNo,
            final int startStopNo,
            final int goalStopNo,
            final TransitResult.RouteNodeNumber routeNodeNumber,
            final String move,
            final String fromTime,
            final String toTime,
            final int time,
            final int distance,
            final boolean nextTransit,
            final boolean outdoor,
            final boolean indoor,
            final TransitResult.Transport transport,
            final TransitResult.MultiLang lineName,
            final int method,
            final boolean provisionalTimetable,
            final String walkDirection,
            final String trainId,
            final int transitCount,
            final int stopStationCount,
            final TransitResult.Fare fare,
            final String direction) {
        // Every argument is passed through as received, with no null checks or conversion at this
        // level, in the same thirty-one-slot order as the parameter list.
        super(
                type,
                coord,
                name,
                nodeId,
                spotCode,
                nodeTypes,
                gateway,
                startPlatform,
                goalPlatform,
                stopNo,
                startStopNo,
                goalStopNo,
                routeNodeNumber,
                move,
                fromTime,
                toTime,
                time,
                distance,
                nextTransit,
                outdoor,
                indoor,
                transport,
                lineName,
                method,
                provisionalTimetable,
                walkDirection,
                trainId,
                transitCount,
                stopStationCount,
                fare,
                direction);
    }

    /**
     * Maps one TransitResult.Section to a JSON object and back. The JSON keys are fixed strings,
     * mostly snake_case, but "routeNodeNumber" is camelCase and the method value uses "_method".
     * read and write use the same key strings, so output from write reads back into equal field
     * values. Delegate adapters live in fields, so one adapter instance can be reused across many
     * calls.
     */
    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Section> {
        /**
         * Source of every delegate adapter below. It is kept so the adapters can be looked up only
         * when a field of that type is first read or written.
         */
        private final Gson gson;
        /**
         * One String adapter shared by all twelve String fields: type, nodeId, spotCode, gateway,
         * startPlatform, goalPlatform, move, fromTime, toTime, walkDirection, trainId and
         * direction. Whichever of them is handled first fills it. volatile makes a reference
         * stored by one thread visible to others; if two threads reach it at once, each may call
         * getAdapter and either result ends up stored.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for the coord field.
         */
        private volatile TypeAdapter<TransitResult.Coordinate> coordinateAdapter;
        /**
         * Shared by the two MultiLang fields, name and lineName.
         */
        private volatile TypeAdapter<TransitResult.MultiLang> multiLangAdapter;
        /**
         * Adapter for List<String>, used only by nodeTypes. It needs a parameterized TypeToken
         * because a plain Class cannot carry the element type.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        /**
         * Shared by the eight int fields: stopNo, startStopNo, goalStopNo, time, distance, method,
         * transitCount and stopStationCount. It is typed on the boxed Integer, so read results are
         * unboxed and write arguments are autoboxed.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<TransitResult.RouteNodeNumber> routeNodeNumberAdapter;
        /**
         * Shared by the four boolean fields: nextTransit, outdoor, indoor and
         * provisionalTimetable. Values are boxed and unboxed the same way as with the Integer
         * adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<TransitResult.Transport> transportAdapter;
        private volatile TypeAdapter<TransitResult.Fare> fareAdapter;

        /**
         * Only stores the Gson instance. All nine adapter fields start null, and no lookup happens
         * until read or write first needs a given type.
         */
        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null and otherwise expects a JSON object. Every member is
         * consumed, and fields that are missing keep a default. For example,
         * {"stop_no":3,"outdoor":true,"extra":[1]} yields stopNo 3, outdoor true, every other int
         * 0, every other boolean false, every reference field null, and the "extra" array skipped.
         */
        @Override
        @SuppressWarnings("unchecked")
        public TransitResult.Section read(final JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null Section, not to a Section
            // with default fields. Consuming the null token keeps the reader positioned correctly
            // for the caller.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // JsonReader throws if the next token is not the start of an object, so a bare string
            // or array here fails rather than being skipped.
            reader.beginObject();
            // Every field starts at a default and is overwritten only if its key appears with a
            // non-null value. Reference types default to null.
            String type = null;
            TransitResult.Coordinate coord = null;
            TransitResult.MultiLang name = null;
            String nodeId = null;
            String spotCode = null;
            List<String> nodeTypes = null;
            String gateway = null;
            String startPlatform = null;
            String goalPlatform = null;
            // Primitive defaults of 0 here and false below mean a missing key cannot be told apart
            // from an explicit 0 or false once the Section is built.
            int stopNo = 0;
            int startStopNo = 0;
            int goalStopNo = 0;
            TransitResult.RouteNodeNumber routeNodeNumber = null;
            String move = null;
            String fromTime = null;
            String toTime = null;
            int time = 0;
            int distance = 0;
            boolean nextTransit = false;
            boolean outdoor = false;
            boolean indoor = false;
            TransitResult.Transport transport = null;
            TransitResult.MultiLang lineName = null;
            int method = 0;
            boolean provisionalTimetable = false;
            String walkDirection = null;
            String trainId = null;
            int transitCount = 0;
            int stopStationCount = 0;
            TransitResult.Fare fare = null;
            String direction = null;
            // Each pass handles exactly one name/value pair. A key that repeats is read again, and
            // its last value wins.
            while (reader.hasNext()) {
                final String jsonName = reader.nextName();
                // An explicit JSON null is consumed and the field keeps its default. This also
                // keeps the primitive cases below from ever receiving a null from their boxed
                // adapters: {"time":null} leaves time at 0 instead of failing when an Integer is
                // unboxed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Keys match case-sensitively and exactly. For example, "Type" or "nodeId" do not
                // match "type" or "node_id" and fall through to the default branch.
                switch (jsonName) {
                    case "type":
                        // The field is copied into a local, filled from gson only if still null,
                        // and the local is then used. The same lookup-once-then-reuse pattern
                        // repeats in every case below, each reading the shared field for its type.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // The String adapter consumes exactly one value, leaving the reader at the
                        // next member name for the loop.
                        type = stringAdapter.read(reader);
                        break;
                    case "coord":
                        TypeAdapter<TransitResult.Coordinate> coordinateAdapter = this.coordinateAdapter;
                        if (coordinateAdapter == null) {
                            this.coordinateAdapter = coordinateAdapter = gson.getAdapter(TransitResult.Coordinate.class);
                        }
                        // Nested objects are handed whole to the Coordinate adapter, which reads
                        // the entire sub-object before control returns here.
                        coord = coordinateAdapter.read(reader);
                        break;
                    case "name":
                        TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                        if (multiLangAdapter == null) {
                            this.multiLangAdapter = multiLangAdapter = gson.getAdapter(TransitResult.MultiLang.class);
                        }
                        name = multiLangAdapter.read(reader);
                        break;
                    case "node_id":
                        // The numbered locals (stringAdapter2, stringAdapter3, …) are separate
                        // only because each case needs its own variable name. They all load and
                        // store the same stringAdapter field.
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                        }
                        nodeId = stringAdapter2.read(reader);
                        break;
                    case "spot_code":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                        }
                        spotCode = stringAdapter3.read(reader);
                        break;
                    case "node_types":
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            // getAdapter with a TypeToken built at runtime returns a
                            // wildcard-typed adapter, so the cast (covered by
                            // @SuppressWarnings("unchecked")) is needed to treat it as
                            // TypeAdapter<List<String>>.
                            this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        nodeTypes = listStringAdapter.read(reader);
                        break;
                    case "gateway":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
                        }
                        gateway = stringAdapter4.read(reader);
                        break;
                    case "start_platform":
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
                        }
                        startPlatform = stringAdapter5.read(reader);
                        break;
                    case "goal_platform":
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
                        }
                        goalPlatform = stringAdapter6.read(reader);
                        break;
                    case "stop_no":
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer result is unboxed into the int local. The null check before
                        // the switch means a JSON null never reaches this unboxing.
                        stopNo = intAdapter.read(reader);
                        break;
                    case "start_stop_no":
                        TypeAdapter<Integer> intAdapter2 = this.intAdapter;
                        if (intAdapter2 == null) {
                            this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
                        }
                        startStopNo = intAdapter2.read(reader);
                        break;
                    case "goal_stop_no":
                        TypeAdapter<Integer> intAdapter3 = this.intAdapter;
                        if (intAdapter3 == null) {
                            this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
                        }
                        goalStopNo = intAdapter3.read(reader);
                        break;
                    // Unlike its neighbours, this key is camelCase. It must stay spelled exactly
                    // as in write, or values written by this adapter would be skipped on the way
                    // back in.
                    case "routeNodeNumber":
                        TypeAdapter<TransitResult.RouteNodeNumber> routeNodeNumberAdapter = this.routeNodeNumberAdapter;
                        if (routeNodeNumberAdapter == null) {
                            this.routeNodeNumberAdapter = routeNodeNumberAdapter = gson.getAdapter(TransitResult.RouteNodeNumber.class);
                        }
                        routeNodeNumber = routeNodeNumberAdapter.read(reader);
                        break;
                    case "move":
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                            this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
                        }
                        move = stringAdapter7.read(reader);
                        break;
                    case "from_time":
                        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                        if (stringAdapter8 == null) {
                            this.stringAdapter = stringAdapter8 = gson.getAdapter(String.class);
                        }
                        fromTime = stringAdapter8.read(reader);
                        break;
                    case "to_time":
                        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                        if (stringAdapter9 == null) {
                            this.stringAdapter = stringAdapter9 = gson.getAdapter(String.class);
                        }
                        toTime = stringAdapter9.read(reader);
                        break;
                    case "time":
                        TypeAdapter<Integer> intAdapter4 = this.intAdapter;
                        if (intAdapter4 == null) {
                            this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
                        }
                        time = intAdapter4.read(reader);
                        break;
                    case "distance":
                        TypeAdapter<Integer> intAdapter5 = this.intAdapter;
                        if (intAdapter5 == null) {
                            this.intAdapter = intAdapter5 = gson.getAdapter(Integer.class);
                        }
                        distance = intAdapter5.read(reader);
                        break;
                    case "next_transit":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        // The Boolean result is unboxed into the primitive local. JSON nulls were
                        // already filtered out before the switch.
                        nextTransit = booleanAdapter.read(reader);
                        break;
                    case "outdoor":
                        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                        if (booleanAdapter2 == null) {
                            this.booleanAdapter = booleanAdapter2 = gson.getAdapter(Boolean.class);
                        }
                        outdoor = booleanAdapter2.read(reader);
                        break;
                    case "indoor":
                        TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
                        if (booleanAdapter3 == null) {
                            this.booleanAdapter = booleanAdapter3 = gson.getAdapter(Boolean.class);
                        }
                        indoor = booleanAdapter3.read(reader);
                        break;
                    case "transport":
                        TypeAdapter<TransitResult.Transport> transportAdapter = this.transportAdapter;
                        if (transportAdapter == null) {
                            this.transportAdapter = transportAdapter = gson.getAdapter(TransitResult.Transport.class);
                        }
                        transport = transportAdapter.read(reader);
                        break;
                    case "line_name":
                        // Reuses the same MultiLang adapter field as "name", so whichever of the
                        // two keys is read first triggers the lookup.
                        TypeAdapter<TransitResult.MultiLang> multiLangAdapter2 = this.multiLangAdapter;
                        if (multiLangAdapter2 == null) {
                            this.multiLangAdapter = multiLangAdapter2 = gson.getAdapter(TransitResult.MultiLang.class);
                        }
                        lineName = multiLangAdapter2.read(reader);
                        break;
                    // The JSON key carries a leading underscore while the Java field is method.
                    // Renaming either side breaks the round trip.
                    case "_method":
                        TypeAdapter<Integer> intAdapter6 = this.intAdapter;
                        if (intAdapter6 == null) {
                            this.intAdapter = intAdapter6 = gson.getAdapter(Integer.class);
                        }
                        method = intAdapter6.read(reader);
                        break;
                    case "provisional_timetable":
                        TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
                        if (booleanAdapter4 == null) {
                            this.booleanAdapter = booleanAdapter4 = gson.getAdapter(Boolean.class);
                        }
                        provisionalTimetable = booleanAdapter4.read(reader);
                        break;
                    case "walk_direction":
                        TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                        if (stringAdapter10 == null) {
                            this.stringAdapter = stringAdapter10 = gson.getAdapter(String.class);
                        }
                        walkDirection = stringAdapter10.read(reader);
                        break;
                    case "train_id":
                        TypeAdapter<String> stringAdapter11 = this.stringAdapter;
                        if (stringAdapter11 == null) {
                            this.stringAdapter = stringAdapter11 = gson.getAdapter(String.class);
                        }
                        trainId = stringAdapter11.read(reader);
                        break;
                    case "transit_count":
                        TypeAdapter<Integer> intAdapter7 = this.intAdapter;
                        if (intAdapter7 == null) {
                            this.intAdapter = intAdapter7 = gson.getAdapter(Integer.class);
                        }
                        transitCount = intAdapter7.read(reader);
                        break;
                    case "stop_station_count":
                        TypeAdapter<Integer> intAdapter8 = this.intAdapter;
                        if (intAdapter8 == null) {
                            this.intAdapter = intAdapter8 = gson.getAdapter(Integer.class);
                        }
                        stopStationCount = intAdapter8.read(reader);
                        break;
                    case "fare":
                        TypeAdapter<TransitResult.Fare> fareAdapter = this.fareAdapter;
                        if (fareAdapter == null) {
                            this.fareAdapter = fareAdapter = gson.getAdapter(TransitResult.Fare.class);
                        }
                        fare = fareAdapter.read(reader);
                        break;
                    case "direction":
                        TypeAdapter<String> stringAdapter12 = this.stringAdapter;
                        if (stringAdapter12 == null) {
                            this.stringAdapter = stringAdapter12 = gson.getAdapter(String.class);
                        }
                        direction = stringAdapter12.read(reader);
                        break;
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays. Extra members in the input therefore do not cause an
                    // error.
                    default:
                        reader.skipValue();
                }
            }
            // Consumes the closing brace, so the caller's reader continues after this object, for
            // example with the next element of an enclosing array.
            reader.endObject();
            // Arguments are passed in the same order as the constructor parameters above. As
            // there, adjacent same-typed values such as fromTime and toTime can be swapped without
            // a compile error.
            return new AutoValue_TransitResult_Section(
                    type,
                    coord,
                    name,
                    nodeId,
                    spotCode,
                    nodeTypes,
                    gateway,
                    startPlatform,
                    goalPlatform,
                    stopNo,
                    startStopNo,
                    goalStopNo,
                    routeNodeNumber,
                    move,
                    fromTime,
                    toTime,
                    time,
                    distance,
                    nextTransit,
                    outdoor,
                    indoor,
                    transport,
                    lineName,
                    method,
                    provisionalTimetable,
                    walkDirection,
                    trainId,
                    transitCount,
                    stopStationCount,
                    fare,
                    direction
            );
        }

        /**
         * Writes a JSON object with all thirty-one keys in a fixed order, or a JSON null for a
         * null Section. Reference fields that are null are written through writer.nullValue()
         * under their name. Whether that name/null pair appears in the output depends on the
         * writer's serializeNulls setting. Primitive fields have no null case and are always
         * written.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(final JsonWriter writer, final TransitResult.Section object) throws IOException {
            // A null Section becomes a single JSON null, which read maps back to null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Key order below is fixed and differs from nothing in read. read accepts keys in any
            // order, so this order only affects how the output looks.
            writer.beginObject();
            // Each reference field checks its accessor for null first and never hands null to its
            // delegate adapter. That choice leaves null output to this writer's own handling.
            writer.name("type");
            if (object.type() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    // Same lazy lookup as in read, storing into the same shared field. An adapter
                    // fetched during a read is reused here and the reverse.
                    stringAdapter = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter.write(writer, object.type());
            }
            writer.name("coord");
            if (object.coord() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.Coordinate> coordinateAdapter = this.coordinateAdapter;
                if (coordinateAdapter == null) {
                    coordinateAdapter = this.coordinateAdapter = (TypeAdapter<TransitResult.Coordinate>) this.gson.getAdapter((Class<TransitResult.Coordinate>) TransitResult.Coordinate.class);
                }
                coordinateAdapter.write(writer, object.coord());
            }
            writer.name("name");
            if (object.name() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                if (multiLangAdapter == null) {
                    multiLangAdapter = this.multiLangAdapter = (TypeAdapter<TransitResult.MultiLang>) this.gson.getAdapter((Class<TransitResult.MultiLang>) TransitResult.MultiLang.class);
                }
                multiLangAdapter.write(writer, object.name());
            }
            writer.name("node_id");
            if (object.nodeId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter2.write(writer, object.nodeId());
            }
            writer.name("spot_code");
            if (object.spotCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter3.write(writer, object.spotCode());
            }
            // nodeTypes is written as a JSON array of strings through the List<String> adapter.
            // Its elements are passed as they are, so any null element inside the list is left to
            // that adapter to handle.
            writer.name("node_types");
            if (object.nodeTypes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = this.listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                listStringAdapter.write(writer, object.nodeTypes());
            }
            writer.name("gateway");
            if (object.gateway() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter4.write(writer, object.gateway());
            }
            writer.name("start_platform");
            if (object.startPlatform() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter5.write(writer, object.startPlatform());
            }
            writer.name("goal_platform");
            if (object.goalPlatform() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter6.write(writer, object.goalPlatform());
            }
            // No null check for int fields. For example, a Section read from {"time":null} has
            // time 0, and this writer emits "time":0, so an explicit null does not survive a round
            // trip.
            writer.name("stop_no");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            // stopNo() is autoboxed to Integer before reaching the Integer adapter, which writes
            // it as a JSON number.
            intAdapter.write(writer, object.stopNo());
            writer.name("start_stop_no");
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                intAdapter2 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter2.write(writer, object.startStopNo());
            writer.name("goal_stop_no");
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                intAdapter3 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter3.write(writer, object.goalStopNo());
            // Written in camelCase to match the key read expects.
            writer.name("routeNodeNumber");
            if (object.routeNodeNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.RouteNodeNumber> routeNodeNumberAdapter = this.routeNodeNumberAdapter;
                if (routeNodeNumberAdapter == null) {
                    routeNodeNumberAdapter = this.routeNodeNumberAdapter = (TypeAdapter<TransitResult.RouteNodeNumber>) this.gson.getAdapter((Class<TransitResult.RouteNodeNumber>) TransitResult.RouteNodeNumber.class);
                }
                routeNodeNumberAdapter.write(writer, object.routeNodeNumber());
            }
            writer.name("move");
            if (object.move() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter7.write(writer, object.move());
            }
            writer.name("from_time");
            if (object.fromTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    stringAdapter8 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter8.write(writer, object.fromTime());
            }
            writer.name("to_time");
            if (object.toTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                    stringAdapter9 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter9.write(writer, object.toTime());
            }
            writer.name("time");
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                intAdapter4 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter4.write(writer, object.time());
            writer.name("distance");
            TypeAdapter<Integer> intAdapter5 = this.intAdapter;
            if (intAdapter5 == null) {
                intAdapter5 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter5.write(writer, object.distance());
            // Booleans are always written, so false appears explicitly, for example
            // "next_transit":false, even when the input omitted the key.
            writer.name("next_transit");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = (TypeAdapter<Boolean>) this.gson.getAdapter((Class<Boolean>) Boolean.class);
            }
            booleanAdapter.write(writer, object.nextTransit());
            writer.name("outdoor");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.booleanAdapter = (TypeAdapter<Boolean>) this.gson.getAdapter((Class<Boolean>) Boolean.class);
            }
            booleanAdapter2.write(writer, object.outdoor());
            writer.name("indoor");
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                booleanAdapter3 = this.booleanAdapter = (TypeAdapter<Boolean>) this.gson.getAdapter((Class<Boolean>) Boolean.class);
            }
            booleanAdapter3.write(writer, object.indoor());
            writer.name("transport");
            if (object.transport() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.Transport> transportAdapter = this.transportAdapter;
                if (transportAdapter == null) {
                    transportAdapter = this.transportAdapter = (TypeAdapter<TransitResult.Transport>) this.gson.getAdapter((Class<TransitResult.Transport>) TransitResult.Transport.class);
                }
                transportAdapter.write(writer, object.transport());
            }
            writer.name("line_name");
            if (object.lineName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.MultiLang> multiLangAdapter2 = this.multiLangAdapter;
                if (multiLangAdapter2 == null) {
                    multiLangAdapter2 = this.multiLangAdapter = (TypeAdapter<TransitResult.MultiLang>) this.gson.getAdapter((Class<TransitResult.MultiLang>) TransitResult.MultiLang.class);
                }
                multiLangAdapter2.write(writer, object.lineName());
            }
            // Uses the underscored key that read matches for the method field.
            writer.name("_method");
            TypeAdapter<Integer> intAdapter6 = this.intAdapter;
            if (intAdapter6 == null) {
                intAdapter6 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter6.write(writer, object.method());
            writer.name("provisional_timetable");
            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
                booleanAdapter4 = this.booleanAdapter = (TypeAdapter<Boolean>) this.gson.getAdapter((Class<Boolean>) Boolean.class);
            }
            booleanAdapter4.write(writer, object.provisionalTimetable());
            writer.name("walk_direction");
            if (object.walkDirection() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                if (stringAdapter10 == null) {
                    stringAdapter10 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter10.write(writer, object.walkDirection());
            }
            writer.name("train_id");
            if (object.trainId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter11 = this.stringAdapter;
                if (stringAdapter11 == null) {
                    stringAdapter11 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter11.write(writer, object.trainId());
            }
            writer.name("transit_count");
            TypeAdapter<Integer> intAdapter7 = this.intAdapter;
            if (intAdapter7 == null) {
                intAdapter7 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter7.write(writer, object.transitCount());
            writer.name("stop_station_count");
            TypeAdapter<Integer> intAdapter8 = this.intAdapter;
            if (intAdapter8 == null) {
                intAdapter8 = this.intAdapter = (TypeAdapter<Integer>) this.gson.getAdapter((Class<Integer>) Integer.class);
            }
            intAdapter8.write(writer, object.stopStationCount());
            // fare follows the same null-check-then-delegate pattern as the other reference
            // fields. A null fare yields "fare":null when nulls are serialized.
            writer.name("fare");
            if (object.fare() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TransitResult.Fare> fareAdapter = this.fareAdapter;
                if (fareAdapter == null) {
                    fareAdapter = this.fareAdapter = (TypeAdapter<TransitResult.Fare>) this.gson.getAdapter((Class<TransitResult.Fare>) TransitResult.Fare.class);
                }
                fareAdapter.write(writer, object.fare());
            }
            // The last key written. Any new field would need a matching case in read's switch and
            // a block here to round-trip.
            writer.name("direction");
            if (object.direction() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter12 = this.stringAdapter;
                if (stringAdapter12 == null) {
                    stringAdapter12 = this.stringAdapter = (TypeAdapter<String>) this.gson.getAdapter((Class<String>) String.class);
                }
                stringAdapter12.write(writer, object.direction());
            }
            // Closes the object opened at the top of write. Every path past the null check reaches
            // here, so beginObject and endObject are always balanced.
            writer.endObject();
        }

        /**
         * Gives the adapter a fixed label, "TypeAdapter(TransitResult.Section)", which identifies
         * it in logs or debugger output instead of the default object identity string.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResult.Section" + ")";
        }
    }

}
