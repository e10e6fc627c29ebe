/*
 * Binds seven view fields of SpotInputActivity from a source view and clears them again on unbind.
 * The constructor does every lookup at once, so a layout missing any of these ids fails at bind
 * time rather than later. unbind nulls the same fields and may be called only once per binding.
 */
package com.sysazo.transit.global.ui.spotinput;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class SpotInputActivity_ViewBinding implements Unbinder {
    private SpotInputActivity target;

    public SpotInputActivity_ViewBinding(SpotInputActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming this field when the id is absent
        // or the view has another type. The label string exists only for that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The divider is bound as a plain View, so it is looked up without any type cast.
        target.mAppBarDivider =
                Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        target.mSpotInputLayout =
                Utils.findRequiredViewAsType(source, R.id.layout_spot_input, "field 'mSpotInputLayout'",
                        LinearLayout.class);
        target.mInputEdit =
                Utils.findRequiredViewAsType(source, R.id.edit_spot_input, "field 'mInputEdit'",
                        EditText.class);
        target.mDeleteImage = Utils.findRequiredViewAsType(source, R.id.image_spot_input_delete,
                "field 'mDeleteImage'", ImageView.class);
        target.mSuggestCard = Utils.findRequiredViewAsType(source, R.id.card_spot_suggest,
                "field 'mSuggestCard'", CardView.class);
        target.mSuggestRecycler = Utils.findRequiredViewAsType(source,
                R.id.recycler_spot_suggest_in_card, "field 'mSuggestRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpotInputActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity once unbind returns.
        this.target = null;

        target.mToolbar = null;
        target.mAppBarDivider = null;
        target.mSpotInputLayout = null;
        target.mInputEdit = null;
        target.mDeleteImage = null;
        target.mSuggestCard = null;
        target.mSuggestRecycler = null;
    }
}
