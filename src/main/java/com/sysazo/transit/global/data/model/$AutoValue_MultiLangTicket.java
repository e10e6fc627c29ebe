/*
 * Immutable value for a ticket record of seven strings: an id, main and sub names, main and sub
 * descriptions, a code and an image path. The constructor requires ticketId, mainName,
 * mainDescription, code and imagePath to be non-null and allows subName and subDescription to be
 * null. equals, hashCode and toString follow that split: required fields are dereferenced without
 * checks and only the two sub fields are null-guarded. Relaxing a constructor check would
 * therefore make those methods throw on such a ticket.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_MultiLangTicket extends MultiLangTicket {

    private final String ticketId;
    private final String mainName;
    private final String subName;
    private final String mainDescription;
    private final String subDescription;
    private final String code;
    private final String imagePath;

    $AutoValue_MultiLangTicket(
            String ticketId,
            String mainName,
            String subName,
            String mainDescription,
            String subDescription,
            String code,
            String imagePath) {
        // Checks run in parameter order, so a ticket missing both mainName and code reports only
        // mainName.
        if (ticketId == null) {
            throw new NullPointerException("Null ticketId");
        }
        this.ticketId = ticketId;
        if (mainName == null) {
            throw new NullPointerException("Null mainName");
        }
        this.mainName = mainName;
        this.subName = subName;
        if (mainDescription == null) {
            throw new NullPointerException("Null mainDescription");
        }
        this.mainDescription = mainDescription;
        this.subDescription = subDescription;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (imagePath == null) {
            throw new NullPointerException("Null imagePath");
        }
        this.imagePath = imagePath;
    }

    @Override
    public String ticketId() {
        return ticketId;
    }

    @Override
    public String mainName() {
        return mainName;
    }

    @Override
    public String subName() {
        return subName;
    }

    @Override
    public String mainDescription() {
        return mainDescription;
    }

    @Override
    public String subDescription() {
        return subDescription;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String imagePath() {
        return imagePath;
    }

    @Override
    public String toString() {
        // Strings are concatenated unquoted, so a null sub field prints as null.
        return "MultiLangTicket{"
                + "ticketId=" + ticketId + ", "
                + "mainName=" + mainName + ", "
                + "subName=" + subName + ", "
                + "mainDescription=" + mainDescription + ", "
                + "subDescription=" + subDescription + ", "
                + "code=" + code + ", "
                + "imagePath=" + imagePath
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiLangTicket) {
            MultiLangTicket that = (MultiLangTicket) o;
            // Matches any MultiLangTicket by accessor values, field by field, and stops at the
            // first difference.
            return (this.ticketId.equals(that.ticketId()))
                    && (this.mainName.equals(that.mainName()))
                    && ((this.subName == null) ? (that.subName() == null) : this.subName.equals(that.subName()))
                    && (this.mainDescription.equals(that.mainDescription()))
                    && ((this.subDescription == null) ? (that.subDescription() == null) : this.subDescription.equals(that.subDescription()))
                    && (this.code.equals(that.code()))
                    && (this.imagePath.equals(that.imagePath()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash follows the fields in declaration order; reordering this chain changes the hash
        // values but keeps them consistent with equals as long as the same seven fields stay in
        // it.
        int h = 1;
        h *= 1000003;
        h ^= this.ticketId.hashCode();
        h *= 1000003;
        h ^= this.mainName.hashCode();
        h *= 1000003;
        h ^= (this.subName == null) ? 0 : this.subName.hashCode();
        h *= 1000003;
        h ^= this.mainDescription.hashCode();
        h *= 1000003;
        // A null subDescription contributes 0, so it only adds a multiply step; equals still tells
        // it apart from any non-null value.
        h ^= (this.subDescription == null) ? 0 : this.subDescription.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.imagePath.hashCode();
        return h;
    }

}
