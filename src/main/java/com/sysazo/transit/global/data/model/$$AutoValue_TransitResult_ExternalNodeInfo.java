/*
 * Carries eight optional String fields as one immutable value. None of them is checked for null:
 * every comparison in equals and every term in hashCode is null-safe, and toString prints a
 * missing value as "null". Instances compare against any TransitResult.ExternalNodeInfo through
 * its accessors, field by field in declaration order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_ExternalNodeInfo extends TransitResult.ExternalNodeInfo {

    private final String licensor;
    private final String depNodeId;
    private final String arvNodeId;
    private final String outboundDate;
    private final String buttonText;
    private final String buttonSubText;
    private final String reservationLink;
    private final String logInfo;

    $$AutoValue_TransitResult_ExternalNodeInfo(
            String licensor,
            String depNodeId,
            String arvNodeId,
            String outboundDate,
            String buttonText,
            String buttonSubText,
            String reservationLink,
            String logInfo) {
        // Fields are copied straight from the arguments in parameter order. Because all eight are
        // Strings, a caller that swaps two arguments, such as depNodeId and arvNodeId, gets no
        // compile error and ends up with a different value.
        this.licensor = licensor;
        this.depNodeId = depNodeId;
        this.arvNodeId = arvNodeId;
        this.outboundDate = outboundDate;
        this.buttonText = buttonText;
        this.buttonSubText = buttonSubText;
        this.reservationLink = reservationLink;
        this.logInfo = logInfo;
    }

    @Override
    public String licensor() {
        return licensor;
    }

    @Override
    public String depNodeId() {
        return depNodeId;
    }

    @Override
    public String arvNodeId() {
        return arvNodeId;
    }

    @Override
    public String outboundDate() {
        return outboundDate;
    }

    @Override
    public String buttonText() {
        return buttonText;
    }

    @Override
    public String buttonSubText() {
        return buttonSubText;
    }

    @Override
    public String reservationLink() {
        return reservationLink;
    }

    @Override
    public String logInfo() {
        return logInfo;
    }

    @Override
    public String toString() {
        // The output lists each field as name=value in declaration order. For example, a licensor
        // of "x" with everything else null gives ExternalNodeInfo{licensor=x, depNodeId=null and
        // so on through logInfo=null}.
        return "ExternalNodeInfo{"
                + "licensor=" + licensor + ", "
                + "depNodeId=" + depNodeId + ", "
                + "arvNodeId=" + arvNodeId + ", "
                + "outboundDate=" + outboundDate + ", "
                + "buttonText=" + buttonText + ", "
                + "buttonSubText=" + buttonSubText + ", "
                + "reservationLink=" + reservationLink + ", "
                + "logInfo=" + logInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.ExternalNodeInfo) {
            TransitResult.ExternalNodeInfo that = (TransitResult.ExternalNodeInfo) o;
            // The && chain stops at the first field that differs, so the other object's later
            // accessors are not called. Two nulls in the same field count as equal.
            return ((this.licensor == null) ? (that.licensor() == null) : this.licensor.equals(that.licensor()))
                    && ((this.depNodeId == null) ? (that.depNodeId() == null) : this.depNodeId.equals(that.depNodeId()))
                    && ((this.arvNodeId == null) ? (that.arvNodeId() == null) : this.arvNodeId.equals(that.arvNodeId()))
                    && ((this.outboundDate == null) ? (that.outboundDate() == null) : this.outboundDate.equals(that.outboundDate()))
                    && ((this.buttonText == null) ? (that.buttonText() == null) : this.buttonText.equals(that.buttonText()))
                    && ((this.buttonSubText == null) ? (that.buttonSubText() == null) : this.buttonSubText.equals(that.buttonSubText()))
                    && ((this.reservationLink == null) ? (that.reservationLink() == null) : this.reservationLink.equals(that.reservationLink()))
                    && ((this.logInfo == null) ? (that.logInfo() == null) : this.logInfo.equals(that.logInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 when the field is null, is XOR-ed in after a multiply by
        // 1000003. An instance with all eight fields null therefore hashes to 1000003 to the
        // eighth power, wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= (this.licensor == null) ? 0 : this.licensor.hashCode();
        h *= 1000003;
        h ^= (this.depNodeId == null) ? 0 : this.depNodeId.hashCode();
        h *= 1000003;
        h ^= (this.arvNodeId == null) ? 0 : this.arvNodeId.hashCode();
        h *= 1000003;
        h ^= (this.outboundDate == null) ? 0 : this.outboundDate.hashCode();
        h *= 1000003;
        h ^= (this.buttonText == null) ? 0 : this.buttonText.hashCode();
        h *= 1000003;
        h ^= (this.buttonSubText == null) ? 0 : this.buttonSubText.hashCode();
        h *= 1000003;
        h ^= (this.reservationLink == null) ? 0 : this.reservationLink.hashCode();
        h *= 1000003;
        h ^= (this.logInfo == null) ? 0 : this.logInfo.hashCode();
        return h;
    }

}
