/*
 * Holds non-null, final references to the views of the activity list screen. The views form two
 * parallel sets, one for activities and one for categories. Each set has a RecyclerView, an error
 * ConstraintLayout with a message TextView and a Button, and a progress ConstraintLayout. Only the
 * activity set has an empty-state layout. An app bar, a toolbar and a divider View complete the
 * screen. This abstract class only stores what a subclass passes in.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityKlookActivityListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout activityEmptyLayout;
    @NonNull
    public final ConstraintLayout activityErrorLayout;
    @NonNull
    public final RecyclerView activityRecycler;
    @NonNull
    public final ConstraintLayout categoryErrorLayout;
    @NonNull
    public final RecyclerView categoryRecycler;
    @NonNull
    public final ConstraintLayout activityProgress;
    @NonNull
    public final ConstraintLayout categoryProgress;
    @NonNull
    public final View divider;
    @NonNull
    public final Button activityErrorButton;
    @NonNull
    public final TextView activityErrorMessage;
    @NonNull
    public final Button categoryErrorButton;
    @NonNull
    public final TextView categoryErrorMessage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters come in a different order from the field declarations: divider second, then the
     * activity views, then the category views and progress layouts, with toolbar last. A subclass
     * must pass views in this parameter order, because several neighbouring parameters share a
     * type and a swap would still compile.
     */
    protected ActivityKlookActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, View divider, ConstraintLayout activityEmptyLayout, ConstraintLayout activityErrorLayout, Button activityErrorButton
        , TextView activityErrorMessage, RecyclerView activityRecycler, ConstraintLayout categoryErrorLayout, Button categoryErrorButton, TextView categoryErrorMessage
        , RecyclerView categoryRecycler, ConstraintLayout activityProgress, ConstraintLayout categoryProgress
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base class is set up first, with the binding component, the root and the number of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.activityEmptyLayout = activityEmptyLayout;
        this.activityErrorLayout = activityErrorLayout;
        this.activityErrorButton = activityErrorButton;
        this.activityErrorMessage = activityErrorMessage;
        this.activityRecycler = activityRecycler;
        this.categoryErrorLayout = categoryErrorLayout;
        this.categoryErrorButton = categoryErrorButton;
        this.categoryErrorMessage = categoryErrorMessage;
        this.categoryRecycler = categoryRecycler;
        this.activityProgress = activityProgress;
        this.categoryProgress = categoryProgress;
        this.toolbar = toolbar;
    }
}
