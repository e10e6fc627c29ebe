/*
 * Binds five views from the fragment's layout to its fields and later clears them. The constructor
 * finds each view by id under the given root view, checks its type and stores it on the fragment.
 * unbind nulls the same fields and drops its reference to the fragment. A second unbind throws, so
 * each binding can be cleared only once.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class FlightDeliveryNameFragment_ViewBinding implements Unbinder {

    private FlightDeliveryNameFragment target;

    public FlightDeliveryNameFragment_ViewBinding(FlightDeliveryNameFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        target.mDeliveryInput = Utils.findRequiredViewAsType(source, R.id.input_delivery, "field 'mDeliveryInput'", EditText.class);
        target.mAirlineInput = Utils.findRequiredViewAsType(source, R.id.input_airline, "field 'mAirlineInput'", AutoCompleteTextView.class);
        target.mDateInput = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'mDateInput'", TextView.class);
        target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'mSearchButton'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        FlightDeliveryNameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mDeliveryInput = null;
        target.mAirlineInput = null;
        target.mDateInput = null;
        target.mSearchButton = null;
    }
}
