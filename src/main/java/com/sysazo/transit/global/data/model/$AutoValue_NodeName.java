/*
 * Immutable name for a node in one language, made of node_id, lang and name, all required. Nulls
 * are rejected in the constructor, so equals and hashCode work on all three fields without checks.
 * Because lang is part of equality, the same node_id with two languages gives two distinct values,
 * which can sit side by side in a set.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_NodeName extends NodeName {

    private final String node_id;
    private final String lang;
    private final String name;

    $AutoValue_NodeName(
            String node_id,
            String lang,
            String name) {
        // Each null check throws before its assignment, and the message names the field.
        if (node_id == null) {
            throw new NullPointerException("Null node_id");
        }
        this.node_id = node_id;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String node_id() {
        return node_id;
    }

    @Override
    public String lang() {
        return lang;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "NodeName{"
                + "node_id=" + node_id + ", "
                + "lang=" + lang + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NodeName is accepted, and all three strings must match, case included.
        if (o instanceof NodeName) {
            NodeName that = (NodeName) o;
            return (this.node_id.equals(that.node_id()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then XOR each field's hash, in field order. The multiply before
        // each XOR keeps equal strings in different fields from cancelling out.
        int h = 1;
        h *= 1000003;
        h ^= this.node_id.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
