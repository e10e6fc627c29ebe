/*
 * Declares typed references to the search history screen's views and offers static factories that
 * inflate that layout. The constructor only stores views that a concrete subclass has already
 * found in the inflated tree. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

/**
 * Views of the search history screen: toolbar, the data-too-old notice, the history list, its empty text and the loading layout.
 */
public abstract class SearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout featureUnavailableView;

  @NonNull
  public final Button areaSelectButton;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Each view argument is stored exactly as given, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout featureUnavailableView, Button areaSelectButton,
      FrameLayout historyContainer, RecyclerView historyRecyclerView, TextView emptyState,
      LinearLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.featureUnavailableView = featureUnavailableView;
    this.areaSelectButton = areaSelectButton;
    this.historyContainer = historyContainer;
    this.historyRecyclerView = historyRecyclerView;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the globally registered default binding component, so this behaves like the
    // two-argument overload called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must place getRoot() in a window or parent itself.
    return ViewDataBinding.<SearchHistoryBinding>inflateInternal(inflater, ResourceIdSetC.ACTIVITY_SEARCH_HISTORY, null, false, component);
  }
}
