/*
 * Holds five widgets of a ticket card, a CardView, an ImageView and three TextViews, as public
 * final fields that the constructor sets once from views a subclass supplies.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTransitDetailTicketBinding extends ViewDataBinding {

    // widgets
    public final CardView card;
    public final TextView description;
    public final ImageView image;
    public final TextView mainName;
    public final TextView subName;

    /**
     * Parameters come in field-name order. ViewTransitDetailTicketBindingImpl fills them from
     * slots 1, 5, 2, 3 and 4.
     */
    protected ViewTransitDetailTicketBinding(Object bindingComponent, View root, int localFieldCount, CardView card, TextView description, ImageView image, TextView mainName, TextView subName) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.description = description;
        this.image = image;
        this.mainName = mainName;
        this.subName = subName;
    }

}
