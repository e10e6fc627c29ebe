/*
 * Carries a flight status as a code string and a name string, with detail and cause each given as
 * a NameCode. Any part may be null. Point holds one Status, and two statuses are equal only when
 * both strings and both nested NameCode values match.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightInfo_Status extends FlightInfo.Status {
    private final String code;
    private final String name;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameCode detail;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameCode cause;

    $$AutoValue_FlightInfo_Status(
            String code,
            String name,
            com.sysazo.transit.global.data.model.FlightInfo.NameCode detail,
            com.sysazo.transit.global.data.model.FlightInfo.NameCode cause) {
        // Nothing is validated, so a status with only a code and no detail or cause is stored with
        // nulls, and the null-aware equals and hashCode below rely on that.
        this.code = code;
        this.name = name;
        this.detail = detail;
        this.cause = cause;
    }
    @Override
    public String code() {
        return code;
    }
    @Override
    public String name() {
        return name;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameCode detail() {
        return detail;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameCode cause() {
        return cause;
    }

    @Override
    public String toString() {
        return "Status{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "detail=" + detail + ", "
                + "cause=" + cause
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.Status) {
            FlightInfo.Status that = (FlightInfo.Status) o;
            // The strings are compared first, then detail and cause through NameCode.equals. A
            // cause of null equals only another null cause, not a NameCode whose fields are all
            // null.
            return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.detail == null) ? (that.detail() == null) : this.detail.equals(that.detail()))
                    && ((this.cause == null) ? (that.cause() == null) : this.cause.equals(that.cause()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds code, name, detail and cause in order with multiply-then-XOR, and a null counts as
        // 0. A null detail and a NameCode with all fields null therefore hash differently,
        // matching how equals separates them.
        int h = 1;
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : this.detail.hashCode();
        h *= 1000003;
        h ^= (cause == null) ? 0 : this.cause.hashCode();
        return h;
    }

}
