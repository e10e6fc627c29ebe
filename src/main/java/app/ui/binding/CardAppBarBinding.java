/*
 * Declares the five views of the card_app_bar layout: an AppBarLayout, a Toolbar, a divider View,
 * a CardView and a RecyclerView. It inflates that layout with no parent through
 * ViewDataBinding.inflateInternal. The protected constructor only stores the views a subclass
 * passes in, in its own parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored without checks, and callers must keep this order, in which the plain View
   * divider comes last.
   */
  protected CardAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, RecyclerView recyclerView, Toolbar toolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @NonNull
  public static CardAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CardAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding created for card_app_bar, with its root not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.card_app_bar, null, false, component);
  }
}
