/*
 * Groupie item that binds one KlookActivity into an ItemRouteBinding row. Images load through
 * Glide, and the fields are reused for other content: city goes to titleText, name to
 * durationText, the first category to subtitleText and price to stopText.
 */
package com.sysazo.transit.global.ui.klook

import android.view.View
import app.ui.binding.ItemRouteBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sysazo.transit.global.R
import com.sysazo.transit.global.data.model.KlookActivity
import com.xwray.groupie.databinding.BindableItem

class KlookActivityItem(
    private val activity: KlookActivity,
    private val onClick: (() -> Unit)?
) : BindableItem<ItemRouteBinding>() {

    override fun bind(binding: ItemRouteBinding, position: Int) {
        // When imageUrl is null, clear cancels any pending load and empties the view, so a
        // recycled row does not keep the previous activity's image.
        activity.imageUrl?.let { url ->
            Glide.with(binding.root.context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.startIcon)
        } ?: Glide.with(binding.root.context).clear(binding.startIcon)
        // The price view's visibility follows prFlag, independent of whether price text exists.
        binding.priceText.visibility = if (activity.prFlag) View.VISIBLE else View.GONE
        binding.titleText.text = activity.city
        // The title is hidden for both null and empty city.
        binding.titleText.visibility = if (activity.city.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.durationText.text = activity.name
        // Only the first category is shown.
        binding.subtitleText.text = activity.categoryList?.firstOrNull()
        // Visibility follows logoUrl, while the load below runs only for a non-null URL.
        binding.endIcon.visibility =
            if (activity.logoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        activity.logoUrl?.let { url ->
            Glide.with(binding.root.context)
                .load(url)
                .dontAnimate()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.endIcon)
        }
        binding.stopText.text = activity.price
        // The listener is reassigned on every bind so a recycled card calls this item's callback,
        // and a null onClick makes taps do nothing.
        binding.cardView.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout(): Int = R.layout.klook_activity_list_item
}
