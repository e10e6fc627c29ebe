/*
 * Holds one route section as fifteen immutable values: a required type string, an int time and
 * thirteen optional strings, given to the constructor in a fixed order and read back through
 * accessors that override TransitResultV1.Section. equals, hashCode and toString walk the fields
 * in that same order and treat null as a value of its own, so two sections are equal only when
 * every field matches. The @SerializedName annotations on the accessors carry snake_case key names
 * such as node_id for nodeId, in the same style as the keys used by the sibling Gson adapters.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TransitResultV1_Section extends TransitResultV1.Section {

  /**
   * Checked non-null in the constructor, so equals and hashCode call methods on it without a null
   * test; every other String field may be null.
   */
  private final String type;

  private final String nodeId;

  private final String nodeName;

  private final String move;

  private final int time;

  private final String fromTime;

  private final String toTime;

  private final String operationId;

  private final String operationName;

  private final String linkId;

  private final String linkName;

  private final String companyId;

  private final String destinationNodeId;

  private final String destinationNodeName;

  private final String chFlag;

  $AutoValue_TransitResultV1_Section(
      String type,
      String nodeId,
      String nodeName,
      String move,
      int time,
      String fromTime,
      String toTime,
      String operationId,
      String operationName,
      String linkId,
      String linkName,
      String companyId,
      String destinationNodeId,
      String destinationNodeName,
      String chFlag) {
    // Only type is rejected when null, and the check runs before any field is set; a null in any
    // other string argument is stored as given.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.nodeId = nodeId;
    this.nodeName = nodeName;
    this.move = move;
    this.time = time;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.operationId = operationId;
    this.operationName = operationName;
    this.linkId = linkId;
    this.linkName = linkName;
    this.companyId = companyId;
    this.destinationNodeId = destinationNodeId;
    this.destinationNodeName = destinationNodeName;
    this.chFlag = chFlag;
  }

  @Override
  public String type() {
    return type;
  }

  @SerializedName("node_id")
  @Override
  public String nodeId() {
    return nodeId;
  }

  @SerializedName("node_name")
  @Override
  public String nodeName() {
    return nodeName;
  }

  @Override
  public String move() {
    return move;
  }

  @Override
  public int time() {
    return time;
  }

  @SerializedName("from_time")
  @Override
  public String fromTime() {
    return fromTime;
  }

  @SerializedName("to_time")
  @Override
  public String toTime() {
    return toTime;
  }

  @SerializedName("operation_id")
  @Override
  public String operationId() {
    return operationId;
  }

  @SerializedName("operation_name")
  @Override
  public String operationName() {
    return operationName;
  }

  @SerializedName("link_id")
  @Override
  public String linkId() {
    return linkId;
  }

  @SerializedName("link_name")
  @Override
  public String linkName() {
    return linkName;
  }

  @SerializedName("company_id")
  @Override
  public String companyId() {
    return companyId;
  }

  @SerializedName("destination_node_id")
  @Override
  public String destinationNodeId() {
    return destinationNodeId;
  }

  @SerializedName("destination_node_name")
  @Override
  public String destinationNodeName() {
    return destinationNodeName;
  }

  @SerializedName("ch_flag")
  @Override
  public String chFlag() {
    return chFlag;
  }

  /**
   * String concatenation prints a null field as the text null, e.g. a section with only type
   * "walk" and time 5 shows nodeId=null and time=5.
   */
  @Override
  public String toString() {
    return "Section{"
        + "type=" + type + ", "
        + "nodeId=" + nodeId + ", "
        + "nodeName=" + nodeName + ", "
        + "move=" + move + ", "
        + "time=" + time + ", "
        + "fromTime=" + fromTime + ", "
        + "toTime=" + toTime + ", "
        + "operationId=" + operationId + ", "
        + "operationName=" + operationName + ", "
        + "linkId=" + linkId + ", "
        + "linkName=" + linkName + ", "
        + "companyId=" + companyId + ", "
        + "destinationNodeId=" + destinationNodeId + ", "
        + "destinationNodeName=" + destinationNodeName + ", "
        + "chFlag=" + chFlag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TransitResultV1.Section is accepted, not just this class, and its values are read
    // through its accessors; a null o fails instanceof and falls through to false.
    if (o instanceof TransitResultV1.Section) {
      TransitResultV1.Section that = (TransitResultV1.Section) o;
      // Each nullable field matches when both sides are null or when equals holds, while type is
      // compared directly because the constructor guarantees it is not null.
      return (this.type.equals(that.type()))
           && ((this.nodeId == null) ? (that.nodeId() == null) : this.nodeId.equals(that.nodeId()))
           && ((this.nodeName == null) ? (that.nodeName() == null) : this.nodeName.equals(that.nodeName()))
           && ((this.move == null) ? (that.move() == null) : this.move.equals(that.move()))
           && (this.time == that.time())
           && ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
           && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()))
           && ((this.operationId == null) ? (that.operationId() == null) : this.operationId.equals(that.operationId()))
           && ((this.operationName == null) ? (that.operationName() == null) : this.operationName.equals(that.operationName()))
           && ((this.linkId == null) ? (that.linkId() == null) : this.linkId.equals(that.linkId()))
           && ((this.linkName == null) ? (that.linkName() == null) : this.linkName.equals(that.linkName()))
           && ((this.companyId == null) ? (that.companyId() == null) : this.companyId.equals(that.companyId()))
           && ((this.destinationNodeId == null) ? (that.destinationNodeId() == null) : this.destinationNodeId.equals(that.destinationNodeId()))
           && ((this.destinationNodeName == null) ? (that.destinationNodeName() == null) : this.destinationNodeName.equals(that.destinationNodeName()))
           && ((this.chFlag == null) ? (that.chFlag() == null) : this.chFlag.equals(that.chFlag()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, using 0 for a null string and the raw int for time. For type "a" the first
   * step gives 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970; later multiplications overflow
   * and wrap within int. Sections that are equal under equals therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (this.nodeId == null) ? 0 : this.nodeId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.nodeName == null) ? 0 : this.nodeName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.move == null) ? 0 : this.move.hashCode();
    h$ *= 1000003;
    h$ ^= this.time;
    h$ *= 1000003;
    h$ ^= (this.fromTime == null) ? 0 : this.fromTime.hashCode();
    h$ *= 1000003;
    h$ ^= (this.toTime == null) ? 0 : this.toTime.hashCode();
    h$ *= 1000003;
    h$ ^= (this.operationId == null) ? 0 : this.operationId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.operationName == null) ? 0 : this.operationName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.linkId == null) ? 0 : this.linkId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.linkName == null) ? 0 : this.linkName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.companyId == null) ? 0 : this.companyId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.destinationNodeId == null) ? 0 : this.destinationNodeId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.destinationNodeName == null) ? 0 : this.destinationNodeName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.chFlag == null) ? 0 : this.chFlag.hashCode();
    return h$;
  }

}
