/*
 * Models one airport history row, an airport code with a timestamp kept as text, and makes it
 * Parcelable. MAPPER reads whole rows into AutoValue_AirportHistory through FACTORY; the other two
 * mappers read only the code column or a single Long count.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.AirportHistoryModel;
import com.squareup.sqldelight.RowMapper;

public abstract class AirportHistory implements AirportHistoryModel, Parcelable {
    public static final Factory<AirportHistory> FACTORY = new Factory<>(AutoValue_AirportHistory::new);
    public static final Mapper<AirportHistory> MAPPER = new Mapper<>(FACTORY);

    public static final RowMapper<String> SELECT_ALL_MAPPER = FACTORY.airportCodeMapper();

    public static final RowMapper<Long> COUNT_ALL_MAPPER = FACTORY.countMapper();

    public abstract String airport_code();

    public abstract String timestamp();
}
