/*
 * Declares the abstract binding for a category list item whose only exposed widget is one
 * TextView, set once by the constructor.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * KLOOKカテゴリ一覧の項目用Binding
 * [klook_category_list_item.xml]
 */

public abstract class KlookCategoryListItemBinding extends ViewDataBinding {

    // widgets
    public final TextView klookCategoryName;

    /**
     * The generated subclass passes the view that mapBindings found at slot 1; the local field
     * count goes straight to ViewDataBinding.
     */
    protected KlookCategoryListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView klookCategoryName) {
        super(bindingComponent, root, localFieldCount);
        this.klookCategoryName = klookCategoryName;
    }

}
