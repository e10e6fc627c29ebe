/*
 * Copies the three @State fields of FlightRouteSearchFragment into a Bundle and back, the airports
 * as Parcelables and the date as a Serializable, with each key passed through the helper built
 * here from the class-name string and the bundler map.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.os.Bundle;

import com.sysazo.transit.global.data.model.AirportName;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class FlightRouteSearchFragment$$Icepick<T extends FlightRouteSearchFragment>
        extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H
            = new Injector.Helper("com.sysazo.transit.global.ui.flightpage.FlightRouteSearchFragment$$Icepick.",
                                  BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle, as on a first creation, leaves the fragment's fields as they are.
        if (state == null) return;
        target.mStart = (AirportName) H.getParcelable(state, "mStart");
        target.mGoal = (AirportName) H.getParcelable(state, "mGoal");
        target.mDateTime = (LocalDateTime) H.getSerializable(state, "mDateTime");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // The parent's state is written before this class's fields, mirroring restore, which reads
        // them after.
        super.save(target, state);
        H.putParcelable(state, "mStart", target.mStart);
        H.putParcelable(state, "mGoal", target.mGoal);
        H.putSerializable(state, "mDateTime", target.mDateTime);
    }
}
