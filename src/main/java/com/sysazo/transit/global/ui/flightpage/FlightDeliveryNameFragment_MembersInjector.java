package com.sysazo.transit.global.ui.flightpage;

/**
 * Assigns the presenter directly, so the presenter field must stay non-private.
 */
public final class FlightDeliveryNameFragment_MembersInjector {

    /**
     * Injects the dependency {@code FlightDeliveryNameFragment#presenter} into {@code
     * instance}.
     */
    public static void injectPresenter(FlightDeliveryNameFragment instance,
                                       FlightDeliveryNamePagePresenter presenter) {
        instance.presenter = presenter;
    }
}
