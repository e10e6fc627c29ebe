/*
 * Value type for a plan's name in one language, plus a projection for the by-id query. The factory
 * supplies three String row mappers for the id, name and id-by-name queries, so those queries
 * yield strings rather than PlanName objects. SelectById rows come back as full plan_id, lang and
 * name records.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.PlanNameModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class PlanName implements Parcelable {

    public static final PlanNameModel.Factory<PlanName> FACTORY = new PlanNameModel.Factory<>(AutoValue_PlanName::new);

    /**
     * The three mappers here come from different factory methods, but each maps a row to one
     * String; pair each one with its own query.
     */
    public static final RowMapper<String> SELECT_ID_MAPPER = FACTORY.stringMapper();

    public static final RowMapper<String> SELECT_NAME_MAPPER = FACTORY.textMapper();

    public static final RowMapper<String> SELECT_ID_BY_NAME_MAPPER = FACTORY.valueMapper();

    public abstract String plan_id();

    public abstract String lang();

    public abstract String name();

    @AutoValue
    public abstract static class SelectById implements PlanNameModel.Select_by_idModel, Parcelable {

        public static final PlanNameModel.Select_by_idCreator<SelectById> CREATOR = AutoValue_PlanName_SelectById::new;

        public static final PlanNameModel.Select_by_idMapper<SelectById> MAPPER = new PlanNameModel.Select_by_idMapper<>(CREATOR);

        /**
         * Returns a new instance built through CREATOR that is value-equal to the source.
         */
        public static PlanName.SelectById copy(SelectById source) {
            return SelectById.CREATOR.create(source.plan_id(), source.lang(), source.name());
        }

        public abstract String plan_id();

        public abstract String lang();

        public abstract String name();
    }
}
