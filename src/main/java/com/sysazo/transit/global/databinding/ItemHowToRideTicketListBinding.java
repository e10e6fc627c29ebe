/*
 * Holds the views of one ticket list row for a subclass that supplies them. The constructor hands
 * the binding component, root and observed local field count to ViewDataBinding before storing any
 * view, as Java requires of a super call. Because every field is final, a row's views cannot be
 * replaced after construction; binding different data means updating these same views.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with six non-null views fixed at construction. A subclass must pass them in the
 * order icon, spacer, title, logo, howToRideTicketListItemPurchaseButton, note.
 */
public abstract class ItemHowToRideTicketListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * A Space takes room in the layout but draws nothing.
     */
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView logo;
    /**
     * This is declared as a TextView, not a Button. Code that uses it as a purchase control must
     * rely on TextView and View APIs such as setOnClickListener.
     */
    @NonNull
    public final android.widget.TextView howToRideTicketListItemPurchaseButton;
    @NonNull
    public final android.widget.TextView note;
    protected ItemHowToRideTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.Space spacer, android.widget.TextView title, android.widget.ImageView logo
        , android.widget.TextView howToRideTicketListItemPurchaseButton, android.widget.TextView note
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.spacer = spacer;
        this.title = title;
        this.logo = logo;
        this.howToRideTicketListItemPurchaseButton = howToRideTicketListItemPurchaseButton;
        this.note = note;
    }
}
