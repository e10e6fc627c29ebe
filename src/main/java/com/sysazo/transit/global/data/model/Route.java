/*
 * Immutable value type for one section of a route. It holds start, goal, destination and exchange
 * node ids, an operation id, a relline id, a section number, a method, a time and a wait time.
 * FACTORY builds it through the AutoValue constructor, and MAPPER turns full rows into Route
 * objects.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.RouteModel;

@AutoValue
public abstract class Route implements RouteModel, Parcelable {

    public static final RouteModel.Factory<Route> FACTORY = new RouteModel.Factory<>(AutoValue_Route::new);

    public static final RouteModel.Mapper<Route> MAPPER = new RouteModel.Mapper<>(FACTORY);

    public abstract String destination_node_id();

    public abstract String exchange_node_id();

    public abstract String goal_node_id();

    public abstract long method();

    public abstract String operation_id();

    public abstract String relline_id();

    public abstract long section_no();

    public abstract String start_node_id();

    public abstract long time();

    public abstract Long wait_time();
}
