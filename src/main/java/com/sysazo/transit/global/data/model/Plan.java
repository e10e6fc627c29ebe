/*
 * Immutable value type holding a plan's color, id and style, created through the AutoValue
 * constructor given to the factory; SELECT_COLOR_MAPPER reads query rows as bare color strings.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.PlanModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class Plan implements Parcelable {

    public static final PlanModel.Factory<Plan> FACTORY = new PlanModel.Factory<>(AutoValue_Plan::new);

    public static final RowMapper<String> SELECT_COLOR_MAPPER = FACTORY.colorMapper();

    public abstract String color();

    public abstract String id();

    public abstract long style();
}
