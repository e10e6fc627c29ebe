/*
 * Bundles a Summary, a list of Sections and an Overview as one fixed value, with no null checks on
 * any of them. equals and hashCode both walk the three fields in the same order, so the two stay
 * consistent.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResult_Item extends TransitResult.Item {

    private final TransitResult.Summary summary;
    /**
     * The constructor stores this reference as given. Any later change to the caller's list shows
     * through sections(), equals and hashCode.
     */
    private final List<TransitResult.Section> sections;
    private final TransitResult.Overview overview;

    $$AutoValue_TransitResult_Item(
            TransitResult.Summary summary,
            List<TransitResult.Section> sections,
            TransitResult.Overview overview) {
        this.summary = summary;
        this.sections = sections;
        this.overview = overview;
    }

    @Override
    public TransitResult.Summary summary() {
        return summary;
    }

    @Override
    public List<TransitResult.Section> sections() {
        return sections;
    }

    @Override
    public TransitResult.Overview overview() {
        return overview;
    }

    @Override
    public String toString() {
        return "Item{"
                + "summary=" + summary + ", "
                + "sections=" + sections + ", "
                + "overview=" + overview
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.Item) {
            TransitResult.Item that = (TransitResult.Item) o;
            // Each field passes only if both sides are null or the stored value's equals accepts
            // the other's. List equality then depends on element order and on each Section's
            // equals.
            return ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
                    && ((this.sections == null) ? (that.sections() == null) : this.sections.equals(that.sections()))
                    && ((this.overview == null) ? (that.overview() == null) : this.overview.equals(that.overview()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the sibling value types: start at 1, then multiply by 1000003 and
        // XOR for summary, sections and overview in turn, with 0 standing in for a null field.
        int h = 1;
        h *= 1000003;
        h ^= (this.summary == null) ? 0 : this.summary.hashCode();
        h *= 1000003;
        h ^= (this.sections == null) ? 0 : this.sections.hashCode();
        h *= 1000003;
        h ^= (this.overview == null) ? 0 : this.overview.hashCode();
        return h;
    }

}
