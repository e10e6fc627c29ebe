package app.transit.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;
import app.ui.binding.ItemRouteBinding;
import app.ui.item.BindingItem;

import b1.c_2;

import com.sysazo.transit.global.data.model.KlookActivity;

import i7.l_2;

import java.util.List;

/**
 * One list row for a Klook activity. A tap on the card calls the optional callback; a null
 * callback makes the tap a no-op.
 */
public final class KlookActivityItem extends BindingItem {
	private final KlookActivity activity;
	private final h7.a_2 onActionCallback;
	
	public KlookActivityItem(KlookActivity activity, h7.a_2 onActionCallback) {
		super();
		l_2.e(activity, "activity");
		this.activity = activity;
		this.onActionCallback = onActionCallback;
	}
	
	private static final void handleClick(KlookActivityItem item, View view) {
		l_2.e(item, "this$0");
		h7.a_2 callback = item.onActionCallback;
		if (callback != null) {
			callback.a();
		}
	}
	
	@Override
	public int getLayoutId() {
		return ResourceIdSetC.klookActivityListItem;
	}
	
	@Override
	public /* bridge */ void bindItem(ViewDataBinding binding, int position) {
		bind((ItemRouteBinding) binding, position);
	}
	
	public void bind(ItemRouteBinding binding, int position) {
		l_2.e(binding, "binding");
		String imageUrl = activity.getImageUrl();
		if (imageUrl != null) {
			com.bumptech.glide.b_2.t(binding.o().getContext()).q(imageUrl).G0(c_2.j()).A0(binding.startIcon);
		}
		View view = binding.priceText;
		l_2.d(view, "klookActivityListPrLabel");
		boolean prFlag = activity.getPrFlag();
		int gone = 8;
		// 0 and 8 are View.VISIBLE and View.GONE: the PR label shows only when the PR flag is set.
		view.setVisibility(prFlag ? 0 : 8);
		binding.titleText.setText(activity.getCity());
		View v = binding.titleText;
		l_2.d(v, "klookActivityListArea");
		CharSequence city = activity.getCity();
		// (empty ? 1 : 0) ^ 1 is 1 only for a non-empty city. "Osaka" gives 0 ^ 1 = 1, so the view
		// is VISIBLE; null or "" gives 1 ^ 1 = 0, so it is GONE.
		v.setVisibility(((city != null && city.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : 8);
		binding.durationText.setText(activity.getName());
		TextView subtitle = binding.subtitleText;
		List<String> categoryList = activity.getCategoryList();
		subtitle.setText(categoryList != null ? (String) V6.l_2.F(categoryList) : null);
		View logoView = binding.endIcon;
		l_2.d(logoView, "klookActivityListKlookLogo");
		CharSequence logoUrlSeq = activity.getLogoUrl();
		// Same rule as the city: the logo view shows only for a non-null, non-empty logo URL.
		logoView.setVisibility(((logoUrlSeq != null && logoUrlSeq.length() != 0 ? 0 : 1) ^ 1) != 0 ? 0 : gone);
		String logoUrl = activity.getLogoUrl();
		if (logoUrl != null) {
			com.bumptech.glide.b_2.t(binding.o().getContext()).q(logoUrl).G0(c_2.j()).A0(binding.endIcon);
		}
		binding.stopText.setText(activity.getPrice());
		KlookActivityItem item = this;
		binding.cardView.setOnClickListener(view1 -> handleClick(item, view1));
	}
}
