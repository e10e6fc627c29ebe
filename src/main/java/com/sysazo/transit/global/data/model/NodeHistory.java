/*
 * Declares node history entries of area, id and timestamp. FACTORY builds them through
 * AutoValue_NodeHistory, and MAPPER maps full rows through that factory.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.NodeHistoryModel;
import com.squareup.sqldelight.RowMapper;

public abstract class NodeHistory implements NodeHistoryModel, Parcelable {

    public static final Factory<NodeHistory> FACTORY = new Factory<>(AutoValue_NodeHistory::new);

    public static final Mapper<NodeHistory> MAPPER = new Mapper<>(FACTORY);

    /**
     * The by-area query maps to just the id string and the count query to a Long, each mapper
     * taken from FACTORY.
     */
    public static final RowMapper<String> SELECT_BY_AREA_MAPPER = FACTORY.idMapper();
    public static final RowMapper<Long> COUNT_BY_AREA_MAPPER = FACTORY.countMapper();

    public abstract String area();

    public abstract String id();

    public abstract String timestamp();
}
