/*
 * Declares the data version model, an area_code with four version strings. FACTORY is wired to
 * AutoValue_DataVersion, and MAPPER is built on that factory so rows map into DataVersion objects.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.DataVersionModel;

public abstract class DataVersion implements DataVersionModel, Parcelable {

    public static final Factory<DataVersion> FACTORY
            = new Factory<>(AutoValue_DataVersion::new);

    public static final Mapper<DataVersion> MAPPER = new Mapper<>(FACTORY);

    @Override
    public abstract String area_code();

    public abstract String article_ver();

    public abstract String info_ver();

    public abstract String route_ver();

    public abstract String tile_ver();
}
