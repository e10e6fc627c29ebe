/*
 * Fills and clears the view fields of a timeline row holder. The constructor looks up each id
 * inside the given row view and casts it to the field's type, and unbind sets the fields back to
 * null. The stored holder reference also records whether the binding is still live, so unbind may
 * succeed only once per binding.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.sysazo.transit.global.R;

public class TwitterTimelineRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TwitterTimelineRVAdapter$ViewHolder viewHolder;

    public TwitterTimelineRVAdapter$ViewHolder_ViewBinding(TwitterTimelineRVAdapter$ViewHolder target, View view) {
        this.viewHolder = target;
        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type. A layout change therefore fails here rather than as a later null.
        target.mProfileImage = Utils.findRequiredViewAsType(view, R.id.image_twitter_timeline_profile, "field 'mProfileImage'", ImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.layout_twitter_timeline_content, "field 'mContentLayout'", LinearLayout.class);
        target.mUserNameText = Utils.findRequiredViewAsType(view, R.id.text_twitter_timeline_name, "field 'mUserNameText'", TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(view, R.id.text_twitter_timeline_time, "field 'mTimeText'", TextView.class);
        target.mMessageText = Utils.findRequiredViewAsType(view, R.id.text_twitter_timeline_message, "field 'mMessageText'", AutoLinkTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TwitterTimelineRVAdapter$ViewHolder target = this.viewHolder;
        if (target != null) {
            this.viewHolder = null;
            target.mProfileImage = null;
            target.mContentLayout = null;
            target.mUserNameText = null;
            target.mTimeText = null;
            target.mMessageText = null;
            return;
        }
        // Reached only on a second unbind, because the first call already set viewHolder to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
