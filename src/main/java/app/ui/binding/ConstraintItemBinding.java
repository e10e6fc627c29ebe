/*
 * Abstract base that exposes the how-to-ride ticket row's views as final public fields, each
 * assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the how-to-ride ticket row. The subclass passes the six views in the order of
 * the constructor parameters.
 */
public abstract class ConstraintItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView howToRideTicketListItemArrowNext;
    @NonNull
    public final Space howToRideTicketListItemBottomSpace;
    @NonNull
    public final TextView howToRideTicketListItemDescription;
    @NonNull
    public final ImageView howToRideTicketListItemImage;
    @NonNull
    public final TextView howToRideTicketListItemPurchaseButton;
    @NonNull
    public final TextView howToRideTicketListItemName;

    /**
     * Each parameter is stored unchanged in the field of the same name; the two ImageViews and
     * three of the TextViews share types, so swapping two views of the same type still compiles
     * and leaves fields pointing at the wrong views.
     */
    protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView howToRideTicketListItemArrowNext, Space howToRideTicketListItemBottomSpace
        , TextView howToRideTicketListItemDescription, ImageView howToRideTicketListItemImage
        , TextView howToRideTicketListItemPurchaseButton, TextView howToRideTicketListItemName
    ) {
        // _localFieldCount goes to ViewDataBinding and sets how many observable fields the
        // subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.howToRideTicketListItemArrowNext = howToRideTicketListItemArrowNext;
        this.howToRideTicketListItemBottomSpace = howToRideTicketListItemBottomSpace;
        this.howToRideTicketListItemDescription = howToRideTicketListItemDescription;
        this.howToRideTicketListItemImage = howToRideTicketListItemImage;
        this.howToRideTicketListItemPurchaseButton = howToRideTicketListItemPurchaseButton;
        this.howToRideTicketListItemName = howToRideTicketListItemName;
    }
}
