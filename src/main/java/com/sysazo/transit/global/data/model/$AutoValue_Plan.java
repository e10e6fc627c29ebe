/*
 * Immutable Plan value made of a required id, an optional color and a numeric style. Only id is
 * null-checked, so color may be null. equals treats two null colors as equal, and hashCode counts
 * a null color as 0, which keeps equal objects at equal hashes.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_Plan extends Plan {

    private final String id;
    private final String color;
    private final long style;

    $AutoValue_Plan(
            String id,
            String color,
            long style) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        // color is stored without a check, so null is kept as null. toString then prints
        // "color=null".
        this.color = color;
        this.style = style;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public long style() {
        return style;
    }

    @Override
    public String toString() {
        return "Plan{"
                + "id=" + id + ", "
                + "color=" + color + ", "
                + "style=" + style
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Plan) {
            Plan that = (Plan) o;
            return (this.id.equals(that.id()))
                    && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
                    && (this.style == that.style());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // A null color adds nothing after the multiply. Because of the preceding multiply, the
        // position of the field still affects the result.
        h ^= (this.color == null) ? 0 : this.color.hashCode();
        h *= 1000003;
        h ^= (int) ((this.style >>> 32) ^ this.style);
        return h;
    }

}
