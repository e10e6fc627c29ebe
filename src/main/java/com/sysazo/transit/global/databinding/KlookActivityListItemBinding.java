package com.sysazo.transit.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the Klook activity card. The subclass passes the eight views in the order of
 * the constructor parameters.
 */
public abstract class KlookActivityListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView klookActivityListArea;
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView klookActivityListPrLabel;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView klookActivityListProviderLogo;

    protected KlookActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView klookActivityListArea, CardView container, TextView category, ImageView image
        , TextView title, TextView klookActivityListPrLabel, TextView price, ImageView klookActivityListProviderLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.klookActivityListArea = klookActivityListArea;
        this.container = container;
        this.category = category;
        this.image = image;
        this.title = title;
        this.klookActivityListPrLabel = klookActivityListPrLabel;
        this.price = price;
        this.klookActivityListProviderLogo = klookActivityListProviderLogo;
    }
}
