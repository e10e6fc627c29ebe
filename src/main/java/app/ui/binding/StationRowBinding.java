/*
 * Declares typed references to a list row layout, including a flag image, two texts, a status text
 * with its progress bar, an info button with icon and progress, a more button and a delete image.
 * It also offers static factories that inflate the row. A concrete subclass finds the views and
 * passes them to the constructor, while inflation goes through ViewDataBinding.inflateInternal
 * with the row's layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of an area row: flag, names, the update and download buttons with their progress, and the more button.
 */
public abstract class StationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final ProgressBar statusProgress;

  @NonNull
  public final FrameLayout infoButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ProgressBar infoProgress;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Stores the ten views in the given order; a subclass must pass them in this parameter order
   * because several share a type and would be swapped silently.
   */
  protected StationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, TextView description, TextView name, FrameLayout moreButton, TextView status,
      ProgressBar statusProgress, FrameLayout infoButton, ImageView infoIcon,
      ProgressBar infoProgress, ImageView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.description = description;
    this.name = name;
    this.moreButton = moreButton;
    this.status = status;
    this.statusProgress = statusProgress;
    this.infoButton = infoButton;
    this.infoIcon = infoIcon;
    this.infoProgress = infoProgress;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static StationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows, callers typically pass the parent with attachToRoot false so the row gets the
    // parent's layout params without being added to it yet.
    return ViewDataBinding.<StationRowBinding>inflateInternal(inflater, ResourceIdSetC.ITEM_AREA_SELECT_LIST, root, attachToRoot, component);
  }
}
