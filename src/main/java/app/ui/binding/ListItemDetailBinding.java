/*
 * Declares the six views of the list_item_detail layout, a LinearLayout container, an ImageView
 * icon and four TextViews, and inflates that layout through ViewDataBinding.inflateInternal. Its
 * inflate methods take a parent and an attachToRoot flag, so the root can be inflated with a
 * parent's layout params and optionally attached to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

public abstract class ListItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor order is nameView, codeView, container, icon, timeView, statusView. Four
   * arguments are TextViews, so passing them out of order compiles but binds the wrong text view.
   */
  protected ListItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, LinearLayout container, ImageView icon,
      TextView timeView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.container = container;
    this.icon = icon;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and when root is null,
    // attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.list_item_detail, root, attachToRoot, component);
  }
}
