/*
 * Declares the view fields of the refresh_list layout: an app bar with toolbar and divider, a
 * content frame, a swipe refresh layout around a recycler list, and an empty-state frame. It also
 * offers factories that inflate that layout with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetC;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final View divider;

    public final AppBarLayout appBar;

    public final FrameLayout emptyView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public final FrameLayout content;

    /**
     * The order is app bar, content, list, refresh layout, toolbar, divider, empty view. Each
     * value goes to its same-named field.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout content, RecyclerView list, SwipeRefreshLayout refreshLayout, Toolbar toolbar, View divider, FrameLayout emptyView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;

        this.content = content;

        this.list = list;

        this.refreshLayout = refreshLayout;

        this.toolbar = toolbar;

        this.divider = divider;

        this.emptyView = emptyView;

    }

    /**
     * The inflated root is not attached anywhere; callers add it to their own hierarchy.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithTag(inflater, null);
    }
    public static RefreshListBinding inflateWithTag(LayoutInflater inflater, Object tag) {
        // A null parent and false attach mean no parent layout params are applied. The tag is
        // forwarded as the binding component.
        return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.refresh_list, null, false, tag);
    }
}
