/*
 * Converts the Header part of a SearchOperationLog to and from a JSON object with six string
 * members, stored under hyphenated x-nt- names that differ from the accessor names. write always
 * emits every member in a fixed order and writes null for absent values. read accepts the members
 * in any order, ignores unknown ones, and builds the value through the package-private
 * constructor. Both directions share one String adapter, fetched lazily from the Gson instance
 * given at construction.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no fields itself; the superclass keeps the six header values, and creation is limited to
 * this package.
 */
final class AutoValue_SearchOperationLog_Header extends $AutoValue_SearchOperationLog_Header {

    /**
     * All six parameters are Strings, so passing them in a different order would still compile but
     * would store, for example, the platform as gpsSeq; read calls this in declaration order.
     */
    AutoValue_SearchOperationLog_Header(
            String gpsSeq,
            String platform,
            String osVer,
            String service,
            String appVer,
            String deviceLang) {
        super(gpsSeq, platform, osVer, service, appVer, deviceLang);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SearchOperationLog.Header> {
        private final Gson gson;
        /**
         * Single cached String adapter used for every member in both directions, filled on first
         * need; a race on the empty field only causes a repeated lookup from Gson.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes x-nt-gps-seq, x-nt-platform, x-nt-os-ver, x-nt-service, x-nt-app-ver and
         * x-nt-app-lang in that order; a null value is written as an explicit JSON null instead of
         * leaving the member out, subject to the writer's null-serialization setting.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, SearchOperationLog.Header object) throws IOException {
            // A null Header is written as a bare JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("x-nt-gps-seq");
            if (object.gpsSeq() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the cached field into a local so the check and the use see the same
                // adapter even if another thread fills the field meanwhile.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.gpsSeq());
            }
            jsonWriter.name("x-nt-platform");
            if (object.platform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.platform());
            }
            jsonWriter.name("x-nt-os-ver");
            if (object.osVer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.osVer());
            }
            jsonWriter.name("x-nt-service");
            if (object.service() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    string_adapter4 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter4;
                }
                string_adapter4.write(jsonWriter, object.service());
            }
            jsonWriter.name("x-nt-app-ver");
            if (object.appVer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    string_adapter5 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter5;
                }
                string_adapter5.write(jsonWriter, object.appVer());
            }
            // deviceLang is stored under the key x-nt-app-lang, not a device-named key; read uses
            // the same key, so renaming it on only one side would lose the value.
            jsonWriter.name("x-nt-app-lang");
            if (object.deviceLang() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    string_adapter6 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter6;
                }
                string_adapter6.write(jsonWriter, object.deviceLang());
            }
            jsonWriter.endObject();
        }

        /**
         * Members may come in any order; each one that is missing, null or unrecognised leaves its
         * field null. For example {"x-nt-platform":"android","x-nt-gps-seq":null,"other":1} gives
         * platform "android" and every other field null. A repeated key keeps its last value.
         */
        @SuppressWarnings("unchecked")
        @Override
        public SearchOperationLog.Header read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole header yields null rather than a Header with all fields
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _gpsSeq = null;
            String _platform = null;
            String _osVer = null;
            String _service = null;
            String _appVer = null;
            String _deviceLang = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming nulls here means the delegate String adapter is only ever asked to
                // read non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so a key such as X-NT-PLATFORM falls
                // through to the default branch and is skipped.
                switch (_name) {
                    case "x-nt-gps-seq":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        _gpsSeq = string_adapter.read(jsonReader);
                        break;
                    case "x-nt-platform":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        _platform = string_adapter2.read(jsonReader);
                        break;
                    case "x-nt-os-ver":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        _osVer = string_adapter3.read(jsonReader);
                        break;
                    case "x-nt-service":
                        TypeAdapter<String> string_adapter4 = this.string_adapter;
                        if (string_adapter4 == null) {
                            string_adapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter4;
                        }
                        _service = string_adapter4.read(jsonReader);
                        break;
                    case "x-nt-app-ver":
                        TypeAdapter<String> string_adapter5 = this.string_adapter;
                        if (string_adapter5 == null) {
                            string_adapter5 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter5;
                        }
                        _appVer = string_adapter5.read(jsonReader);
                        break;
                    case "x-nt-app-lang":
                        TypeAdapter<String> string_adapter6 = this.string_adapter;
                        if (string_adapter6 == null) {
                            string_adapter6 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter6;
                        }
                        _deviceLang = string_adapter6.read(jsonReader);
                        break;
                    // skipValue drops the whole unknown value, nested objects and arrays included,
                    // so extra members do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the enclosing SearchOperationLog reader continues with
            // its next member.
            jsonReader.endObject();
            return new AutoValue_SearchOperationLog_Header(
                    _gpsSeq,
                    _platform,
                    _osVer,
                    _service,
                    _appVer,
                    _deviceLang);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SearchOperationLog.Header" + ")";
        }
    }
}
