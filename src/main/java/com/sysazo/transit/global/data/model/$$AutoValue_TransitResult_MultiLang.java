/*
 * Keeps a name in three forms, en, ja and other, each optional and stored unchanged. Callers
 * compare or hash MultiLang values through equals and hashCode, which treat all three fields alike
 * and tolerate null in every slot.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_MultiLang extends TransitResult.MultiLang {

    private final String en;
    private final String ja;
    private final String other;

    $$AutoValue_TransitResult_MultiLang(
            String en,
            String ja,
            String other) {
        this.en = en;
        this.ja = ja;
        this.other = other;
    }

    @Override
    public String en() {
        return en;
    }

    @Override
    public String ja() {
        return ja;
    }

    @Override
    public String other() {
        return other;
    }

    @Override
    public String toString() {
        return "MultiLang{"
                + "en=" + en + ", "
                + "ja=" + ja + ", "
                + "other=" + other
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.MultiLang) {
            TransitResult.MultiLang that = (TransitResult.MultiLang) o;
            // Fields are checked in order en, ja, other, and the check stops at the first
            // mismatch. A null on this side matches only a null on the other.
            return ((this.en == null) ? (that.en() == null) : this.en.equals(that.en()))
                    && ((this.ja == null) ? (that.ja() == null) : this.ja.equals(that.ja()))
                    && ((this.other == null) ? (that.other() == null) : this.other.equals(that.other()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the three fields is folded in as multiply-by-1000003-then-XOR, with null
        // contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= (this.en == null) ? 0 : this.en.hashCode();
        h *= 1000003;
        h ^= (this.ja == null) ? 0 : this.ja.hashCode();
        h *= 1000003;
        h ^= (this.other == null) ? 0 : this.other.hashCode();
        return h;
    }

}
