/*
 * Binds an AirportInputActivity's toolbar, divider, airport text input, delete icon, suggestion
 * card and list to fields by resource id. unbind nulls all six fields.
 */
package com.sysazo.transit.global.ui.flightinput;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AirportInputActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private AirportInputActivity target;

    public AirportInputActivity_ViewBinding(AirportInputActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Unlike the typed lookups, the divider needs only a View.
        target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        // Every lookup is required: a missing id, or a view of another class, makes construction
        // fail with the field named in the message.
        target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.edit_airport_input, "field 'mInputEdit'", EditText.class);
        target.mDeleteImage = Utils.findRequiredViewAsType(source, R.id.image_airport_input_delete, "field 'mDeleteImage'", ImageView.class);
        target.mSuggestCard = Utils.findRequiredViewAsType(source, R.id.card_airport_suggest, "field 'mSuggestCard'", CardView.class);
        target.mSuggestRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_airport_suggest_in_card, "field 'mSuggestRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AirportInputActivity target = this.target;
        // Throwing on a null target keeps a repeated unbind from passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAppBarDivider = null;
        target.mInputEdit = null;
        target.mDeleteImage = null;
        target.mSuggestCard = null;
        target.mSuggestRecycler = null;
    }
}
