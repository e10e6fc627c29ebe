/*
 * Binds the walk-through screen's pager, start button, privacy checkbox, privacy text and a
 * placeholder layout into a WalkThroughActivity, then clears them on unbind. The constructor
 * writes each found view straight into the activity's non-private fields. It fails with the quoted
 * field name if an id is missing or its view has another type.
 */
package com.sysazo.transit.global.ui.walkthrough;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class WalkThroughActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind.
   */
  private WalkThroughActivity target;

  public WalkThroughActivity_ViewBinding(WalkThroughActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_walk_through, "field 'mPager'", ViewPager.class);
    target.mStartButton = Utils.findRequiredViewAsType(source, R.id.button_walk_through_button_bar, "field 'mStartButton'", Button.class);
    target.mPrivacyCheck = Utils.findRequiredViewAsType(source, R.id.check_walk_through_privacy, "field 'mPrivacyCheck'", CheckBox.class);
    target.mPrivacyText = Utils.findRequiredViewAsType(source, R.id.text_walk_through_privacy, "field 'mPrivacyText'", TextView.class);
    target.mDummy = Utils.findRequiredViewAsType(source, R.id.content_dummy, "field 'mDummy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalkThroughActivity target = this.target;
    // Unbind works once: because target is already cleared, a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mStartButton = null;
    target.mPrivacyCheck = null;
    target.mPrivacyText = null;
    target.mDummy = null;
  }
}
