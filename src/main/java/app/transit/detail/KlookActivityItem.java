/*
 * Renders one bookable activity as a card in a Groupie list. bind copies the activity's image,
 * city, name, first category, logo and price into the row's views, and sends card taps to an
 * optional callback. Views whose data is missing are hidden, or their image load is cleared, so a
 * reused row does not show the previous activity's content.
 */
package app.transit.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;
import app.ui.binding.ItemRouteBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.sysazo.transit.global.data.model.KlookActivity;
import com.xwray.groupie.databinding.BindableItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KlookActivityItem extends BindableItem<ItemRouteBinding> {
	private final KlookActivity activity;
	/**
	 * May be null. A tap on a card without a callback does nothing.
	 */
	private final Function0 onActionCallback;
	
	public KlookActivityItem(KlookActivity activity, Function0 onActionCallback) {
		super();
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		this.onActionCallback = onActionCallback;
	}
	
	/**
	 * Static target of the card's click lambda. It receives the item explicitly, and the tapped
	 * view is not used.
	 */
	private static final void handleClick(KlookActivityItem item, View view) {
		Intrinsics.checkNotNullParameter(item, "this$0");
		Function0 callback = item.onActionCallback;
		if (callback != null) {
			callback.invoke();
		}
	}
	
	@Override
	public int getLayout() {
		return ResourceIdSetC.klookActivityListItem;
	}
	
	/**
	 * Groupie calls this with the generic binding type. The cast is safe only because getLayout
	 * inflates an ItemRouteBinding layout.
	 */
	public /* bridge */ void bindItem(ViewDataBinding binding, int position) {
		bind((ItemRouteBinding) binding, position);
	}
	
	public void bind(ItemRouteBinding binding, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		String imageUrl = activity.getImageUrl();
		// With no image URL the pending or finished load is cleared, so a reused row does not keep
		// the last activity's picture.
		if (imageUrl != null) {
			Glide.with(binding.getRoot().getContext()).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.startIcon);
		} else {
			Glide.with(binding.getRoot().getContext()).clear(binding.startIcon);
		}
		View view = binding.priceText;
		Intrinsics.checkNotNullExpressionValue(view, "klookActivityListPrLabel");
		boolean prFlag = activity.getPrFlag();
		int gone = 8;
		// 0 is View.VISIBLE and 8 is View.GONE, so the label shows only when the flag is set.
		view.setVisibility(prFlag ? 0 : 8);
		binding.titleText.setText(activity.getCity());
		View v = binding.titleText;
		Intrinsics.checkNotNullExpressionValue(v, "klookActivityListArea");
		CharSequence city = activity.getCity();
		// Empty-or-null gives 1 and XOR 1 turns it into 0, which means GONE. For example, city
		// "Osaka" gives 0 ^ 1 = 1, which means VISIBLE.
		v.setVisibility(((city != null && city.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : 8);
		binding.durationText.setText(activity.getName());
		TextView subtitle = binding.subtitleText;
		List<String> categoryList = activity.getCategoryList();
		// Shows only the first category. A null or empty list sets the text to null.
		subtitle.setText(categoryList != null ? (String) CollectionsKt.firstOrNull(categoryList) : null);
		View logoView = binding.endIcon;
		Intrinsics.checkNotNullExpressionValue(logoView, "klookActivityListKlookLogo");
		CharSequence logoUrlSeq = activity.getLogoUrl();
		logoView.setVisibility(((logoUrlSeq != null && logoUrlSeq.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : gone);
		String logoUrl = activity.getLogoUrl();
		// A null logo skips loading. The view was already set to GONE just above, so any stale
		// image stays hidden.
		if (logoUrl != null) {
			Glide.with(binding.getRoot().getContext()).load(logoUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.endIcon);
		}
		binding.stopText.setText(activity.getPrice());
		KlookActivityItem item = this;
		// The listener is reset on every bind, so a reused row always calls this item's callback.
		binding.cardView.setOnClickListener(view1 -> handleClick(item, view1));
	}
}
