/*
 * Maps TransitResult.Link to a JSON object with seven keys: "id", "name", "direction",
 * "destination", "from", "to" and "way". The nested Gson TypeAdapter uses one cached delegate per
 * value type. identifierAdapter serves destination, from and to, and stringAdapter serves id and
 * direction. Each delegate is requested from the Gson instance the first time any of its parts
 * needs it, in either write or read, and is reused afterwards. read collects the parts in any
 * order and builds the result with AutoValue_TransitResult_Link; write always emits the keys in
 * the order listed above.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_TransitResult_Link extends $$AutoValue_TransitResult_Link {

    $AutoValue_TransitResult_Link(
            String id,
            TransitResult.MultiLang name,
            String direction,
            TransitResult.Identifier destination,
            TransitResult.Identifier from,
            TransitResult.Identifier to,
            TransitResult.MainSub way) {
        // Passes the seven parts straight through to the superclass constructor in the same order.
        // Reordering here would swap fields of the same type, such as from and to, without any
        // compile error.
        super(id, name, direction, destination, from, to, way);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Link> {

        private final Gson gson;
        /**
         * Shared by id and direction; whichever of them is handled first triggers the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<TransitResult.MultiLang> multiLangAdapter;
        /**
         * One adapter for destination, from and to, so the three nested Identifier objects share
         * the same conversion rules.
         */
        private volatile TypeAdapter<TransitResult.Identifier> identifierAdapter;
        /**
         * The delegate for way, a MainSub value with its own main, sub and en keys.
         */
        private volatile TypeAdapter<TransitResult.MainSub> mainSubAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransitResult.Link object) throws IOException {
            // A null Link becomes JSON null, so a Link nested inside another object serializes as
            // null rather than {}.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Each of the seven parts follows the same pattern. A null part becomes an explicit
            // null under its key; otherwise the delegate writes it, after being fetched and cached
            // if this is its first use.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                if (multiLangAdapter == null) {
                    this.multiLangAdapter = multiLangAdapter = gson.getAdapter(TransitResult.MultiLang.class);
                }
                multiLangAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("direction");
            if (object.direction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.direction());
            }
            jsonWriter.name("destination");
            if (object.destination() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                if (identifierAdapter == null) {
                    this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                }
                identifierAdapter.write(jsonWriter, object.destination());
            }
            jsonWriter.name("from");
            if (object.from() == null) {
                jsonWriter.nullValue();
            } else {
                // For the second and third Identifier parts the field is normally already set by
                // destination, so no further lookup happens. The null check is still needed for
                // when destination was null and skipped its lookup.
                TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                if (identifierAdapter == null) {
                    this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                }
                identifierAdapter.write(jsonWriter, object.from());
            }
            jsonWriter.name("to");
            if (object.to() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                if (identifierAdapter == null) {
                    this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                }
                identifierAdapter.write(jsonWriter, object.to());
            }
            jsonWriter.name("way");
            if (object.way() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.MainSub> mainSubAdapter = this.mainSubAdapter;
                if (mainSubAdapter == null) {
                    this.mainSubAdapter = mainSubAdapter = gson.getAdapter(TransitResult.MainSub.class);
                }
                mainSubAdapter.write(jsonWriter, object.way());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransitResult.Link read(JsonReader jsonReader) throws IOException {
            // Only a JSON null or an object is accepted here: null returns null, and beginObject
            // throws on any other token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            TransitResult.MultiLang name = null;
            String direction = null;
            TransitResult.Identifier destination = null;
            TransitResult.Identifier from = null;
            TransitResult.Identifier to = null;
            TransitResult.MainSub way = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so the matching local keeps its
                // initial null. Every part of a Link can therefore end up null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case sensitive, so "From" or "Destination" fall through to
                // the default branch and are dropped. A repeated key overwrites the earlier value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<TransitResult.MultiLang> multiLangAdapter = this.multiLangAdapter;
                        if (multiLangAdapter == null) {
                            this.multiLangAdapter = multiLangAdapter = gson.getAdapter(TransitResult.MultiLang.class);
                        }
                        name = multiLangAdapter.read(jsonReader);
                        break;
                    }
                    case "direction": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        direction = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "destination": {
                        TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                        if (identifierAdapter == null) {
                            this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                        }
                        destination = identifierAdapter.read(jsonReader);
                        break;
                    }
                    // from and to use the same Identifier adapter and differ only in the local
                    // they assign, so the key string is all that tells the two endpoints apart.
                    case "from": {
                        TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                        if (identifierAdapter == null) {
                            this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                        }
                        from = identifierAdapter.read(jsonReader);
                        break;
                    }
                    case "to": {
                        TypeAdapter<TransitResult.Identifier> identifierAdapter = this.identifierAdapter;
                        if (identifierAdapter == null) {
                            this.identifierAdapter = identifierAdapter = gson.getAdapter(TransitResult.Identifier.class);
                        }
                        to = identifierAdapter.read(jsonReader);
                        break;
                    }
                    case "way": {
                        TypeAdapter<TransitResult.MainSub> mainSubAdapter = this.mainSubAdapter;
                        if (mainSubAdapter == null) {
                            this.mainSubAdapter = mainSubAdapter = gson.getAdapter(TransitResult.MainSub.class);
                        }
                        way = mainSubAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so extra nested data does
                    // not throw off the reader's position.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys that were missing leave nulls here, and the AutoValue_TransitResult_Link
            // constructor receives them unchanged.
            return new AutoValue_TransitResult_Link(
                    id,
                    name,
                    direction,
                    destination,
                    from,
                    to,
                    way);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransitResult.Link" + ")";
        }
    }
}
