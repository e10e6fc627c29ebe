/*
 * Models airport names per language for SQLDelight queries and makes them Parcelable. The outer
 * type holds code, language, name and ruby. Three nested row types come from lookups by code, by
 * country code and by nearness. Each of these also carries a node id plus lon and lat as longs.
 * Each create overload narrows one of those rows to the outer type, so callers can handle results
 * from any lookup alike. FACTORY also supplies two mappers that read only an airport code.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.AirportNameModel;
import com.squareup.sqldelight.RowMapper;

abstract public class AirportName implements AirportNameModel, Parcelable {
    public static final Factory<AirportName> FACTORY = new Factory<>(AutoValue_AirportName::new);
    /**
     * The word lookup reads codes through the Alt mapper and the code lookup through the plain
     * one; each row yields one String.
     */
    public static final RowMapper<String> SELECT_CODE_BY_WORD_MAPPER = FACTORY.airportCodeMapperAlt();
    public static final RowMapper<String> SELECT_CODE_BY_CODE_MAPPER = FACTORY.airportCodeMapper();

    public static AirportName create(final SelectByCode model) {
        // The row's code() becomes airport_code; node_id, lon and lat are dropped, so this value
        // cannot be turned back into the full row.
        return FACTORY.creator.create(model.code(), model.lang(), model.name(), model.ruby());
    }

    public static AirportName create(final SelectByCountryCode model) {
        // Same narrowing as for SelectByCode; a separate overload is needed because the three row
        // types share no common type here.
        return FACTORY.creator.create(model.code(), model.lang(), model.name(), model.ruby());
    }

    public static AirportName create(final SelectNearby model) {
        return FACTORY.creator.create(model.code(), model.lang(), model.name(), model.ruby());
    }

    public abstract String airport_code();

    public abstract String lang();

    public abstract String name();

    public abstract String ruby();

    public abstract static class SelectByCode implements Select_by_codeModel, Parcelable {
        public static final Select_by_codeCreator<SelectByCode> CREATOR = AutoValue_AirportName_SelectByCode::new;
        public static final Select_by_codeMapper<SelectByCode> MAPPER = new Select_by_codeMapper<>(CREATOR);

        public static SelectByCode copy(final SelectByCode model) {
            // The argument order must match the constructor's: node_id first, then lang, name,
            // ruby, lon before lat, and code last.
            return CREATOR.create(model.node_id(), model.lang(), model.name(), model.ruby(), model.lon(), model.lat(), model.code());
        }

        public abstract String code();

        public abstract String lang();

        public abstract long lat();

        public abstract long lon();

        public abstract String name();

        public abstract String node_id();

        public abstract String ruby();
    }

    public abstract static class SelectByCountryCode implements Select_by_country_codeModel, Parcelable {
        public static final Select_by_country_codeCreator<SelectByCountryCode> CREATOR = AutoValue_AirportName_SelectByCountryCode::new;
        public static final Select_by_country_codeMapper<SelectByCountryCode> MAPPER = new Select_by_country_codeMapper<>(CREATOR);

        public static SelectByCountryCode copy(final SelectByCountryCode model) {
            // Rebuilds through CREATOR, so the copy is always an
            // AutoValue_AirportName_SelectByCountryCode, with the same field order as the other
            // copy methods.
            return CREATOR.create(model.node_id(), model.lang(), model.name(), model.ruby(), model.lon(), model.lat(), model.code());
        }

        public abstract String code();

        public abstract String lang();

        public abstract long lat();

        public abstract long lon();

        public abstract String name();

        public abstract String node_id();

        public abstract String ruby();
    }

    public abstract static class SelectNearby implements Select_nearbyModel, Parcelable {
        public static final Select_nearbyCreator<SelectNearby> CREATOR = AutoValue_AirportName_SelectNearby::new;
        public static final Select_nearbyMapper<SelectNearby> MAPPER = new Select_nearbyMapper<>(CREATOR);

        public static SelectNearby copy(final SelectNearby model) {
            // Same field order as the other two copy methods; the result is always an
            // AutoValue_AirportName_SelectNearby.
            return CREATOR.create(model.node_id(), model.lang(), model.name(), model.ruby(), model.lon(), model.lat(), model.code());
        }

        public abstract String code();

        public abstract String lang();

        public abstract long lat();

        public abstract long lon();

        public abstract String name();

        public abstract String node_id();

        public abstract String ruby();
    }
}
