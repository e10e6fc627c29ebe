/*
 * Binds one activity card for the node-around list. The image and logo load through Glide with a
 * cross-fade. The PR label, city and logo are shown or hidden based on the data. Only the first
 * category is displayed. A tap on the container invokes an optional callback.
 */
package com.sysazo.transit.global.ui.transitdetailpage

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sysazo.transit.global.R
import com.sysazo.transit.global.data.model.KlookActivity
import com.sysazo.transit.global.databinding.NodeAroundKlookActivityListItemBinding
import com.xwray.groupie.databinding.BindableItem

class NodeAroundKlookActivityItem(
        private val activity: KlookActivity,
        private val onClick: (() -> Unit)?
) : BindableItem<NodeAroundKlookActivityListItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.node_around_klook_activity_list_item
    }

    override fun bind(
            binding: NodeAroundKlookActivityListItemBinding,
            position: Int
    ) {
        // The let block evaluates to Glide's target, which is non-null, so the clear branch runs
        // only when imageUrl is null. In that case it cancels any pending load and removes the
        // image left from an earlier bind of this recycled view.
        activity.imageUrl?.let { imageUrl ->
            Glide.with(binding.root.context)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.klookActivityListImage)
        } ?: Glide.with(binding.root.context).clear(binding.klookActivityListImage)

        binding.klookActivityListPrLabel.visibility = if (activity.prFlag) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.klookActivityListArea.text = activity.city
        // The city is hidden when it is null or empty.
        binding.klookActivityListArea.visibility = if (activity.city.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.klookActivityListName.text = activity.name

        // A null or empty category list sets the text to null, so the view shows nothing.
        binding.klookActivityListCategory.text = activity.categoryList?.firstOrNull()

        binding.klookActivityListKlookLogo.visibility = if (activity.logoUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The visibility set above already covers both null and empty logos; a load is started
        // only when the URL is non-null.
        activity.logoUrl?.let { logoUrl ->
            Glide.with(binding.root.context)
                    .load(logoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.klookActivityListKlookLogo)
        }

        binding.klookActivityListPrice.text = activity.price

        binding.klookActivityListContainer.setOnClickListener {
            onItemClick(this@NodeAroundKlookActivityItem, it)
        }
    }

    private fun onItemClick(item: NodeAroundKlookActivityItem, view: View) {
        // When no callback was supplied, a tap does nothing.
        item.onClick?.invoke()
    }
}
