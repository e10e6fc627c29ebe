/*
 * Exposes the billing screen's single ProgressBar as a non-null final field. A subclass supplies
 * it through the constructor, after the binding component, root and local field count.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayBillingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    protected ActivityPlayBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
