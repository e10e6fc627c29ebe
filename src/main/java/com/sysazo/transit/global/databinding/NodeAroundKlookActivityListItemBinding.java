/*
 * Holds typed references to the views of the activity card layout, so code that fills a card
 * reaches each text, image and container as a field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It then stores each view once in a
 * public final field.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the Klook activity card shown around a node. The subclass passes the eight
 * views in the order of the constructor parameters.
 */
public abstract class NodeAroundKlookActivityListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView klookActivityListArea;
    @NonNull
    public final CardView klookActivityListContainer;
    @NonNull
    public final TextView klookActivityListCategory;
    @NonNull
    public final ImageView klookActivityListImage;
    @NonNull
    public final ImageView klookActivityListKlookLogo;
    @NonNull
    public final TextView klookActivityListName;
    @NonNull
    public final TextView klookActivityListPrLabel;
    @NonNull
    public final TextView klookActivityListPrice;

    protected NodeAroundKlookActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView klookActivityListArea, CardView klookActivityListContainer, TextView klookActivityListCategory
        , ImageView klookActivityListImage, ImageView klookActivityListKlookLogo, TextView klookActivityListName
        , TextView klookActivityListPrLabel, TextView klookActivityListPrice
    ) {
        // super must come first, so ViewDataBinding is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.klookActivityListArea = klookActivityListArea;
        this.klookActivityListContainer = klookActivityListContainer;
        this.klookActivityListCategory = klookActivityListCategory;
        this.klookActivityListImage = klookActivityListImage;
        this.klookActivityListKlookLogo = klookActivityListKlookLogo;
        this.klookActivityListName = klookActivityListName;
        this.klookActivityListPrLabel = klookActivityListPrLabel;
        this.klookActivityListPrice = klookActivityListPrice;
    }
}
