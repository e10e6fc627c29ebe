/*
 * Models area names per language and makes them Parcelable. SelectByLang rows are read through its
 * MAPPER. create turns one of those rows into the outer type by passing all four fields to
 * FACTORY's creator, which builds an AutoValue_AreaName.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.AreaNameModel;

public abstract class AreaName implements AreaNameModel, Parcelable {
    public static final Factory<AreaName> FACTORY = new Factory<>(AutoValue_AreaName::new);

    public static AreaName create(final SelectByLang model) {
        return FACTORY.creator.create(model.area_code(), model.lang(), model.name(), model.ruby());
    }

    public abstract String area_code();

    public abstract String lang();

    public abstract String name();

    public abstract String ruby();

    public abstract static class SelectByLang implements Select_by_langModel, Parcelable {
        public static final Select_by_langCreator<SelectByLang> CREATOR = AutoValue_AreaName_SelectByLang::new;
        public static final Select_by_langMapper<SelectByLang> MAPPER = new Select_by_langMapper<>(CREATOR);

        public static SelectByLang copy(final SelectByLang model) {
            // Rebuilds through CREATOR, so the copy is always an AutoValue_AreaName_SelectByLang,
            // even if the argument is some other implementation.
            return CREATOR.create(model.area_code(), model.lang(), model.name(), model.ruby());
        }

        public abstract String area_code();

        public abstract String lang();

        public abstract String name();

        public abstract String ruby();
    }
}
