/*
 * Describes one link by its id, MultiLang name, direction string, three Identifier endpoints
 * (destination, from, to) and a MainSub way. Only id is enforced non-null, when the object is
 * built. Every other field may be null, and equals and hashCode guard each of them.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_Link extends TransitResult.Link {

    /**
     * This is the only field the constructor rejects when null. Code elsewhere in the class relies
     * on it being present.
     */
    private final String id;
    private final TransitResult.MultiLang name;
    private final String direction;
    private final TransitResult.Identifier destination;
    private final TransitResult.Identifier from;
    private final TransitResult.Identifier to;
    private final TransitResult.MainSub way;

    $$AutoValue_TransitResult_Link(
            String id,
            TransitResult.MultiLang name,
            String direction,
            TransitResult.Identifier destination,
            TransitResult.Identifier from,
            TransitResult.Identifier to,
            TransitResult.MainSub way) {
        // The check runs before any field is set, so a null id leaves no half-built object. The
        // exception message is "Null id".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.name = name;
        this.direction = direction;
        this.destination = destination;
        this.from = from;
        this.to = to;
        this.way = way;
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
    public String direction() {
        return direction;
    }

    @Override
    public TransitResult.Identifier destination() {
        return destination;
    }

    @Override
    public TransitResult.Identifier from() {
        return from;
    }

    @Override
    public TransitResult.Identifier to() {
        return to;
    }

    @Override
    public TransitResult.MainSub way() {
        return way;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", because string concatenation handles them without
        // an exception.
        return "Link{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "direction=" + direction + ", "
                + "destination=" + destination + ", "
                + "from=" + from + ", "
                + "to=" + to + ", "
                + "way=" + way
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.Link) {
            TransitResult.Link that = (TransitResult.Link) o;
            // id is compared with a direct equals call and no null guard, which holds because the
            // constructor never lets id be null. A Link whose own id() returns null makes this
            // side return false rather than throw.
            return (this.id.equals(that.id()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.direction == null) ? (that.direction() == null) : this.direction.equals(that.direction()))
                    && ((this.destination == null) ? (that.destination() == null) : this.destination.equals(that.destination()))
                    && ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
                    && ((this.to == null) ? (that.to() == null) : this.to.equals(that.to()))
                    && ((this.way == null) ? (that.way() == null) : this.way.equals(that.way()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // id's hash is taken directly, with no null branch, on the same guarantee. Seven fields
        // are folded in the order they were declared.
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.direction == null) ? 0 : this.direction.hashCode();
        h *= 1000003;
        h ^= (this.destination == null) ? 0 : this.destination.hashCode();
        h *= 1000003;
        h ^= (this.from == null) ? 0 : this.from.hashCode();
        h *= 1000003;
        h ^= (this.to == null) ? 0 : this.to.hashCode();
        h *= 1000003;
        h ^= (this.way == null) ? 0 : this.way.hashCode();
        return h;
    }

}
