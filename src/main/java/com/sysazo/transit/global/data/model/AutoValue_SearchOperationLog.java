/*
 * Converts a SearchOperationLog, with its nested Query and Header, to and from one JSON object
 * through Gson's streaming API. write emits six members in a fixed order and hands the string,
 * Query, Integer and Header values to delegate adapters. The adapter fetches each delegate from
 * its Gson instance on first need and keeps it in fields that both directions share. read collects
 * members in whatever order they arrive and builds the value through the package-private
 * constructor. The Gson instance must be able to supply adapters for Query and Header, because the
 * nested objects are delegated to it.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields of its own, so all state lives in the superclass; the package-private
 * constructor limits creation to this package, including the adapter's read method.
 */
final class AutoValue_SearchOperationLog extends $AutoValue_SearchOperationLog {

    /**
     * Passes the six values to the superclass in declaration order; read relies on that order, and
     * since the first three are all Strings a reordering would compile but silently swap event,
     * method and path.
     */
    AutoValue_SearchOperationLog(
            String event,
            String method,
            String path,
            SearchOperationLog.Query query,
            int statusCode,
            SearchOperationLog.Header header) {
        super(event, method, path, query, statusCode, header);
    }

    /**
     * Bound to one Gson instance; apart from the lazily filled delegate cache it holds no mutable
     * state, so one adapter object can serve many reads and writes.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SearchOperationLog> {
        private final Gson gson;
        /**
         * Delegate caches are filled on first use; volatile makes a filled value visible to other
         * threads, and if two threads race on an empty slot each asks Gson and the last write
         * stays, which is still an adapter for the same type.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<SearchOperationLog.Query> query_adapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<SearchOperationLog.Header> header_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Always writes all six members, event, method, path, query, status_code, header, in that
         * order; a null reference field becomes an explicit JSON null, subject to the writer's own
         * null-serialization setting.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, SearchOperationLog object) throws IOException {
            // A null log becomes a bare JSON null, not an empty object, which read turns back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("event");
            if (object.event() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the field once into a local means the null check and the write use the
                // same adapter even if another thread fills the field in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.event());
            }
            jsonWriter.name("method");
            if (object.method() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.method());
            }
            jsonWriter.name("path");
            if (object.path() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.path());
            }
            jsonWriter.name("query");
            if (object.query() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SearchOperationLog.Query> query_adapter = this.query_adapter;
                if (query_adapter == null) {
                    query_adapter = this.gson.getAdapter(SearchOperationLog.Query.class);
                    this.query_adapter = query_adapter;
                }
                query_adapter.write(jsonWriter, object.query());
            }
            // statusCode is a primitive int, so there is no null branch: it is boxed and always
            // written, for example 0 when it was never set.
            jsonWriter.name("status_code");
            TypeAdapter<Integer> int_adapter = this.intAdapter;
            if (int_adapter == null) {
                int_adapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = int_adapter;
            }
            int_adapter.write(jsonWriter, object.statusCode());
            jsonWriter.name("header");
            if (object.header() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SearchOperationLog.Header> header_adapter = this.header_adapter;
                if (header_adapter == null) {
                    header_adapter = this.gson.getAdapter(SearchOperationLog.Header.class);
                    this.header_adapter = header_adapter;
                }
                header_adapter.write(jsonWriter, object.header());
            }
            jsonWriter.endObject();
        }

        /**
         * Members may arrive in any order and unknown names are ignored. A member that is absent
         * or explicitly null leaves its field at the default, null for references and 0 for
         * statusCode. If a name repeats, the later value wins because each case overwrites its
         * local.
         */
        @SuppressWarnings("unchecked")
        @Override
        public SearchOperationLog read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _event = null;
            String _method = null;
            String _path = null;
            SearchOperationLog.Query _query = null;
            int _statusCode = 0;
            SearchOperationLog.Header _header = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed before the switch, so no delegate is asked to read a null and
                // the unboxing of status_code never meets a null Integer.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "event":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        _event = string_adapter.read(jsonReader);
                        break;
                    case "method":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        _method = string_adapter2.read(jsonReader);
                        break;
                    case "path":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        _path = string_adapter3.read(jsonReader);
                        break;
                    case "query":
                        TypeAdapter<SearchOperationLog.Query> query_adapter = this.query_adapter;
                        if (query_adapter == null) {
                            query_adapter = this.gson.getAdapter(SearchOperationLog.Query.class);
                            this.query_adapter = query_adapter;
                        }
                        _query = query_adapter.read(jsonReader);
                        break;
                    case "status_code":
                        TypeAdapter<Integer> int_adapter = this.intAdapter;
                        if (int_adapter == null) {
                            int_adapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = int_adapter;
                        }
                        // Unboxes the Integer; a value the Integer adapter cannot read as an int,
                        // such as 3000000000, makes it throw, so the whole read fails rather than
                        // storing a wrapped number.
                        _statusCode = (int) int_adapter.read(jsonReader);
                        break;
                    case "header":
                        TypeAdapter<SearchOperationLog.Header> header_adapter = this.header_adapter;
                        if (header_adapter == null) {
                            header_adapter = this.gson.getAdapter(SearchOperationLog.Header.class);
                            this.header_adapter = header_adapter;
                        }
                        _header = header_adapter.read(jsonReader);
                        break;
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // JSON with extra members still parses.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace before building, leaving the reader positioned just after
            // this object for the caller's next read.
            jsonReader.endObject();
            return new AutoValue_SearchOperationLog(
                    _event,
                    _method,
                    _path,
                    _query,
                    _statusCode,
                    _header);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SearchOperationLog" + ")";
        }
    }
}
