/*
 * Declares the fare model between a start and a goal node, with ticket and ic_card amounts as
 * Double and a FACTORY backed by AutoValue_Fare.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.sysazo.transit.data.model.FareModel;
import com.squareup.sqldelight.RowMapper;

public abstract class Fare implements FareModel, Parcelable {

    public static final FareModel.Factory<Fare> FACTORY = new FareModel.Factory<>(AutoValue_Fare::new);

    /**
     * Both mappers come from FACTORY and map a row to a single Double, one for the ticket query
     * and one for the IC query.
     */
    public static final RowMapper<Double> SELECT_TICKET_MAPPER = FACTORY.optionalDoubleMapper();
    public static final RowMapper<Double> SELECT_IC_MAPPER = FACTORY.nullableDoubleMapper();

    public abstract String goal_node_id();

    public abstract Double ic_card();

    public abstract String start_node_id();

    public abstract Double ticket();
}
