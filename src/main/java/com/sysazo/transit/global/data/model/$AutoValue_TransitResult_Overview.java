/*
 * Converts TransitResult.Overview values to and from a JSON object whose one recognized member,
 * external_node_info_list, is an array of ExternalNodeInfo. read and write both pass the array to
 * a list adapter obtained from Gson for List<ExternalNodeInfo>, so each element is handled by
 * whatever adapter Gson supplies for that element type. The list adapter is fetched once and
 * cached on this instance.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

@SuppressWarnings({"unused", "deprecation"})
abstract class $AutoValue_TransitResult_Overview extends $$AutoValue_TransitResult_Overview {
  static final class GsonTypeAdapter extends TypeAdapter<TransitResult.Overview>  {

    private final Gson gson;
    /**
     * Resolved through TypeToken.getParameterized because a class literal cannot express
     * List<ExternalNodeInfo>. The resulting cast is unchecked, which is why read and write
     * suppress unchecked and rawtypes warnings.
     */
    private volatile TypeAdapter<java.util.List<TransitResult.ExternalNodeInfo>> listExternalNodeInfoAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TransitResult.Overview read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of an Overview.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.util.List<TransitResult.ExternalNodeInfo> external_node_info_list = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A null array value is skipped so the list stays null, and other keys fall through to
        // skipValue; {"external_node_info_list":null,"x":1} builds an Overview with a null list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "external_node_info_list": {
            TypeAdapter<java.util.List<TransitResult.ExternalNodeInfo>> listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter;
            if (listExternalNodeInfoAdapter == null) {
              listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter = (TypeAdapter<java.util.List<TransitResult.ExternalNodeInfo>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.ExternalNodeInfo.class));
            }
            external_node_info_list = listExternalNodeInfoAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The list is still null here when the key was absent or null, because no empty-list default
      // is substituted.
      return new AutoValue_TransitResult_Overview(external_node_info_list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, TransitResult.Overview object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("external_node_info_list");
      // A null list is written as JSON null, which keeps it distinct from an empty array.
      if (object.externalNodeInfoList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<TransitResult.ExternalNodeInfo>> listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter;
        if (listExternalNodeInfoAdapter == null) {
          listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter = (TypeAdapter<java.util.List<TransitResult.ExternalNodeInfo>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, TransitResult.ExternalNodeInfo.class));
        }
        listExternalNodeInfoAdapter.write(jsonWriter, object.externalNodeInfoList());
      }
      jsonWriter.endObject();
    }

    @Override
    public java.lang.String toString() {
      return new StringBuilder().append("TypeAdapter(").append("TransitResult.Overview").append(")").toString();
    }
  }

  $AutoValue_TransitResult_Overview(
      java.util.List<TransitResult.ExternalNodeInfo> externalNodeInfoList) {
    super(externalNodeInfoList);
  }
}
