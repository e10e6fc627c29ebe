/*
 * Holds typed references to the views of the how-to-ride ticket list layout, so callers reach them
 * as fields instead of looking them up by id. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding. It then stores each view once in a public final
 * field.
 */
package com.sysazo.transit.global.databinding;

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

/**
 * Binding base for the how-to-ride ticket list screen. The subclass passes the ten views in the
 * order of the constructor parameters.
 */
public abstract class ActivityHowToRideTicketListBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned only in the constructor, so the views of a binding never
     * change after creation.
     */
    @NonNull
    public final AppBarLayout appbarHowToRideTicketList;
    @NonNull
    public final TextView howToRideTicketListDescription;
    @NonNull
    public final Space howToRideTicketListHalfSpace;
    @NonNull
    public final TextView howToRideTicketListMessage;
    @NonNull
    public final TextView howToRideTicketListTicketHeader;
    @NonNull
    public final ConstraintLayout howToRideTicketListTicketProgress;
    @NonNull
    public final RecyclerView howToRideTicketListTicketRecycler;
    @NonNull
    public final ImageView howToRideTicketListTopImage;
    @NonNull
    public final TextView howToRideTicketListTranslateWarningHeader;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityHowToRideTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarHowToRideTicketList, TextView howToRideTicketListDescription, Space howToRideTicketListHalfSpace
        , TextView howToRideTicketListMessage, TextView howToRideTicketListTicketHeader
        , ConstraintLayout howToRideTicketListTicketProgress, RecyclerView howToRideTicketListTicketRecycler
        , ImageView howToRideTicketListTopImage, TextView howToRideTicketListTranslateWarningHeader, Toolbar toolbar
    ) {
        // super must run first in a Java constructor, so the base binding is set up before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarHowToRideTicketList = appbarHowToRideTicketList;
        this.howToRideTicketListDescription = howToRideTicketListDescription;
        this.howToRideTicketListHalfSpace = howToRideTicketListHalfSpace;
        this.howToRideTicketListMessage = howToRideTicketListMessage;
        this.howToRideTicketListTicketHeader = howToRideTicketListTicketHeader;
        this.howToRideTicketListTicketProgress = howToRideTicketListTicketProgress;
        this.howToRideTicketListTicketRecycler = howToRideTicketListTicketRecycler;
        this.howToRideTicketListTopImage = howToRideTicketListTopImage;
        this.howToRideTicketListTranslateWarningHeader = howToRideTicketListTranslateWarningHeader;
        this.toolbar = toolbar;
    }
}
