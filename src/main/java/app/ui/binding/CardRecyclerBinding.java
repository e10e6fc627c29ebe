/*
 * Declares the app bar, toolbar, divider, CardView and RecyclerView of the card_recycler layout
 * and inflates that layout with no parent. CardScreenBinding is a subclass that maps these views
 * from the inflated tree and passes them to the protected constructor, which stores them
 * unchanged.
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

public abstract class CardRecyclerBinding extends ViewDataBinding {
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
   * CardScreenBinding passes its slots 4, 2, 3, 5 and 1 in this order, so this order decides which
   * mapped view lands in which field.
   */
  protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated form takes an explicit component, and the one-argument inflate reaches it
    // with null.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.card_recycler, null, false, component);
  }
}
