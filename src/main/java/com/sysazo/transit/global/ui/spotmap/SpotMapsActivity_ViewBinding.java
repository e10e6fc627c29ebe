/*
 * Binds six view fields of SpotMapsActivity from a source view and clears them on unbind. The
 * constructor performs every lookup at once, so a layout missing any of these ids, or holding a
 * view of the wrong type, fails at bind time. unbind nulls the same six fields, and calling it a
 * second time throws.
 */
package com.sysazo.transit.global.ui.spotmap;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.R;

public class SpotMapsActivity_ViewBinding implements Unbinder {
    private SpotMapsActivity target;

    public SpotMapsActivity_ViewBinding(SpotMapsActivity target, View source) {
        this.target = target;

        // The quoted label only names the field in the exception thrown when a lookup fails.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'",
                Toolbar.class);
        target.mCoverLayout =
                Utils.findRequiredViewAsType(source, R.id.view_map_cover, "field 'mCoverLayout'",
                        FrameLayout.class);
        target.mFabMyLocation =
                Utils.findRequiredViewAsType(source, R.id.fab_my_location, "field 'mFabMyLocation'",
                        FloatingActionButton.class);
        target.mBottomLayout =
                Utils.findRequiredViewAsType(source, R.id.layout_spot_map_bottom, "field " +
                        "'mBottomLayout'", LinearLayout.class);
        target.mSpotNameMain =
                Utils.findRequiredViewAsType(source, R.id.text_spot_map_spot_name_main, "field " +
                        "'mSpotNameMain'", TextView.class);
        target.mSpotNameSub =
                Utils.findRequiredViewAsType(source, R.id.text_spot_map_spot_name_sub, "field " +
                        "'mSpotNameSub'", TextView.class);
    }

    @Override
    public void unbind() {
        SpotMapsActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is released before the fields are nulled.
        this.target = null;

        target.mToolBar = null;
        target.mCoverLayout = null;
        target.mFabMyLocation = null;
        target.mBottomLayout = null;
        target.mSpotNameMain = null;
        target.mSpotNameSub = null;
    }
}
