/*
 * Declares the node model: an id, lat and lon as long, timezone_id and type, with a FACTORY that
 * builds nodes through AutoValue_Node.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.NodeModel;
import com.squareup.sqldelight.RowMapper;

public abstract class Node implements NodeModel, Parcelable {

    public static final Factory<Node> FACTORY = new Factory<>(AutoValue_Node::new);

    public static final RowMapper<String> SELECT_TIMEZONE_MAPPER = FACTORY.timezoneMapper();

    /**
     * The NodeName row supplies only node_id, lon, lat and type, so the creator's last argument is
     * filled with an empty string.
     */
    public static Node create(NodeName.SelectById entity) {
        return FACTORY.creator.create(entity.node_id(), entity.lon(), entity.lat(), entity.type(), "");
    }

    public abstract String id();

    public abstract long lat();

    public abstract long lon();

    public abstract String timezone_id();

    public abstract String type();
}
