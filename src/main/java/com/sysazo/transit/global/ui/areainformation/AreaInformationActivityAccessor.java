/*
 * Lets code in this package assign an AreaInformationPresenter to the activity's package-private
 * presenter field.
 */
package com.sysazo.transit.global.ui.areainformation;

import com.sysazo.transit.global.ui.areainformation.AreaInformationPresenter;

public abstract class AreaInformationActivityAccessor {

    public static void setPresenter(
            AreaInformationActivity object, AreaInformationPresenter presenter) {
        object.presenter = presenter;
    }

}
