/*
 * Holds typed references to the views of the main app bar layout, so callers reach each view
 * through a field instead of a lookup by id. A subclass finds the views and hands them to the
 * protected constructor, which stores each one once in a final field. Inflation and the rebind
 * cycle stay with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments are taken by position, and the subclass passes its mapped slots in this
   * same order. Several parameters share the TextView type, so two swapped arguments would still
   * compile but would wire the wrong views. _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleView, Space spacer, TextView subtitleView,
      TextView captionView, ConstraintLayout contentLayout, RecyclerView recyclerView,
      ImageView logoImage, TextView infoText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.spacer = spacer;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.logoImage = logoImage;
    this.infoText = infoText;
    this.toolbar = toolbar;
  }
}
