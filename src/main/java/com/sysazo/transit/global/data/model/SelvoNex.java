/*
 * Value type for one row with a map id and node, spot and trans-to ids. It also holds four edge
 * values (_bottom, _left, _right, _top), plus cx, cy, radius and a version. The full type is read
 * through MAPPER. The by-node-id and by-rect queries each return a seven-column projection through
 * their own creator and mapper.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.SelvoNexModel;

@AutoValue
public abstract class SelvoNex implements SelvoNexModel, Parcelable {

    public static final SelvoNexModel.Factory<SelvoNex> FACTORY = new SelvoNexModel.Factory<>(AutoValue_SelvoNex::new);

    public static final SelvoNexModel.Mapper<SelvoNex> MAPPER = new SelvoNexModel.Mapper<>(FACTORY);

    public abstract long _bottom();

    public abstract long _left();

    public abstract long _map_id();

    public abstract String _node_id();

    public abstract long _right();

    public abstract String _spot_id();

    public abstract long _top();

    public abstract String _trans_to_id();

    public abstract long cx();

    public abstract long cy();

    public abstract long radius();

    public abstract long version();

    /**
     * Projection of the by-node-id query; _bottom, _left, _right, _top and version from SelvoNex
     * are not included.
     */
    @AutoValue
    public abstract static class SelectByNodeId implements Select_by_node_idModel, Parcelable {

        /**
         * The constants carry NODE_ID and RECT prefixes rather than the plain CREATOR and MAPPER
         * names used in the other model classes.
         */
        public static final Select_by_node_idCreator<SelectByNodeId> NODE_ID_CREATOR = AutoValue_SelvoNex_SelectByNodeId::new;

        public static final Select_by_node_idMapper<SelectByNodeId> NODE_ID_MAPPER = new Select_by_node_idMapper<>(NODE_ID_CREATOR);

        public abstract long _map_id();

        public abstract String _node_id();

        public abstract String _spot_id();

        public abstract String _trans_to_id();

        public abstract long cx();

        public abstract long cy();

        public abstract long radius();
    }

    /**
     * Carries exactly the same seven columns as SelectByNodeId, so it leaves out the same edge
     * values and version; only the query it is bound to differs.
     */
    @AutoValue
    public abstract static class SelectByRect implements Select_by_rectModel, Parcelable {

        public static final Select_by_rectCreator<SelectByRect> RECT_CREATOR = AutoValue_SelvoNex_SelectByRect::new;

        public static final Select_by_rectMapper<SelectByRect> RECT_MAPPER = new Select_by_rectMapper<>(RECT_CREATOR);

        public abstract long _map_id();

        public abstract String _node_id();

        public abstract String _spot_id();

        public abstract String _trans_to_id();

        public abstract long cx();

        public abstract long cy();

        public abstract long radius();
    }
}
