/*
 * Converts TransitResult.MultiLang values to and from a JSON object of localized strings, using
 * Gson's streaming reader and writer. read collects up to three strings from named keys into
 * locals and passes them to the AutoValue_TransitResult_MultiLang constructor. write emits them
 * back under fixed keys in a fixed order. Both methods share one String adapter that is fetched
 * lazily and held by the adapter instance.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

@SuppressWarnings({"unused", "deprecation"})
abstract class $AutoValue_TransitResult_MultiLang extends $$AutoValue_TransitResult_MultiLang {
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.MultiLang>  {

    private final Gson gson;
    /**
     * Filled on first use from the Gson instance and reused for every field in both read and
     * write. volatile makes the stored adapter visible to other threads; two threads racing on the
     * first call each fetch a String adapter and store one.
     */
    private volatile TypeAdapter<java.lang.String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TransitResult.MultiLang read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields a null MultiLang, not an
      // instance with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.lang.String en = null;
      java.lang.String ja = null;
      java.lang.String zh_cn = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A key with an explicit null value is consumed and skipped, so that field stays null as
        // if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "en": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
            }
            en = stringAdapter.read(jsonReader);
            break;
          }
          case "ja": {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
            }
            ja = stringAdapter.read(jsonReader);
            break;
          }
          // All three keys feed the single zh_cn slot, so the last of them in the input wins:
          // {"en":"A","ko":"B","zh-TW":"C"} gives en=A, ja=null, zh_cn=C.
          case "ko":
          case "zh-CN":
          case "zh-TW":
          {
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
            }
            zh_cn = stringAdapter.read(jsonReader);
            break;
          }
          // Any other key has its whole value, nested content included, skipped so the reader
          // lands on the next name; a repeated known key keeps the value read last.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransitResult_MultiLang(en, ja, zh_cn);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.MultiLang object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("en");
      if (object.en() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.en());
      }
      jsonWriter.name("ja");
      if (object.ja() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.ja());
      }
      // The third value comes from other() and is always written under zh-TW, so a value read from
      // ko or zh-CN comes back out under zh-TW.
      jsonWriter.name("zh-TW");
      if (object.other() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
        }
        stringAdapter.write(jsonWriter, object.other());
      }
      jsonWriter.endObject();
    }

    @Override
    public java.lang.String toString() {
      return new StringBuilder().append("TypeAdapter(").append("TransitResult.MultiLang").append(")").toString();
    }
  }

  // Passes the strings to the superclass in the same en, ja, zh_cn order that read uses when
  // constructing.
  $AutoValue_TransitResult_MultiLang(
      java.lang.String en,
      java.lang.String ja,
      java.lang.String zh_cn) {
    super(en, ja, zh_cn);
  }
}
