/*
 * Converts transit route sections to and from JSON with Gson, using snake_case keys such as
 * "node_id" for the camelCase properties. The outer class only forwards fifteen values (fourteen
 * strings and an int time) to its superclass. The nested adapter does the work: write() emits
 * every key in a fixed order, and read() accepts keys in any order, skips unknown ones and builds
 * a new instance. String and Integer delegate adapters are fetched lazily from the Gson instance
 * and cached in volatile fields shared by both directions.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Instances are created by the adapter's read() with the values it parsed, or by other code in the
 * package.
 */
final class AutoValue_TransitResultV1_Section extends $AutoValue_TransitResultV1_Section {

    /**
     * Arguments arrive in declaration order and are passed unchanged to the superclass. time is a
     * primitive, so absent JSON gives 0, not null.
     */
    AutoValue_TransitResultV1_Section(
            String type,
            String nodeId,
            String nodeName,
            String move,
            int time,
            String fromTime,
            String toTime,
            String operationId,
            String operationName,
            String linkId,
            String linkName,
            String companyId,
            String destinationNodeId,
            String destinationNodeName,
            String chFlag) {
        super(type, nodeId, nodeName, move, time, fromTime, toTime, operationId, operationName, linkId, linkName, companyId, destinationNodeId, destinationNodeName, chFlag);
    }

    /**
     * Writes any TransitResultV1.Section through its accessors, but reading always produces this
     * subclass.
     */
    static final class GsonTypeAdapter extends TypeAdapter<TransitResultV1.Section> {
        /**
         * Supplies the delegates, so any String or Integer adapter registered on this Gson
         * instance also applies to these fields.
         */
        private final Gson gson;
        /**
         * Starts null and is filled on first use by either write() or read(). volatile makes a
         * stored adapter visible to other threads. Threads that race may each fetch it, and
         * whichever stores last wins.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Same lazy caching as string_adapter, used only for the time field.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        /**
         * Performs no lookups, so creating the adapter costs nothing until the first write or
         * read.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TransitResultV1.Section object) throws IOException {
            // A null Section becomes JSON null instead of an empty object, and read() maps that
            // back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is always emitted, null or not. A null string becomes an explicit JSON
            // null, so a section with only type set still writes all fifteen keys.
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field to a local means one volatile read, and the null
                // check and the write use the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                // Only the first string written looks up the adapter. Later fields and later calls
                // reuse the cached one.
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.type());
            }
            // The JSON key is snake_case while the accessor is camelCase. read() must use the same
            // spelling for a round trip to work.
            jsonWriter.name("node_id");
            if (object.nodeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.nodeId());
            }
            jsonWriter.name("node_name");
            if (object.nodeName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.nodeName());
            }
            jsonWriter.name("move");
            if (object.move() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.move());
            }
            // time is a primitive int with no null case. It is boxed for the Integer adapter and
            // always written, 0 included.
            jsonWriter.name("time");
            {
                // Lazily fetches the Integer adapter in the same way string_adapter is fetched.
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                }
                intAdapter.write(jsonWriter, object.time());
            }
            jsonWriter.name("from_time");
            if (object.fromTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fromTime());
            }
            jsonWriter.name("to_time");
            if (object.toTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.toTime());
            }
            jsonWriter.name("operation_id");
            if (object.operationId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.operationId());
            }
            jsonWriter.name("operation_name");
            if (object.operationName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.operationName());
            }
            jsonWriter.name("link_id");
            if (object.linkId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkId());
            }
            jsonWriter.name("link_name");
            if (object.linkName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.linkName());
            }
            jsonWriter.name("company_id");
            if (object.companyId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.companyId());
            }
            jsonWriter.name("destination_node_id");
            if (object.destinationNodeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.destinationNodeId());
            }
            jsonWriter.name("destination_node_name");
            if (object.destinationNodeName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.destinationNodeName());
            }
            // Last key written. The order here affects only the output text, because read() does
            // not depend on key order.
            jsonWriter.name("ch_flag");
            if (object.chFlag() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.chFlag());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResultV1.Section read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed, which keeps the reader positioned
            // for the caller, and yields a null Section.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each string starts as null and time as 0. These defaults stay when a key is missing
            // or its value is JSON null.
            String type = null;
            String nodeId = null;
            String nodeName = null;
            String move = null;
            int time = 0;
            String fromTime = null;
            String toTime = null;
            String operationId = null;
            String operationName = null;
            String linkId = null;
            String linkName = null;
            String companyId = null;
            String destinationNodeId = null;
            String destinationNodeName = null;
            String chFlag = null;
            // Keys may come in any order. A repeated key overwrites its variable, so the last
            // occurrence wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // JSON null values are consumed and skipped, leaving the default. This is also why
                // time never unboxes a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive against the keys write() emits, so "nodeId"
                // in camelCase would fall through to default and be ignored.
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        type = string_adapter.read(jsonReader);
                        break;
                    }
                    case "node_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        nodeId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "node_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        nodeName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "move": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        move = string_adapter.read(jsonReader);
                        break;
                    }
                    // Parsing is left to the Integer adapter. A value it cannot convert throws
                    // instead of falling back to 0.
                    case "time": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // Unboxing is safe from null here because JSON nulls were skipped before
                        // the switch.
                        time = intAdapter.read(jsonReader);
                        break;
                    }
                    case "from_time": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        fromTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "to_time": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        toTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "operation_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        operationId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "operation_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        operationName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "link_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        linkName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "company_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        companyId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "destination_node_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        destinationNodeId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "destination_node_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        destinationNodeName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "ch_flag": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        chFlag = string_adapter.read(jsonReader);
                        break;
                    }
                    // Skips the whole value of an unknown key, nested objects and arrays included.
                    // For example, {"type":"train","extra":{"a":1},"time":12} gives type "train",
                    // time 12 and every other property null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left after this object.
            jsonReader.endObject();
            // Builds an instance even when no key matched: {} gives a Section with all strings
            // null and time 0.
            return new AutoValue_TransitResultV1_Section(type, nodeId, nodeName, move, time, fromTime, toTime, operationId, operationName, linkId, linkName, companyId, destinationNodeId, destinationNodeName, chFlag);
        }

        /**
         * Gives a readable name when the adapter is printed, e.g. while debugging a Gson
         * configuration.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Section" + ")";
        }
    }
}
