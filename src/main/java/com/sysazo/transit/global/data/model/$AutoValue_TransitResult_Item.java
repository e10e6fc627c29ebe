/*
 * Serializes and parses TransitResult.Item, which bundles a Summary, a List of Section and an
 * Overview, under the JSON keys "summary", "sections" and "overview". The nested Gson TypeAdapter
 * does not convert the parts itself. For each part it looks up a delegate adapter from its Gson
 * instance on first use, caches it in a volatile field and hands the value to it. read gathers the
 * three parts in any key order and builds the result through AutoValue_TransitResult_Item; write
 * emits them in the fixed order summary, sections, overview.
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

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_TransitResult_Item extends $$AutoValue_TransitResult_Item {

    $AutoValue_TransitResult_Item(
            TransitResult.Summary summary,
            List<TransitResult.Section> sections,
            TransitResult.Overview overview) {
        super(summary, sections, overview);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Item> {

        private final Gson gson;
        private volatile TypeAdapter<TransitResult.Summary> summaryAdapter;
        /**
         * Typed with the element class so Gson picks the Section adapter for every array element.
         * An adapter for a raw List would yield generic maps instead of Section objects.
         */
        private volatile TypeAdapter<List<TransitResult.Section>> listSectionAdapter;
        private volatile TypeAdapter<TransitResult.Overview> overviewAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransitResult.Item object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("summary");
            if (object.summary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.Summary> summaryAdapter = this.summaryAdapter;
                if (summaryAdapter == null) {
                    this.summaryAdapter = summaryAdapter = gson.getAdapter(TransitResult.Summary.class);
                }
                summaryAdapter.write(jsonWriter, object.summary());
            }
            jsonWriter.name("sections");
            // A null list is written as null, while an empty list goes to the delegate and comes
            // out as []. read keeps that difference: null or a missing key gives null, and []
            // gives an empty list.
            if (object.sections() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TransitResult.Section>> listSectionAdapter = this.listSectionAdapter;
                if (listSectionAdapter == null) {
                    // getParameterized builds the type List<TransitResult.Section> at runtime. Its
                    // TypeToken carries no static type argument, hence the cast that the method's
                    // unchecked suppression covers.
                    this.listSectionAdapter = listSectionAdapter = (TypeAdapter<List<TransitResult.Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, TransitResult.Section.class));
                }
                listSectionAdapter.write(jsonWriter, object.sections());
            }
            jsonWriter.name("overview");
            if (object.overview() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransitResult.Overview> overviewAdapter = this.overviewAdapter;
                if (overviewAdapter == null) {
                    this.overviewAdapter = overviewAdapter = gson.getAdapter(TransitResult.Overview.class);
                }
                overviewAdapter.write(jsonWriter, object.overview());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransitResult.Item read(JsonReader jsonReader) throws IOException {
            // Returns null without creating an Item when the whole value is JSON null; any other
            // non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TransitResult.Summary summary = null;
            List<TransitResult.Section> sections = null;
            TransitResult.Overview overview = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value leaves the matching local unset, so any of the three parts can
                // reach the constructor as null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "summary": {
                        TypeAdapter<TransitResult.Summary> summaryAdapter = this.summaryAdapter;
                        if (summaryAdapter == null) {
                            this.summaryAdapter = summaryAdapter = gson.getAdapter(TransitResult.Summary.class);
                        }
                        summary = summaryAdapter.read(jsonReader);
                        break;
                    }
                    case "sections": {
                        TypeAdapter<List<TransitResult.Section>> listSectionAdapter = this.listSectionAdapter;
                        if (listSectionAdapter == null) {
                            this.listSectionAdapter = listSectionAdapter = (TypeAdapter<List<TransitResult.Section>>) gson.getAdapter(TypeToken.getParameterized(List.class, TransitResult.Section.class));
                        }
                        sections = listSectionAdapter.read(jsonReader);
                        break;
                    }
                    case "overview": {
                        TypeAdapter<TransitResult.Overview> overviewAdapter = this.overviewAdapter;
                        if (overviewAdapter == null) {
                            this.overviewAdapter = overviewAdapter = gson.getAdapter(TransitResult.Overview.class);
                        }
                        overview = overviewAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than the three above are skipped together with their whole value,
                    // nested or not.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TransitResult_Item(
                    summary,
                    sections,
                    overview);
        }

        @Override
        public String toString() {
            // Names the handled type, e.g. "TypeAdapter(TransitResult.Item)", which helps tell
            // adapters apart when printed.
            return "TypeAdapter(" + "TransitResult.Item" + ")";
        }
    }
}
