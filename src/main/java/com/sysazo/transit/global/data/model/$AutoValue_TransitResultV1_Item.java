/*
 * Converts TransitResultV1.Item values to and from a JSON object with the keys "summary" and
 * "sections", and the constructor passes both parts up to the $$AutoValue_TransitResultV1_Item
 * superclass. The nested GsonTypeAdapter keeps the Gson instance it is built with and hands each
 * part to delegate adapters fetched from it, so nested Summary and Section values go through
 * whatever adapters that Gson returns for them. write and read share the two cached delegate
 * fields, and whichever runs first fills them.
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

abstract class $AutoValue_TransitResultV1_Item extends $$AutoValue_TransitResultV1_Item {

  $AutoValue_TransitResultV1_Item(
      TransitResultV1.Summary summary,
      List<TransitResultV1.Section> sections) {
    super(summary, sections);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TransitResultV1.Item> {

    // Delegate adapters are looked up from gson on first use.
    private volatile TypeAdapter<TransitResultV1.Summary> summaryAdapter;
    private volatile TypeAdapter<List<TransitResultV1.Section>> listSectionAdapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes both keys on every call, summary then sections, and emits JSON null for an absent
     * part instead of leaving the key out; a null Item becomes a bare JSON null with no object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TransitResultV1.Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("summary");
      TransitResultV1.Summary summary = object.summary();
      if (summary == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once, so the null check and the write use the
        // same adapter; on first use the adapter is fetched from gson and stored for later calls.
        TypeAdapter<TransitResultV1.Summary> summaryAdapter = this.summaryAdapter;
        if (summaryAdapter == null) {
          summaryAdapter = gson.getAdapter(TransitResultV1.Summary.class);
          this.summaryAdapter = summaryAdapter;
        }
        summaryAdapter.write(jsonWriter, summary);
      }
      jsonWriter.name("sections");
      List<TransitResultV1.Section> sections = object.sections();
      if (sections == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TransitResultV1.Section>> listSectionAdapter = this.listSectionAdapter;
        if (listSectionAdapter == null) {
          // getAdapter with a TypeToken built at run time for List<Section> returns a wildcard
          // adapter type, which is why this cast is unchecked and the method suppresses the
          // warning.
          listSectionAdapter = (TypeAdapter<List<TransitResultV1.Section>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, TransitResultV1.Section.class));
          this.listSectionAdapter = listSectionAdapter;
        }
        listSectionAdapter.write(jsonWriter, sections);
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public TransitResultV1.Item read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null Item, and the token is consumed so the reader moves
      // past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TransitResultV1.Summary summary = null;
      List<TransitResultV1.Section> sections = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its local keeps its starting
        // null, the same as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "summary": {
            TypeAdapter<TransitResultV1.Summary> summaryAdapter = this.summaryAdapter;
            if (summaryAdapter == null) {
              summaryAdapter = gson.getAdapter(TransitResultV1.Summary.class);
              this.summaryAdapter = summaryAdapter;
            }
            summary = summaryAdapter.read(jsonReader);
            break;
          }
          case "sections": {
            TypeAdapter<List<TransitResultV1.Section>> listSectionAdapter = this.listSectionAdapter;
            if (listSectionAdapter == null) {
              listSectionAdapter = (TypeAdapter<List<TransitResultV1.Section>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, TransitResultV1.Section.class));
              this.listSectionAdapter = listSectionAdapter;
            }
            sections = listSectionAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Missing, null or unknown keys all leave the matching argument null, e.g.
      // {"summary":null,"extra":1} builds the Item from null and null.
      return new AutoValue_TransitResultV1_Item(summary, sections);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransitResultV1.Item" + ")";
    }
  }

}
