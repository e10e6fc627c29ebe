/*
 * Holds the views of one feed entry as package-visible fields: the profile image, the name and
 * time texts, an auto-linking message text, and a link block with its name and caption.
 * FacebookFeedRVAdapter$ViewHolder_ViewBinding fills these fields from a row view and clears them
 * on unbind. The constructor binds nothing itself.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.sysazo.transit.global.R;

public class FacebookFeedRVAdapter$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_facebook_feed_profile)
        ImageView mProfileImage;

        @BindView(R.id.layout_facebook_feed_content)
        LinearLayout mContentLayout;

        @BindView(R.id.text_facebook_feed_name)
        TextView mUserNameText;

        @BindView(R.id.text_facebook_feed_time)
        TextView mTimeText;

        @BindView(R.id.text_facebook_feed_message)
        AutoLinkTextView mMessageText;

        @BindView(R.id.layout_facebook_feed_link)
        LinearLayout mLinkLayout;

        @BindView(R.id.text_facebook_feed_link_name)
        TextView mLinkText;

        @BindView(R.id.text_facebook_feed_link_caption)
        TextView mLinkCaption;

        protected FacebookFeedRVAdapter$ViewHolder() {
            super(null);
        }
    }
