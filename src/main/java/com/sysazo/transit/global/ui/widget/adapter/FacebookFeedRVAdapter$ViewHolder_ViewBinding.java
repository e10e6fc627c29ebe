/*
 * Fills the eight view fields of FacebookFeedRVAdapter$ViewHolder from a source view, and releases
 * them again on unbind. The constructor looks up each id under source and checks its class: the
 * message view must be an AutoLinkTextView and the two layouts must be LinearLayouts.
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

public class FacebookFeedRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacebookFeedRVAdapter$ViewHolder target;

  public FacebookFeedRVAdapter$ViewHolder_ViewBinding(FacebookFeedRVAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class stops construction with an exception whose message
    // includes the quoted field description. Fields assigned before the failing lookup stay set.
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.image_facebook_feed_profile, "field 'mProfileImage'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_facebook_feed_content, "field 'mContentLayout'", LinearLayout.class);
    target.mUserNameText = Utils.findRequiredViewAsType(source, R.id.text_facebook_feed_name, "field 'mUserNameText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.text_facebook_feed_time, "field 'mTimeText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.text_facebook_feed_message, "field 'mMessageText'", AutoLinkTextView.class);
    target.mLinkLayout = Utils.findRequiredViewAsType(source, R.id.layout_facebook_feed_link, "field 'mLinkLayout'", LinearLayout.class);
    target.mLinkText = Utils.findRequiredViewAsType(source, R.id.text_facebook_feed_link_name, "field 'mLinkText'", TextView.class);
    target.mLinkCaption = Utils.findRequiredViewAsType(source, R.id.text_facebook_feed_link_caption, "field 'mLinkCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    FacebookFeedRVAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws at the check above instead of
    // running again.
    this.target = null;

    target.mProfileImage = null;
    target.mContentLayout = null;
    target.mUserNameText = null;
    target.mTimeText = null;
    target.mMessageText = null;
    target.mLinkLayout = null;
    target.mLinkText = null;
    target.mLinkCaption = null;
  }
}
