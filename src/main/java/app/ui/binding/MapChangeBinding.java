/*
 * Abstract binding for the map change screen, exposing the transition container and the ListView
 * of maps; the inflate overloads inflate its layout with no parent via
 * ViewDataBinding.inflateInternal, taking DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of the map change dialog: the shared-element container and the list of maps.
 */
public abstract class MapChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout transitionView;

  @NonNull
  public final ListView mapList;

  /**
   * Views come positionally: transitionView first, then mapList.
   */
  protected MapChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout transitionView, ListView mapList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transitionView = transitionView;
    this.mapList = mapList;
  }

  @NonNull
  public static MapChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<MapChangeBinding>inflateInternal(inflater, ResourceIdSetC.ACTIVITY_MAP_CHANGE, null, false, component);
  }
}
