/*
 * Binds four views from an AirportSelectActivity layout to the activity's fields and later clears
 * them. The constructor looks up each view by id under the given root view and stores it on the
 * target. unbind nulls the same fields and drops its own reference to the target, so the activity
 * no longer holds the views after it is called.
 */
package com.sysazo.transit.global.ui.flightinput;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AirportSelectActivity_ViewBinding implements Unbinder {

    private AirportSelectActivity target;

    public AirportSelectActivity_ViewBinding(AirportSelectActivity target, View source) {
        this.target = target;

        // The required lookups fail with an exception naming the field if the layout lacks the id
        // or the view has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        target.mSuggestCard = Utils.findRequiredViewAsType(source, R.id.card_airport_suggest, "field 'mSuggestCard'", CardView.class);
        target.mSuggestRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_airport_suggest_in_card, "field 'mSuggestRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AirportSelectActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAppBarDivider = null;
        target.mSuggestCard = null;
        target.mSuggestRecycler = null;
    }
}
