/*
 * Declares the view fields of the search layout: a card container, a search input, an icon, a
 * filter row, a result list, a toolbar and a divider. It also offers factories that inflate that
 * layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final View divider;

    public final androidx.cardview.widget.CardView cardContainer;

    /**
     * The card comes first and the divider last. Each value is stored in the field of the same
     * name, even though some fields are declared after this constructor.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, EditText searchInput, ImageView iconView, LinearLayout filterLayout, RecyclerView resultList, Toolbar toolbar, View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cardContainer = cardContainer;

        this.searchInput = searchInput;

        this.iconView = iconView;

        this.filterLayout = filterLayout;

        this.resultList = resultList;

        this.toolbar = toolbar;

        this.divider = divider;

    }
    public final EditText searchInput;

    public final ImageView iconView;

    public final LinearLayout filterLayout;

    public final RecyclerView resultList;

    public final Toolbar toolbar;

    public static SearchLayoutBinding inflate(LayoutInflater inflater) {
        // The default binding component is passed as the tag, which inflateWithTag forwards to the
        // library as the binding component.
        return inflateWithTag(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchLayoutBinding inflateWithTag(LayoutInflater inflater, Object tag) {
        // No parent is given, so the returned root must be attached by the caller.
        return (SearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.search_layout, null, false, tag);
    }
}
