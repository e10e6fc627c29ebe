/*
 * Holds typed references to the views of a route list item: the card, texts for title, subtitle,
 * duration, price and stops, and start and end icons. The views are set once through the protected
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stopText;

  /**
   * Parameters are taken by position. The two ImageViews and five TextViews must be passed in this
   * order, or the views will be wired to the wrong fields.
   */
  protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardView, TextView subtitleText, ImageView startIcon,
      ImageView endIcon, TextView durationText, TextView priceText, TextView stopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.durationText = durationText;
    this.priceText = priceText;
    this.stopText = stopText;
  }
}
