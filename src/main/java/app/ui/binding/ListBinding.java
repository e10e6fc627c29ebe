/*
 * Holds typed references to the views of the list screen. These include a breadcrumb view, three
 * lists, and text views for title, subtitle, date, time, price, fare, transfer and duration, all
 * grouped in left, right, header and content layouts. The views are set once through the protected
 * constructor. The static inflate methods build the list layout and return its binding, optionally
 * attaching the view to a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

import app.injection.LayoutIds;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A custom view from the transit breadcrumb widget package; this binding only holds a reference
   * to it.
   */
  @NonNull
  public final TransitBreadcrumbView breadcrumbView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final TextView durationText;

  /**
   * Typed as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Nineteen views arrive by position. Three RecyclerViews, eight TextViews and three
   * LinearLayouts share types, so a swapped pair would compile but bind the wrong view. The
   * subclass must keep this order.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout contentLayout,
      LinearLayout headerLayout, TransitBreadcrumbView breadcrumbView, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, TextView titleText, TextView subtitleText,
      TextView dateText, TextView timeText, TextView priceText, TextView fareText,
      TextView transferText, TextView durationText, View dividerView, LinearLayout leftLayout,
      LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.breadcrumbView = breadcrumbView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.fareText = fareText;
    this.transferText = transferText;
    this.durationText = durationText;
    this.dividerView = dividerView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the binding is made without one.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root. With
    // attachToRoot false, root is only used for layout parameters. A null root gives an unattached
    // view.
    return (ListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list, root, attachToRoot, component);
  }
}
