/*
 * Declares the view fields of the list_simple layout: divider, card, app bar, recycler list and
 * toolbar. It also offers factories that inflate that layout without a parent. Subclasses fill the
 * fields from a mapped view array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetC;

public abstract class ListSimpleBinding extends ViewDataBinding {

    public final View divider;

    public final androidx.cardview.widget.CardView cardView;

    public final AppBarLayout appBar;

    public final RecyclerView list;

    public final Toolbar toolbar;

    /**
     * Arguments arrive as app bar, card, list, toolbar, divider. Each is stored in the field of
     * the same name, not in declaration order.
     */
    protected ListSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CardView cardView, RecyclerView list, Toolbar toolbar, View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;

        this.cardView = cardView;

        this.list = list;

        this.toolbar = toolbar;

        this.divider = divider;

    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ListSimpleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithTag(inflater, null);
    }
    public static ListSimpleBinding inflateWithTag(LayoutInflater inflater, Object tag) {
        // With a null parent, LayoutInflater applies no parent layout params to the root. The tag
        // is forwarded as the binding component.
        return (ListSimpleBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.list_simple, null, false, tag);
    }
}
