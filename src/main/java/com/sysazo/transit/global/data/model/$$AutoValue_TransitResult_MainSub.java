/*
 * Holds three optional strings, main, sub and en, as a fixed value. equals and hashCode treat null
 * in any position as a legitimate value: two objects that are both null in the same field still
 * match.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_MainSub extends TransitResult.MainSub {

    private final String main;
    private final String sub;
    private final String en;

    $$AutoValue_TransitResult_MainSub(
            String main,
            String sub,
            String en) {
        this.main = main;
        this.sub = sub;
        this.en = en;
    }

    @Override
    public String main() {
        return main;
    }

    @Override
    public String sub() {
        return sub;
    }

    @Override
    public String en() {
        return en;
    }

    @Override
    public String toString() {
        return "MainSub{"
                + "main=" + main + ", "
                + "sub=" + sub + ", "
                + "en=" + en
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.MainSub) {
            TransitResult.MainSub that = (TransitResult.MainSub) o;
            // Matches any TransitResult.MainSub by its accessors. Example: main "A", sub null, en
            // null equals another instance with the same values, because both sub checks see null
            // on each side.
            return ((this.main == null) ? (that.main() == null) : this.main.equals(that.main()))
                    && ((this.sub == null) ? (that.sub() == null) : this.sub.equals(that.sub()))
                    && ((this.en == null) ? (that.en() == null) : this.en.equals(that.en()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in after a multiply by 1000003. For the all-null case that
        // leaves 1 scaled by 1000003 three times, with int wraparound.
        int h = 1;
        h *= 1000003;
        h ^= (this.main == null) ? 0 : this.main.hashCode();
        h *= 1000003;
        h ^= (this.sub == null) ? 0 : this.sub.hashCode();
        h *= 1000003;
        h ^= (this.en == null) ? 0 : this.en.hashCode();
        return h;
    }

}
