/*
 * Value types for the stops of a plan, where each stop ties a plan_id and a sequence number to a
 * node_id and a time. Besides full-row objects, the factory supplies single-column mappers that
 * return plan ids, colors and sequence numbers. The descending and ascending projections carry the
 * same four columns. SelectNodeAsc.convert turns a descending row, or an ascending row with a new
 * time, into an ascending row, so callers can handle both query orders as one type.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.PlanStopModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class PlanStop implements Parcelable {

    public static final PlanStopModel.Factory<PlanStop> FACTORY = new PlanStopModel.Factory<>(AutoValue_PlanStop::new);

    public static final RowMapper<String> SELECT_PLANS_BY_NODE_MAPPER = FACTORY.stringMapper();

    public static final RowMapper<String> SELECT_COLORS_BY_NODE_MAPPER = FACTORY.nullableStringMapper();

    /**
     * Maps each row to a single Long, so the seq query yields numbers rather than PlanStop
     * objects.
     */
    public static final RowMapper<Long> SELECT_SEQ_MAPPER = FACTORY.longMapper();

    public abstract String plan_id();

    public abstract long seq();

    public abstract String node_id();

    public abstract long time();

    /**
     * Row of the plans-by-node-and-color query, pairing each plan_id with a color.
     */
    @AutoValue
    public abstract static class SelectPlansByNodeAndColor implements PlanStopModel.Select_plans_by_node_and_colorModel, Parcelable {

        public static final PlanStopModel.Select_plans_by_node_and_colorCreator<PlanStop.SelectPlansByNodeAndColor> CREATOR = AutoValue_PlanStop_SelectPlansByNodeAndColor::new;

        public static final PlanStopModel.Select_plans_by_node_and_colorMapper<SelectPlansByNodeAndColor> MAPPER = new PlanStopModel.Select_plans_by_node_and_colorMapper<>(CREATOR);

        public abstract String color();

        public abstract String plan_id();
    }

    @AutoValue
    public abstract static class SelectNodeDesc implements PlanStopModel.Select_nodes_descModel, Parcelable {

        public static final PlanStopModel.Select_nodes_descCreator<SelectNodeDesc> CREATOR = AutoValue_PlanStop_SelectNodeDesc::new;

        public static final PlanStopModel.Select_nodes_descMapper<SelectNodeDesc> MAPPER = new PlanStopModel.Select_nodes_descMapper<>(CREATOR);

        public abstract String plan_id();

        public abstract long seq();

        public abstract String node_id();

        public abstract long time();
    }

    @AutoValue
    public abstract static class SelectNodeAsc implements PlanStopModel.Select_nodes_ascModel, Parcelable {

        public static final PlanStopModel.Select_nodes_ascCreator<SelectNodeAsc> CREATOR = AutoValue_PlanStop_SelectNodeAsc::new;

        public static final PlanStopModel.Select_nodes_ascMapper<SelectNodeAsc> MAPPER = new PlanStopModel.Select_nodes_ascMapper<>(CREATOR);

        /**
         * Copies all four fields unchanged, so only the type changes; the row's values and its
         * position in any list the caller builds stay the same.
         */
        public static SelectNodeAsc convert(SelectNodeDesc nodeDesc) {
            return CREATOR.create(nodeDesc.plan_id(), nodeDesc.seq(), nodeDesc.node_id(), nodeDesc.time());
        }

        // Same stop with the time replaced
        public static SelectNodeAsc convert(SelectNodeAsc nodeDesc, long time) {
            // Keeps plan_id, seq and node_id. For example, a stop with seq 3 and time 600 passed
            // with time 720 yields seq 3 and time 720, while the immutable argument keeps time
            // 600.
            return CREATOR.create(nodeDesc.plan_id(), nodeDesc.seq(), nodeDesc.node_id(), time);
        }

        public abstract String plan_id();

        public abstract long seq();

        public abstract String node_id();

        public abstract long time();
    }
}
