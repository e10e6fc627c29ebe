/*
 * Describes one spot as an immutable value of nine fields: several strings, a
 * SpotDetail.Identifier provider, a SpotDetail.Coordinate, and lists of SpotDetail.Category and
 * SpotDetail.Detail. Only code and name are required. The constructor throws if either is null and
 * accepts null for the other seven. equals and hashCode follow that split, comparing code and name
 * directly and guarding the rest with null branches. Nested values are compared through their own
 * equals, so two items are equal only when their categories, details and the labels and images
 * inside those details all match.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_SpotDetail_Item extends SpotDetail.Item {

    /**
     * code and name are the only fields guaranteed to be non-null after construction.
     */
    private final String code;
    private final SpotDetail.Identifier provider;
    private final String name;
    private final String phone;
    private final String description;
    private final String addressName;
    private final SpotDetail.Coordinate coord;
    private final List<SpotDetail.Category> categories;
    private final List<SpotDetail.Detail> details;

    $$AutoValue_SpotDetail_Item(
            String code,
            SpotDetail.Identifier provider,
            String name,
            String phone,
            String description,
            String addressName,
            SpotDetail.Coordinate coord,
            List<SpotDetail.Category> categories,
            List<SpotDetail.Detail> details) {
        // code is checked before anything is stored, and name is checked after provider is stored.
        // If both are null, the message is Null code.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        // provider, phone, description, addressName, coord and both lists are stored as given,
        // including null, and the lists are not copied.
        this.provider = provider;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.phone = phone;
        this.description = description;
        this.addressName = addressName;
        this.coord = coord;
        this.categories = categories;
        this.details = details;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public SpotDetail.Identifier provider() {
        return provider;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String addressName() {
        return addressName;
    }

    @Override
    public SpotDetail.Coordinate coord() {
        return coord;
    }

    @Override
    public List<SpotDetail.Category> categories() {
        return categories;
    }

    @Override
    public List<SpotDetail.Detail> details() {
        return details;
    }

    /**
     * Nested values print through their own toString, so the output spells out the provider,
     * coordinate, categories and details in full. A null field prints as null.
     */
    @Override
    public String toString() {
        return "Item{"
                + "code=" + code + ", "
                + "provider=" + provider + ", "
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "description=" + description + ", "
                + "addressName=" + addressName + ", "
                + "coord=" + coord + ", "
                + "categories=" + categories + ", "
                + "details=" + details
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail.Item) {
            SpotDetail.Item that = (SpotDetail.Item) o;
            // The nine comparisons short-circuit in declaration order, so a differing code is
            // found before any list is compared. The category and detail lists must hold equal
            // elements in the same order.
            return (this.code.equals(that.code()))
                    && ((this.provider == null) ? (that.provider() == null) : this.provider.equals(that.provider()))
                    && (this.name.equals(that.name()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.addressName == null) ? (that.addressName() == null) : this.addressName.equals(that.addressName()))
                    && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
                    && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
                    && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All nine fields are mixed in declaration order. A null optional field contributes 0, but
        // its multiplication still happens, so moving a value to a different field changes the
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= (this.provider == null) ? 0 : this.provider.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.addressName == null) ? 0 : this.addressName.hashCode();
        h *= 1000003;
        h ^= (this.coord == null) ? 0 : this.coord.hashCode();
        h *= 1000003;
        h ^= (this.categories == null) ? 0 : this.categories.hashCode();
        h *= 1000003;
        h ^= (this.details == null) ? 0 : this.details.hashCode();
        return h;
    }

}
