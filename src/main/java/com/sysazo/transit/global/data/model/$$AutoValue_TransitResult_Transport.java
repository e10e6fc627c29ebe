/*
 * Holds the values of one transport entry in a transit result: an id, a multi-language name, type,
 * color, self, selfName, trainNumber, getoff, company, departure and destination identifiers,
 * links, annotations and fare data. The constructor requires id and name and accepts null for
 * everything else. equals, hashCode and toString all cover the same seventeen fields in
 * declaration order, so they stay consistent with each other. Several accessors carry
 * @SerializedName, which declares a snake_case key for the property instead of the camelCase
 * method name.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so it is never instantiated directly; a subclass calls the constructor and inherits
 * the value semantics defined here.
 */
abstract class $$AutoValue_TransitResult_Transport extends TransitResult.Transport {

  /**
   * id and name are the only required fields: the constructor rejects null for them, so equals and
   * hashCode call methods on them without a null check.
   */
  private final String id;
  private final TransitResult.MultiLang name;
  private final String type;
  private final String color;
  private final String self;
  private final TransitResult.MultiLang selfName;
  private final String trainNumber;
  private final String getoff;
  private final TransitResult.Identifier company;
  private final TransitResult.Identifier departure;
  private final TransitResult.Identifier destination;
  /**
   * Lists are kept as the references passed in, with no copy. If a caller later mutates one, that
   * change shows through the accessors and alters equals and hashCode.
   */
  private final List<TransitResult.Link> links;
  private final List<String> annotations;
  private final TransitResult.Fare fare;
  private final TransitResult.FareBreak fareBreak;
  private final List<TransitResult.FareInterval> fareDetail;
  private final List<TransitResult.ExternalNodeInfo> externalNodeInfoList;

