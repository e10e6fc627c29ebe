/*
 * Holds a node id and a name, both required. The constructor throws NullPointerException if either
 * is null, checking nodeId first, which lets equals and hashCode call their methods without
 * guards. Two nodes are equal when both strings match, whatever their concrete class.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_FareNode extends TransitResult.FareNode {

    private final String nodeId;
    private final String name;

    $$AutoValue_TransitResult_FareNode(
            String nodeId,
            String name) {
        if (nodeId == null) {
            throw new NullPointerException("Null nodeId");
        }
        this.nodeId = nodeId;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String nodeId() {
        return nodeId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "FareNode{"
                + "nodeId=" + nodeId + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.FareNode) {
            TransitResult.FareNode that = (TransitResult.FareNode) o;
            return (this.nodeId.equals(that.nodeId()))
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The nodeId hash is multiplied by 1000003 once more than the name hash, so swapping the
        // two strings usually changes the result.
        h ^= this.nodeId.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
