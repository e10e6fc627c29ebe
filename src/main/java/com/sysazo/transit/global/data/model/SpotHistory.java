/*
 * Value type for a history entry recording a spot code for an area with a timestamp. MAPPER reads
 * full rows, while the two RowMappers read the by-area queries as plain code strings and a Long
 * count.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.SpotHistoryModel;
import com.squareup.sqldelight.RowMapper;

/**
 * スポット履歴モデルクラス
 */
@AutoValue
public abstract class SpotHistory implements SpotHistoryModel, Parcelable {

    public static final SpotHistoryModel.Factory<SpotHistory> FACTORY = new SpotHistoryModel.Factory<>(AutoValue_SpotHistory::new);

    public static final SpotHistoryModel.Mapper<SpotHistory> MAPPER = new SpotHistoryModel.Mapper<>(FACTORY);

    public static final RowMapper<String> SELECT_BY_AREA_MAPPER = FACTORY.codeMapper();

    public static final RowMapper<Long> COUNT_BY_AREA_MAPPER = FACTORY.countMapper();

    public abstract String area();

    public abstract String code();

    public abstract String timestamp();
}
