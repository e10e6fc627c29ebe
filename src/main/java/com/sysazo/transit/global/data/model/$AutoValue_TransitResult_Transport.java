/*
 * Converts TransitResult.Transport values to and from JSON objects with Gson, through the nested
 * GsonTypeAdapter. write emits seventeen properties under fixed lowercase keys in a fixed order.
 * read accepts those keys in any order, fills one local per property and builds an
 * AutoValue_TransitResult_Transport once the object closes. Delegate adapters are fetched from the
 * Gson instance passed in and cached on first use, so both directions share them. They cover
 * strings, MultiLang, Identifier, Fare, FareBreak and four list types. Where a Java name is
 * camelCase its key differs, as with trainNumber and train_number.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sysazo.transit.global.data.model.TransitResult.ExternalNodeInfo;
import com.sysazo.transit.global.data.model.TransitResult.Fare;
import com.sysazo.transit.global.data.model.TransitResult.FareBreak;
import com.sysazo.transit.global.data.model.TransitResult.FareInterval;
import com.sysazo.transit.global.data.model.TransitResult.Identifier;
import com.sysazo.transit.global.data.model.TransitResult.Link;
import com.sysazo.transit.global.data.model.TransitResult.MultiLang;
import com.sysazo.transit.global.data.model.TransitResult.Transport;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TransitResult_Transport extends $$AutoValue_TransitResult_Transport {

  /**
   * Adds no state of its own and passes all seventeen values to the superclass unchanged, in the
   * same order.
   */
  $AutoValue_TransitResult_Transport(String id, MultiLang name, String type, String color, String self, MultiLang selfName, String trainNumber, String getoff, Identifier company, Identifier departure, Identifier destination, List<Link> links, List<String> annotations, Fare fare, FareBreak fareBreak, List<FareInterval> fareDetail, List<ExternalNodeInfo> externalNodeInfoList) {
    super(id, name, type, color, self, selfName, trainNumber, getoff, company, departure, destination, links, annotations, fare, fareBreak, fareDetail, externalNodeInfoList);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Transport> {

    /**
     * Supplies every delegate adapter, so whatever adapters this Gson has for MultiLang,
     * Identifier, Fare and the other nested types decide their JSON shape here.
     */
    private final Gson gson;
    /**
     * One lookup serves all six String properties: id, type, color, self, train_number and getoff.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by name and self_name.
     */
    private volatile TypeAdapter<MultiLang> multiLangAdapter;
    /**
     * Shared by company, departure and destination.
     */
    private volatile TypeAdapter<Identifier> identifierAdapter;
    /**
     * List adapters are looked up by their full parameterized type, so List<Link>, List<String>
     * and the other list types each need their own field. The list adapter reads and writes each
     * entry with the element type's adapter.
     */
    private volatile TypeAdapter<List<Link>> listLinkAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<Fare> fareAdapter;
    private volatile TypeAdapter<FareBreak> fareBreakAdapter;
    private volatile TypeAdapter<List<FareInterval>> listFareIntervalAdapter;
    private volatile TypeAdapter<List<ExternalNodeInfo>> listExternalNodeInfoAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Transport object) throws IOException {
      // A null Transport is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Every key is emitted even when its property is null, with a null value, so written objects
      // always carry all seventeen keys in the order below.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so the null check and the write use one adapter. If two
        // threads race here, each fetches from Gson and the later assignment stands.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      // name is written as a nested value through the MultiLang adapter, whose output shape is
      // decided by Gson's adapter for that type.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MultiLang> multiLangAdapter = this.multiLangAdapter;
        if (multiLangAdapter == null) {
          this.multiLangAdapter = multiLangAdapter = this.gson.getAdapter(MultiLang.class);
        }
        multiLangAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("color");
      if (object.color() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.color());
      }
      jsonWriter.name("self");
      if (object.self() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.self());
      }
      // The key is self_name while the accessor is selfName. Changing either side alone breaks
      // round trips through read.
      jsonWriter.name("self_name");
      if (object.selfName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MultiLang> multiLangAdapter = this.multiLangAdapter;
        if (multiLangAdapter == null) {
          this.multiLangAdapter = multiLangAdapter = this.gson.getAdapter(MultiLang.class);
        }
        multiLangAdapter.write(jsonWriter, object.selfName());
      }
      jsonWriter.name("train_number");
      if (object.trainNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.trainNumber());
      }
      // The key getoff has no underscore and matches the accessor name exactly, unlike
      // train_number above.
      jsonWriter.name("getoff");
      if (object.getoff() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getoff());
      }
      // company, departure and destination go through the one Identifier adapter, each as its own
      // nested value.
      jsonWriter.name("company");
      if (object.company() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
        if (identifierAdapter == null) {
          this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
        }
        identifierAdapter.write(jsonWriter, object.company());
      }
      jsonWriter.name("departure");
      if (object.departure() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
        if (identifierAdapter == null) {
          this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
        }
        identifierAdapter.write(jsonWriter, object.departure());
      }
      jsonWriter.name("destination");
      if (object.destination() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
        if (identifierAdapter == null) {
          this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
        }
        identifierAdapter.write(jsonWriter, object.destination());
      }
      jsonWriter.name("links");
      if (object.links() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Link>> listLinkAdapter = this.listLinkAdapter;
        if (listLinkAdapter == null) {
          // A plain class literal cannot carry the element type, so the adapter is requested with
          // TypeToken.getParameterized(List.class, Link.class) and then cast. The cast is
          // unchecked, which the annotation on write suppresses.
          this.listLinkAdapter = listLinkAdapter = (TypeAdapter<List<Link>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Link.class));
        }
        listLinkAdapter.write(jsonWriter, object.links());
      }
      jsonWriter.name("annotations");
      // A null list writes a null value, whereas an empty list goes through the adapter and comes
      // out as [].
      if (object.annotations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.annotations());
      }
      jsonWriter.name("fare");
      if (object.fare() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Fare> fareAdapter = this.fareAdapter;
        if (fareAdapter == null) {
          this.fareAdapter = fareAdapter = this.gson.getAdapter(Fare.class);
        }
        fareAdapter.write(jsonWriter, object.fare());
      }
      // fare and fare_break use separate adapters because Fare and FareBreak are distinct types.
      jsonWriter.name("fare_break");
      if (object.fareBreak() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FareBreak> fareBreakAdapter = this.fareBreakAdapter;
        if (fareBreakAdapter == null) {
          this.fareBreakAdapter = fareBreakAdapter = this.gson.getAdapter(FareBreak.class);
        }
        fareBreakAdapter.write(jsonWriter, object.fareBreak());
      }
      jsonWriter.name("fare_detail");
      if (object.fareDetail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FareInterval>> listFareIntervalAdapter = this.listFareIntervalAdapter;
        if (listFareIntervalAdapter == null) {
          // fare_detail holds a List<FareInterval>, requested by parameterized type just like
          // links.
          this.listFareIntervalAdapter = listFareIntervalAdapter = (TypeAdapter<List<FareInterval>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FareInterval.class));
        }
        listFareIntervalAdapter.write(jsonWriter, object.fareDetail());
      }
      jsonWriter.name("external_node_info_list");
      if (object.externalNodeInfoList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ExternalNodeInfo>> listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter;
        if (listExternalNodeInfoAdapter == null) {
          this.listExternalNodeInfoAdapter = listExternalNodeInfoAdapter = (TypeAdapter<List<ExternalNodeInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ExternalNodeInfo.class));
        }
        listExternalNodeInfoAdapter.write(jsonWriter, object.externalNodeInfoList());
      }
      // Closes the object after the seventeenth key; no other keys are ever written.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Transport read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null before beginObject, which would otherwise throw on a
      // null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each property starts as null and keeps that value when its key is absent or null. It also
      // stays null when the key is spelled differently, for example trainNumber instead of
      // train_number.
      String id = null;
      MultiLang name = null;
      String type = null;
      String color = null;
      String self = null;
      MultiLang selfName = null;
      String trainNumber = null;
      String getoff = null;
      Identifier company = null;
      Identifier departure = null;
      Identifier destination = null;
      List<Link> links = null;
      List<String> annotations = null;
      Fare fare = null;
      FareBreak fareBreak = null;
      List<FareInterval> fareDetail = null;
      List<ExternalNodeInfo> externalNodeInfoList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"color":null} and a missing color both
        // leave color null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch matches keys exactly and case-sensitively. If a key appears twice, the later
        // value overwrites the earlier one.
        switch (_name) {
          case "id":
            {
              // The lazy lookup is repeated in every case because any key may be the first one
              // read, so no case can rely on an earlier case having filled the field.
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              id = stringAdapter.read(jsonReader);
              break;
            }
          case "name":
            {
              TypeAdapter<MultiLang> multiLangAdapter = this.multiLangAdapter;
              if (multiLangAdapter == null) {
                this.multiLangAdapter = multiLangAdapter = this.gson.getAdapter(MultiLang.class);
              }
              name = multiLangAdapter.read(jsonReader);
              break;
            }
          case "type":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              type = stringAdapter.read(jsonReader);
              break;
            }
          case "color":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              color = stringAdapter.read(jsonReader);
              break;
            }
          case "self":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              self = stringAdapter.read(jsonReader);
              break;
            }
          case "self_name":
            {
              TypeAdapter<MultiLang> multiLangAdapter = this.multiLangAdapter;
              if (multiLangAdapter == null) {
                this.multiLangAdapter = multiLangAdapter = this.gson.getAdapter(MultiLang.class);
              }
              selfName = multiLangAdapter.read(jsonReader);
              break;
            }
          case "train_number":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              trainNumber = stringAdapter.read(jsonReader);
              break;
            }
          case "getoff":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              getoff = stringAdapter.read(jsonReader);
              break;
            }
          case "company":
            {
              TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
              if (identifierAdapter == null) {
                this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
              }
              company = identifierAdapter.read(jsonReader);
              break;
            }
          case "departure":
            {
              TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
              if (identifierAdapter == null) {
                this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
              }
              departure = identifierAdapter.read(jsonReader);
              break;
            }
          case "destination":
            {
              TypeAdapter<Identifier> identifierAdapter = this.identifierAdapter;
              if (identifierAdapter == null) {
                this.identifierAdapter = identifierAdapter = this.gson.getAdapter(Identifier.class);
              }
              destination = identifierAdapter.read(jsonReader);
              break;
            }
          // links is read by the parameterized List<Link> adapter, and the list it returns goes to
          // the constructor as returned.
          case "links":
            {
              TypeAdapter<List<Link>> listLinkAdapter = this.listLinkAdapter;
              if (listLinkAdapter == null) {
                this.listLinkAdapter = listLinkAdapter = (TypeAdapter<List<Link>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Link.class));
              }
              links = listLinkAdapter.read(jsonReader);
              break;
            }
          // annotations is a List<String>, not a single string, so it uses its own list adapter
          // and expects a JSON array here.
          case "annotations":
            {
              TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
              if (listStringAdapter == null) {
                this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              }
              annotations = listStringAdapter.read(jsonReader);
              break;
            }
          case "fare":
            {
              TypeAdapter<Fare> fareAdapter = this.fareAdapter;
              if (fareAdapter == null) {
                this.fareAdapter = fareAdapter = this.gson.getAdapter(Fare.class);
              }
              fare = fareAdapter.read(jsonReader);
              break;
            }
          case "fare_break":
            {
              TypeAdapter<FareBreak> fareBreakAdapter = this.fareBreakAdapter;
              if (fareBreakAdapter == null) {
                this.fareBreakAdapter = fareBreakAdapter = this.gson.getAdapter(FareBreak.class);
              }
              fareBreak = fareBreakAdapter.read(jsonReader);
              break;
            }
          case "fare_detail":
            {
              TypeAdapter<List<FareInterval>> listFareIntervalAdapter = this.listFareIntervalAdapter;
              if (listFareIntervalAdapter == null) {
                this.listFareIntervalAdapter = listFareIntervalAdapter = (TypeAdapter<List<FareInterval>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FareInterval.class));
              }
              fareDetail = listFareIntervalAdapter.read(jsonReader);
              break;
            }
          // The list adapter reads each element of external_node_info_list with the
          // ExternalNodeInfo adapter.
          case "external_node_info_list":
            {
              TypeAdapter<List<ExternalNodeInfo>> listExternalNodeInfoAdapter = this.listExternalNodeInfoAdapter;
              if (listExternalNodeInfoAdapter == null) {
                this.listExternalNodeInfoAdapter = listExternalNodeInfoAdapter = (TypeAdapter<List<ExternalNodeInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ExternalNodeInfo.class));
              }
              externalNodeInfoList = listExternalNodeInfoAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // An unrecognized key has its whole value skipped, nested objects and arrays
              // included. For example, {"id":"t1","extra":{"a":1},"type":"bus"} yields id "t1",
              // type "bus" and the other fifteen properties null.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // The result is built only once the closing brace has been consumed, from whatever the loop
      // collected.
      return new AutoValue_TransitResult_Transport(id, name, type, color, self, selfName, trainNumber, getoff, company, departure, destination, links, annotations, fare, fareBreak, fareDetail, externalNodeInfoList);
    }

    @Override
    public String toString() {
      // Names the handled type, giving TypeAdapter(TransitResult.Transport) in diagnostic output.
      return "TypeAdapter(" + "TransitResult.Transport" + ")";
    }
  }
}
