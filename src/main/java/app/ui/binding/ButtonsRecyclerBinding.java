/*
 * Exposes the views of the buttons_recycler layout: an app bar with toolbar and divider, three
 * buttons, an image, three RecyclerViews, six LinearLayout panels, and a title and subtitle. A
 * subclass maps the inflated views and passes them to the protected constructor, which only stores
 * them. MultiButtonScreenBinding is one such subclass. The static inflate methods create the
 * binding by inflating the layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ButtonsRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button tertiaryButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    /**
     * The six panels are separate fields, and their order here is not the order in which the
     * constructor takes them.
     */
    @NonNull
    public final android.widget.LinearLayout firstPanel;
    @NonNull
    public final android.widget.LinearLayout secondPanel;
    @NonNull
    public final android.widget.LinearLayout thirdPanel;
    @NonNull
    public final android.widget.LinearLayout fourthPanel;
    @NonNull
    public final android.widget.LinearLayout fifthPanel;
    @NonNull
    public final android.widget.LinearLayout sixthPanel;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View divider;

  /**
   * Argument order must follow this signature, where fifthPanel and sixthPanel come after
   * titleView and subtitleView, unlike the field list. Where types differ, a wrong order is a
   * compile error. Swapping two views of the same type, such as two buttons or two RecyclerViews,
   * compiles and binds the wrong view.
   */
  protected ButtonsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      ImageView imageView, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
      LinearLayout fourthPanel, TextView titleView, TextView subtitleView,
      LinearLayout fifthPanel, LinearLayout sixthPanel, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.imageView = imageView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * A convenience overload that goes through the deprecated component form with a null component.
   */
  @NonNull
  public static ButtonsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ButtonsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root,
    // and the caller attaches the root itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.buttons_recycler, null, false, component);
  }
}
