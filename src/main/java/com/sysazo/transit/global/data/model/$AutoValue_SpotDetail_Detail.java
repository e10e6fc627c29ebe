/*
 * Converts SpotDetail.Detail to and from a JSON object with three list-valued keys: "texts",
 * "urls" and "images". The list adapters come from the held Gson instance by a parameterized List
 * type, so that Gson instance decides how the SpotDetail.Label and SpotDetail.Image elements are
 * converted. "texts" and "urls" share one cached adapter because both hold Label lists. write
 * emits every key in a fixed order, nulls included. read turns absent keys and JSON nulls into
 * null lists.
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

abstract class $AutoValue_SpotDetail_Detail extends $$AutoValue_SpotDetail_Detail {

    $AutoValue_SpotDetail_Detail(final List<SpotDetail.Label> texts, final List<SpotDetail.Label> urls, final List<SpotDetail.Image> images) {
        super(texts, urls, images);
    }

    /**
     * getAdapter returns a wildcard-typed adapter for a parameterized TypeToken. The casts to the
     * concrete list adapter types are therefore unchecked, and this annotation silences that for
     * the whole adapter.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Detail> {

        private final Gson gson;
        /**
         * Used for both texts and urls. Whichever field is handled first stores it for the other.
         */
        private volatile TypeAdapter<List<SpotDetail.Label>> labelListAdapter;
        private volatile TypeAdapter<List<SpotDetail.Image>> imageListAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SpotDetail.Detail object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("texts");
            // A null list is written as an explicit JSON null rather than left out, so the output
            // always carries all three keys, e.g. {"texts":null,"urls":[],"images":[]}.
            if (object.texts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SpotDetail.Label>> labelListAdapter = this.labelListAdapter;
                if (labelListAdapter == null) {
                    // getParameterized builds the runtime type List<SpotDetail.Label>. The element
                    // type is what lets Gson pick a Label adapter for each entry, which List.class
                    // alone would not carry.
                    this.labelListAdapter = labelListAdapter = (TypeAdapter<List<SpotDetail.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Label.class));
                }
                labelListAdapter.write(jsonWriter, object.texts());
            }
            jsonWriter.name("urls");
            if (object.urls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SpotDetail.Label>> labelListAdapter1 = this.labelListAdapter;
                if (labelListAdapter1 == null) {
                    this.labelListAdapter = labelListAdapter1 = (TypeAdapter<List<SpotDetail.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Label.class));
                }
                labelListAdapter1.write(jsonWriter, object.urls());
            }
            jsonWriter.name("images");
            if (object.images() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SpotDetail.Image>> imageListAdapter = this.imageListAdapter;
                if (imageListAdapter == null) {
                    this.imageListAdapter = imageListAdapter = (TypeAdapter<List<SpotDetail.Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Image.class));
                }
                imageListAdapter.write(jsonWriter, object.images());
            }
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Detail read(final JsonReader jsonReader) throws IOException {
            // The locals start as null. An absent key and a key holding JSON null both give a
            // Detail whose list is null, not an empty list, so readers of the Detail must check
            // for null.
            List<SpotDetail.Label> texts = null;
            List<SpotDetail.Label> urls = null;
            List<SpotDetail.Image> images = null;

            // A JSON null where a Detail is expected is consumed and read returns null. Without
            // this check, beginObject would fail on the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. "Texts" would fall through to
                // default and be skipped, leaving texts null.
                switch (_name) {
                    case "texts":
                        TypeAdapter<List<SpotDetail.Label>> labelListAdapter = this.labelListAdapter;
                        if (labelListAdapter == null) {
                            this.labelListAdapter = labelListAdapter = (TypeAdapter<List<SpotDetail.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Label.class));
                        }
                        texts = labelListAdapter.read(jsonReader);
                        break;
                    case "urls":
                        TypeAdapter<List<SpotDetail.Label>> labelListAdapter1 = this.labelListAdapter;
                        if (labelListAdapter1 == null) {
                            this.labelListAdapter = labelListAdapter1 = (TypeAdapter<List<SpotDetail.Label>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Label.class));
                        }
                        urls = labelListAdapter1.read(jsonReader);
                        break;
                    case "images":
                        TypeAdapter<List<SpotDetail.Image>> imageListAdapter = this.imageListAdapter;
                        if (imageListAdapter == null) {
                            this.imageListAdapter = imageListAdapter = (TypeAdapter<List<SpotDetail.Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Image.class));
                        }
                        images = imageListAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The lists are passed on exactly as the list adapters returned them, without copying
            // in this method.
            return new AutoValue_SpotDetail_Detail(texts, urls, images);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotDetail.Detail" + ")";
        }
    }
}
