/*
 * Pairs a summary with a list of sections as one value, and either may be null. equals accepts any
 * TransitResultV1.Item and compares both fields through its accessors. hashCode combines the
 * fields in the same order, so equal items hash alike.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResultV1_Item extends TransitResultV1.Item {

    private final TransitResultV1.Summary summary;
    private final List<TransitResultV1.Section> sections;

    $$AutoValue_TransitResultV1_Item(
            TransitResultV1.Summary summary,
            List<TransitResultV1.Section> sections) {
        this.summary = summary;
        // Both references are stored as given and the sections list is not copied, so later edits
        // to it show up in equals, hashCode and toString.
        this.sections = sections;
    }

    @Override
    public TransitResultV1.Summary summary() {
        return summary;
    }

    @Override
    public List<TransitResultV1.Section> sections() {
        return sections;
    }

    @Override
    public String toString() {
        return "Item{"
                + "summary=" + summary + ", "
                + "sections=" + sections
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResultV1.Item) {
            TransitResultV1.Item that = (TransitResultV1.Item) o;
            return ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
                    && ((this.sections == null) ? (that.sections() == null) : this.sections.equals(that.sections()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 before XOR-ing in the next field, so the result depends
        // on field order as well as on the values.
        int h = 1;
        h *= 1000003;
        h ^= (this.summary == null) ? 0 : this.summary.hashCode();
        h *= 1000003;
        h ^= (this.sections == null) ? 0 : this.sections.hashCode();
        return h;
    }

}
