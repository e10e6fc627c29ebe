/*
 * Saves and restores the eight @State fields of TransitDetailFragment in a Bundle, one entry per
 * field, keyed by the field name through helper H. save and restore use the same keys and the same
 * value types, so the two lists must be kept in step whenever a field is added, renamed or
 * retyped.
 */
package com.sysazo.transit.global.ui.transitdetailpage;

import android.os.Bundle;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResult;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class TransitDetailFragment$$Icepick<T extends TransitDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.transitdetailpage.TransitDetailFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so every field keeps its current value and the super
    // call is skipped too.
    if (state == null) {
      return;
    }
    target.mStart = H.getParcelable(state, "mStart");
    target.mGoal = H.getParcelable(state, "mGoal");
    target.mBasis = H.getInt(state, "mBasis");
    // The value comes back as a plain Serializable and needs this cast, because save stored the
    // LocalDateTime through putSerializable.
    target.mDateTime = (LocalDateTime) H.getSerializable(state, "mDateTime");
    target.mTotalFare = H.getFloat(state, "mTotalFare");
    target.mRequestUrl = H.getString(state, "mRequestUrl");
    target.mItem = H.getParcelable(state, "mItem");
    target.mUnit = H.getParcelable(state, "mUnit");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mStart", target.mStart);
    H.putParcelable(state, "mGoal", target.mGoal);
    H.putInt(state, "mBasis", target.mBasis);
    H.putSerializable(state, "mDateTime", target.mDateTime);
    H.putFloat(state, "mTotalFare", target.mTotalFare);
    H.putString(state, "mRequestUrl", target.mRequestUrl);
    H.putParcelable(state, "mItem", target.mItem);
    H.putParcelable(state, "mUnit", target.mUnit);
  }
}
