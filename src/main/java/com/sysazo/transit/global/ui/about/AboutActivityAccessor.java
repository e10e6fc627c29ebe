/*
 * Lets code in this package set AboutActivity's package-private component field directly.
 */
package com.sysazo.transit.global.ui.about;

import app.transit.data.TransitDataRepository;

public abstract class AboutActivityAccessor {

    public static void setComponent(
            AboutActivity object, TransitDataRepository component) {
        object.component = component;
    }

}
