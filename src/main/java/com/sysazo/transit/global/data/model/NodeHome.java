/*
 * Immutable, parcelable value object for a row holding an area, an id and a timestamp. FACTORY
 * builds instances through the AutoValue constructor, and MAPPER turns full rows into NodeHome
 * objects.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.NodeHomeModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class NodeHome implements NodeHomeModel, Parcelable {

    public static final NodeHomeModel.Factory<NodeHome> FACTORY = new NodeHomeModel.Factory<>(AutoValue_NodeHome::new);

    public static final NodeHomeModel.Mapper<NodeHome> MAPPER = new NodeHomeModel.Mapper<>(FACTORY);

    /**
     * Maps each row to a single String from the factory's id mapper, so the by-area query returns
     * bare strings, not NodeHome objects.
     */
    public static final RowMapper<String> SELECT_BY_AREA_MAPPER = FACTORY.idMapper();

    public abstract String area();

    public abstract String id();

    public abstract String timestamp();
}
