/*
 * Holds a labelId, a label and a value as an immutable value. The label and value are required
 * strings, while the labelId is optional.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_SpotDetail_Label extends SpotDetail.Label {

    private final String labelId;
    private final String label;
    private final String value;

    $$AutoValue_SpotDetail_Label(
            String labelId,
            String label,
            String value) {
        // labelId is taken without a check. label is checked before value, so if both are null the
        // message is Null label.
        this.labelId = labelId;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public String labelId() {
        return labelId;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "Label{"
                + "labelId=" + labelId + ", "
                + "label=" + label + ", "
                + "value=" + value
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail.Label) {
            SpotDetail.Label that = (SpotDetail.Label) o;
            // labelId is compared with a null branch and the other two fields directly. Two labels
            // with the same text and value, one with a labelId and one without, are not equal.
            return ((this.labelId == null) ? (that.labelId() == null) : this.labelId.equals(that.labelId()))
                    && (this.label.equals(that.label()))
                    && (this.value.equals(that.value()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null labelId adds 0 at the first step, leaving 1000003, and then the label and value
        // are mixed in.
        h ^= (this.labelId == null) ? 0 : this.labelId.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        return h;
    }

}
