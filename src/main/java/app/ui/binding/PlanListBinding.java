/*
 * Abstract binding for the plan list screen: it exposes the toolbar, banner, RecyclerView and
 * loading layout that a concrete subclass passes in, and its inflate overloads build the layout
 * with no parent through ViewDataBinding.inflateInternal, so the caller attaches the returned
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

/**
 * Views of the plan list screen: toolbar, banner, list and loading layout.
 */
public abstract class PlanListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Views are positional: toolbar, banner, list, loading; banner and loading are both
   * LinearLayouts, so swapping them still compiles.
   */
  protected PlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout bannerView, RecyclerView planList, LinearLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bannerView = bannerView;
    this.planList = planList;
    this.loadingView = loadingView;
  }

  @NonNull
  public static PlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so no layout parameters come from a parent and the root's XML
    // layout_ attributes are not applied.
    return ViewDataBinding.<PlanListBinding>inflateInternal(inflater, ResourceIdSetC.ACTIVITY_PLAN_LIST, null, false, component);
  }
}
