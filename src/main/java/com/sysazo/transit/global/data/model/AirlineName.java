/*
 * Models airline name rows read through SQLDelight and makes them Parcelable so they can pass
 * between Android components. The outer type holds one name per airline code and language. Its
 * FACTORY builds AutoValue_AirlineName values and supplies two mappers that read only an airline
 * code. The nested SelectByCode and SelectByWord types describe rows from two lookups that also
 * carry an ICAO code. create(SelectByCode) narrows such a row to the outer type.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.AirlineNameModel;
import com.squareup.sqldelight.RowMapper;

public abstract class AirlineName implements AirlineNameModel, Parcelable {
    /**
     * Each creator call made through this factory constructs an AutoValue_AirlineName, the class
     * that defines the Parcel layout.
     */
    public static final Factory<AirlineName> FACTORY = new Factory<>(AutoValue_AirlineName::new);
    /**
     * Each of the two mappers turns a row into one String code; the word lookup uses the Alt
     * variant and the code lookup uses the plain one.
     */
    public static final RowMapper<String> SELECT_CODE_BY_WORD_MAPPER = FACTORY.airlineCodeMapperAlt();
    public static final RowMapper<String> SELECT_CODE_BY_CODE_MAPPER = FACTORY.airlineCodeMapper();

    public static AirlineName create(final SelectByCode model) {
        // The icao_code is dropped because the outer type has no such field, while ruby passes
        // through as is, null included.
        return FACTORY.creator.create(model.airline_code(), model.lang(), model.name(), model.ruby());
    }

    public abstract String airline_code();

    public abstract String lang();

    public abstract String name();

    public abstract String ruby();

    public abstract static class SelectByCode implements Select_by_codeModel, Parcelable {
        public static final Select_by_codeCreator<SelectByCode> CREATOR = AutoValue_AirlineName_SelectByCode::new;
        public static final Select_by_codeMapper<SelectByCode> MAPPER = new Select_by_codeMapper<>(CREATOR);

        public static SelectByCode copy(final SelectByCode model) {
            // Rebuilds the row through CREATOR, so the result is always an
            // AutoValue_AirlineName_SelectByCode whatever implementation is passed in.
            return CREATOR.create(model.airline_code(), model.lang(), model.name(), model.ruby(), model.icao_code());
        }

        public static SelectByCode create(final String airline_code, final String lang, final String name, final String ruby, final String icao_code) {
            return CREATOR.create(airline_code, lang, name, ruby, icao_code);
        }

        public abstract String airline_code();

        public abstract String icao_code();

        public abstract String lang();

        @Override
        public abstract String name();

        public abstract String ruby();
    }

    public abstract static class SelectByWord implements Select_by_wordModel, Parcelable {
        public static final Select_by_wordCreator<SelectByWord> CREATOR = AutoValue_AirlineName_SelectByWord::new;
        public static final Select_by_wordMapper<SelectByWord> MAPPER = new Select_by_wordMapper<>(CREATOR);

        public static SelectByWord copy(final SelectByWord model) {
            // The arguments follow the creator's order: airline_code, lang, name, ruby, then
            // icao_code last.
            return CREATOR.create(model.airline_code(), model.lang(), model.name(), model.ruby(), model.icao_code());
        }

        public abstract String airline_code();

        public abstract String icao_code();

        public abstract String lang();

        public abstract String name();

        public abstract String ruby();
    }
}
