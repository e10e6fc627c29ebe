/*
 * Immutable value for a node record with nine fields: an id, three names, two long coordinates, a
 * type, a timezone id and a spot code. The constructor rejects null for nodeId, mainName and type
 * and accepts null for the other strings. equals, hashCode and toString all rely on that split:
 * they dereference the three required fields directly and guard the rest. Equality reads the other
 * side through its accessors, so any MultiLangNode with the same values matches, and hashCode
 * mixes the same nine fields so equal nodes hash alike.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_MultiLangNode extends MultiLangNode {

    private final String nodeId;
    private final String mainName;
    private final String subName;
    private final String enName;
    private final long lon;
    private final long lat;
    private final String type;
    private final String timezoneId;
    private final String spotCode;

    $AutoValue_MultiLangNode(
            String nodeId,
            String mainName,
            String subName,
            String enName,
            long lon,
            long lat,
            String type,
            String timezoneId,
            String spotCode) {
        // Required fields are checked in parameter order, so when several are null the message
        // names the first of nodeId, mainName and type that is missing.
        if (nodeId == null) {
            throw new NullPointerException("Null nodeId");
        }
        this.nodeId = nodeId;
        if (mainName == null) {
            throw new NullPointerException("Null mainName");
        }
        this.mainName = mainName;
        this.subName = subName;
        this.enName = enName;
        this.lon = lon;
        this.lat = lat;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.timezoneId = timezoneId;
        this.spotCode = spotCode;
    }

    @Override
    public String nodeId() {
        return nodeId;
    }

    @Override
    public String mainName() {
        return mainName;
    }

    @Override
    public String subName() {
        return subName;
    }

    @Override
    public String enName() {
        return enName;
    }

    @Override
    public long lon() {
        return lon;
    }

    @Override
    public long lat() {
        return lat;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String timezoneId() {
        return timezoneId;
    }

    @Override
    public String spotCode() {
        return spotCode;
    }

    @Override
    public String toString() {
        // Values are concatenated unquoted, so a null optional field prints as null and the
        // coordinates print as plain long numbers.
        return "MultiLangNode{"
                + "nodeId=" + nodeId + ", "
                + "mainName=" + mainName + ", "
                + "subName=" + subName + ", "
                + "enName=" + enName + ", "
                + "lon=" + lon + ", "
                + "lat=" + lat + ", "
                + "type=" + type + ", "
                + "timezoneId=" + timezoneId + ", "
                + "spotCode=" + spotCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiLangNode) {
            MultiLangNode that = (MultiLangNode) o;
            // The three required fields use equals without a guard because the constructor keeps
            // them non-null; the guarded ones treat two nulls as equal and a null against a value
            // as different.
            return (this.nodeId.equals(that.nodeId()))
                    && (this.mainName.equals(that.mainName()))
                    && ((this.subName == null) ? (that.subName() == null) : this.subName.equals(that.subName()))
                    && ((this.enName == null) ? (that.enName() == null) : this.enName.equals(that.enName()))
                    && (this.lon == that.lon())
                    && (this.lat == that.lat())
                    && (this.type.equals(that.type()))
                    && ((this.timezoneId == null) ? (that.timezoneId() == null) : this.timezoneId.equals(that.timezoneId()))
                    && ((this.spotCode == null) ? (that.spotCode() == null) : this.spotCode.equals(that.spotCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, with a
        // null optional field adding 0, so the field order fixes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.nodeId.hashCode();
        h *= 1000003;
        h ^= this.mainName.hashCode();
        h *= 1000003;
        h ^= (this.subName == null) ? 0 : this.subName.hashCode();
        h *= 1000003;
        h ^= (this.enName == null) ? 0 : this.enName.hashCode();
        h *= 1000003;
        // The long is folded by XORing its high word into its low word, and the compound
        // assignment keeps only the low 32 bits; for lon 0x100000002 that gives 1 XOR 2 = 3.
        h ^= (this.lon >>> 32) ^ this.lon;
        h *= 1000003;
        h ^= (this.lat >>> 32) ^ this.lat;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (this.timezoneId == null) ? 0 : this.timezoneId.hashCode();
        h *= 1000003;
        h ^= (this.spotCode == null) ? 0 : this.spotCode.hashCode();
        return h;
    }

}
