/*
 * Binds an AirportAreaSelectActivity's toolbar, divider and area suggestion card, with its list,
 * to fields by resource id. unbind nulls them all and throws if it is called a second time.
 */
package com.sysazo.transit.global.ui.flightinput;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AirportAreaSelectActivity_ViewBinding implements Unbinder {

    private AirportAreaSelectActivity target;

    public AirportAreaSelectActivity_ViewBinding(AirportAreaSelectActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The divider is bound as a plain View without a cast, so any view class may carry this
        // id.
        target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        target.mSuggestCard = Utils.findRequiredViewAsType(source, R.id.card_area_suggest, "field 'mSuggestCard'", CardView.class);
        target.mSuggestRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_area_suggest_in_card, "field 'mSuggestRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AirportAreaSelectActivity target = this.target;
        // A null target means unbind already ran; throwing here makes a second call an error
        // instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAppBarDivider = null;
        target.mSuggestCard = null;
        target.mSuggestRecycler = null;
    }
}