  $$AutoValue_TransitResult_Transport(
      String id,
      TransitResult.MultiLang name,
      String type,
      String color,
      String self,
      TransitResult.MultiLang selfName,
      String trainNumber,
      String getoff,
      TransitResult.Identifier company,
      TransitResult.Identifier departure,
      TransitResult.Identifier destination,
      List<TransitResult.Link> links,
      List<String> annotations,
      TransitResult.Fare fare,
      TransitResult.FareBreak fareBreak,
      List<TransitResult.FareInterval> fareDetail,
      List<TransitResult.ExternalNodeInfo> externalNodeInfoList) {
    // Null checks run in parameter order, so when both id and name are null the exception message
    // names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // From type onward every field is accepted as null, and its accessor then returns null rather
    // than a default.
    this.type = type;
    this.color = color;
    this.self = self;
    this.selfName = selfName;
    this.trainNumber = trainNumber;
    this.getoff = getoff;
    this.company = company;
    this.departure = departure;
    this.destination = destination;
    this.links = links;
    this.annotations = annotations;
    this.fare = fare;
    this.fareBreak = fareBreak;
    this.fareDetail = fareDetail;
    this.externalNodeInfoList = externalNodeInfoList;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public TransitResult.MultiLang name() {
    return name;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public String self() {
    return self;
  }

  /**
   * Declares self_name as the serialized key for this property; train_number, fare_break,
   * fare_detail and external_node_info_list below follow the same pattern.
   */
  @SerializedName(value = "self_name")
  @Override
  public TransitResult.MultiLang selfName() {
    return selfName;
  }

  @SerializedName(value = "train_number")
  @Override
  public String trainNumber() {
    return trainNumber;
  }

  @Override
  public String getoff() {
    return getoff;
  }

  @Override
  public TransitResult.Identifier company() {
    return company;
  }

  @Override
  public TransitResult.Identifier departure() {
    return departure;
  }

  @Override
  public TransitResult.Identifier destination() {
    return destination;
  }

  @Override
  public List<TransitResult.Link> links() {
    return links;
  }

  @Override
  public List<String> annotations() {
    return annotations;
  }

  @Override
  public TransitResult.Fare fare() {
    return fare;
  }

  @SerializedName(value = "fare_break")
  @Override
  public TransitResult.FareBreak fareBreak() {
    return fareBreak;
  }

  @SerializedName(value = "fare_detail")
  @Override
  public List<TransitResult.FareInterval> fareDetail() {
    return fareDetail;
  }

  @SerializedName(value = "external_node_info_list")
  @Override
  public List<TransitResult.ExternalNodeInfo> externalNodeInfoList() {
    return externalNodeInfoList;
  }

  @Override
  public String toString() {
    // Null fields render as the text null through string concatenation, so this never throws.
    return "Transport{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "color=" + color + ", "
        + "self=" + self + ", "
        + "selfName=" + selfName + ", "
        + "trainNumber=" + trainNumber + ", "
        + "getoff=" + getoff + ", "
        + "company=" + company + ", "
        + "departure=" + departure + ", "
        + "destination=" + destination + ", "
        + "links=" + links + ", "
        + "annotations=" + annotations + ", "
        + "fare=" + fare + ", "
        + "fareBreak=" + fareBreak + ", "
        + "fareDetail=" + fareDetail + ", "
        + "externalNodeInfoList=" + externalNodeInfoList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut avoids comparing all seventeen fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any TransitResult.Transport, not just this class, and reads the other side through
    // its accessors, so two implementations holding equal values compare equal. A null argument
    // fails instanceof and yields false.
    if (o instanceof TransitResult.Transport) {
      TransitResult.Transport that = (TransitResult.Transport) o;
      // id and name use plain equals because they are never null here. The remaining fields use
      // the null-safe form, where two nulls match and null versus non-null does not. The && chain
      // stops at the first mismatch.
      return (this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
          && ((this.self == null) ? (that.self() == null) : this.self.equals(that.self()))
          && ((this.selfName == null) ? (that.selfName() == null) : this.selfName.equals(that.selfName()))
          && ((this.trainNumber == null) ? (that.trainNumber() == null) : this.trainNumber.equals(that.trainNumber()))
          && ((this.getoff == null) ? (that.getoff() == null) : this.getoff.equals(that.getoff()))
          && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
          && ((this.departure == null) ? (that.departure() == null) : this.departure.equals(that.departure()))
          && ((this.destination == null) ? (that.destination() == null) : this.destination.equals(that.destination()))
          && ((this.links == null) ? (that.links() == null) : this.links.equals(that.links()))
          && ((this.annotations == null) ? (that.annotations() == null) : this.annotations.equals(that.annotations()))
          && ((this.fare == null) ? (that.fare() == null) : this.fare.equals(that.fare()))
          && ((this.fareBreak == null) ? (that.fareBreak() == null) : this.fareBreak.equals(that.fareBreak()))
          && ((this.fareDetail == null) ? (that.fareDetail() == null) : this.fareDetail.equals(that.fareDetail()))
          && ((this.externalNodeInfoList == null) ? (that.externalNodeInfoList() == null) : this.externalNodeInfoList.equals(that.externalNodeInfoList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, with null
    // contributing 0; int overflow simply wraps. Field order matters, so swapping the values of
    // two fields generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (self == null) ? 0 : this.self.hashCode();
    h$ *= 1000003;
    h$ ^= (selfName == null) ? 0 : this.selfName.hashCode();
    h$ *= 1000003;
    h$ ^= (trainNumber == null) ? 0 : this.trainNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (getoff == null) ? 0 : this.getoff.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : this.company.hashCode();
    h$ *= 1000003;
    h$ ^= (departure == null) ? 0 : this.departure.hashCode();
    h$ *= 1000003;
    h$ ^= (destination == null) ? 0 : this.destination.hashCode();
    h$ *= 1000003;
    h$ ^= (links == null) ? 0 : this.links.hashCode();
    h$ *= 1000003;
    h$ ^= (annotations == null) ? 0 : this.annotations.hashCode();
    h$ *= 1000003;
    h$ ^= (fare == null) ? 0 : this.fare.hashCode();
    h$ *= 1000003;
    h$ ^= (fareBreak == null) ? 0 : this.fareBreak.hashCode();
    h$ *= 1000003;
    h$ ^= (fareDetail == null) ? 0 : this.fareDetail.hashCode();
    h$ *= 1000003;
    h$ ^= (externalNodeInfoList == null) ? 0 : this.externalNodeInfoList.hashCode();
    return h$;
  }

}
