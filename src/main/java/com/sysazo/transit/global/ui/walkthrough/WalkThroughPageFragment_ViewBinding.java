/*
 * Binds the four views of a walk-through page into WalkThroughPageFragment and clears them on
 * unbind. Each lookup fails with the quoted field name if its id is missing from source or its
 * view has another type. unbind nulls the same fields and throws if called a second time.
 */
package com.sysazo.transit.global.ui.walkthrough;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

import me.relex.circleindicator.CircleIndicator;

public class WalkThroughPageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private WalkThroughPageFragment target;

  public WalkThroughPageFragment_ViewBinding(WalkThroughPageFragment target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_walk_through_image, "field 'mImage'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mMainText = Utils.findRequiredViewAsType(source, R.id.text_walk_through_main, "field 'mMainText'", TextView.class);
    target.mSubText = Utils.findRequiredViewAsType(source, R.id.text_walk_through_sub, "field 'mSubText'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkThroughPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mIndicator = null;
    target.mMainText = null;
    target.mSubText = null;
  }
}
