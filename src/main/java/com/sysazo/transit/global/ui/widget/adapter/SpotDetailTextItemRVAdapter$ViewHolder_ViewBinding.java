/*
 * Connects SpotDetailTextItemRVAdapter.ViewHolder to its two text views. The constructor looks
 * each one up in the row view and stores it in the holder, and unbind clears those references
 * again.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class SpotDetailTextItemRVAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SpotDetailTextItemRVAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is absent from source or the view found is not a TextView; the
     * quoted string names the field in that error.
     */
    public SpotDetailTextItemRVAdapter$ViewHolder_ViewBinding(SpotDetailTextItemRVAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.spot_detail_text_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.spot_detail_text_content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        SpotDetailTextItemRVAdapter.ViewHolder target = this.target;
        // The target is nulled before its fields are, so a second unbind call reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
    }
}
