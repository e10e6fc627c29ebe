/*
 * Holds typed references to the views of a card list item: the card, text views for title,
 * subtitle, duration, time and price, and two images. The subclass supplies each view once through
 * the protected constructor, and the references do not change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Arguments are matched by position. The five TextView parameters must arrive in exactly this
   * order, or the compiler will accept views wired to the wrong fields.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardView, TextView subtitleText, ImageView iconImage,
      TextView durationText, TextView timeText, TextView priceText, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.durationText = durationText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.statusIcon = statusIcon;
  }
}
