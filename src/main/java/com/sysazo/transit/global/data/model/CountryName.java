/*
 * Defines the country name model of four strings, country_code, lang, name and ruby, along with a
 * nested SelectByAreaCode row holding the same four values. FACTORY builds CountryName objects
 * through AutoValue_CountryName, and create turns a SelectByAreaCode row into a full CountryName
 * by passing its four fields to that factory's creator. The nested class supplies its own CREATOR
 * and a MAPPER built on it.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.CountryNameModel;

public abstract class CountryName implements CountryNameModel, Parcelable {

    public static final Factory<CountryName> FACTORY = new CountryNameModel.Factory<>(
            AutoValue_CountryName::new);

    public static CountryName create(SelectByAreaCode entity) {
        return FACTORY.creator.create(entity.country_code(),
                entity.lang(),
                entity.name(),
                entity.ruby());
    }

    public abstract String country_code();

    public abstract String lang();

    public abstract String name();

    public abstract String ruby();

    public abstract static class SelectByAreaCode implements Select_by_area_codeModel, Parcelable {

        public static final Select_by_area_codeCreator<SelectByAreaCode> CREATOR
                = AutoValue_CountryName_SelectByAreaCode::new;

        public static final Select_by_area_codeMapper<SelectByAreaCode> MAPPER =
                new Select_by_area_codeMapper<>(CREATOR);

        /**
         * Builds a fresh row through CREATOR from the four accessors of model, so the result holds
         * the same four values as model.
         */
        public static SelectByAreaCode copy(SelectByAreaCode model) {
            return CREATOR.create(model.country_code(), model.lang(), model.name(), model.ruby());
        }

        public abstract String country_code();

        public abstract String lang();

        public abstract String name();

        public abstract String ruby();
    }
}
