/*
 * Holds the five views of one timeline row: profile image, content layout, user name, time and
 * message. Each field carries its layout id, so the binding class in this package can fill it in
 * and later clear it.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.sysazo.transit.global.R;

public class TwitterTimelineRVAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_twitter_timeline_profile)
    ImageView mProfileImage;
    @BindView(R.id.layout_twitter_timeline_content)
    LinearLayout mContentLayout;
    @BindView(R.id.text_twitter_timeline_name)
    TextView mUserNameText;
    @BindView(R.id.text_twitter_timeline_time)
    TextView mTimeText;
    @BindView(R.id.text_twitter_timeline_message)
    AutoLinkTextView mMessageText;

    protected TwitterTimelineRVAdapter$ViewHolder() {
        super(null);
    }
}
