/*
 * Binds one ticket row in a Groupie list from a ticket, its area and its optional affiliate data.
 * The row shows an image from the app's files directory, a name and a description, and a purchase
 * button that appears only when affiliates exist. A tap on the row calls the supplied callback. A
 * tap on the button opens the first affiliate URL and logs an analytics event. Both click handlers
 * are set again on every bind, so a recycled view always acts for the current item.
 */
package com.sysazo.transit.global.ui.ticket

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.sysazo.transit.global.R
import com.sysazo.transit.global.constants.Analytics
import com.sysazo.transit.global.data.model.MultiLangTicket
import com.sysazo.transit.global.data.model.TicketAffiliateList
import com.sysazo.transit.global.databinding.ItemHowToRideTicketListBinding
import com.sysazo.transit.global.util.AnalyticsUtil
import com.xwray.groupie.databinding.BindableItem
import java.io.File
import java.util.Locale

class HowToRideTicketListItem(
        private val ticket: MultiLangTicket,
        private val area: String,
        private val affiliateList: TicketAffiliateList?,
        private val clickListAction: () -> Unit
) : BindableItem<ItemHowToRideTicketListBinding>() {

    override fun getLayout() = R.layout.item_how_to_ride_ticket_list

    override fun bind(binding: ItemHowToRideTicketListBinding, position: Int) {
        val root = binding.root
        val filesDir = root.context.filesDir.path
        // The area is lower-cased with the default locale, so area "Tokyo" with imagePath "a.png"
        // gives "<filesDir>/tokyo/article/a.png".
        val filePath = "$filesDir/${area.toLowerCase(Locale.getDefault())}/article/${ticket.imagePath()}"
        File(filePath).run {
            if (exists()) {
                binding.logo.setImageBitmap(BitmapFactory.decodeFile(absolutePath))
            } else {
                // The placeholder is also set explicitly so that a recycled view does not keep the
                // previous row's bitmap.
                binding.logo.setImageResource(R.drawable.bg_spot_noimage)
            }
        }
        // The sub value wins only when it is neither null nor empty; otherwise the main value is
        // used, and the same rule applies to the description below.
        binding.note.text = if (ticket.subName().isNullOrEmpty()) {
            ticket.mainName()
        } else {
            ticket.subName()
        }
        binding.title.text = if (ticket.subDescription().isNullOrEmpty()) {
            ticket.mainDescription()
        } else {
            ticket.subDescription()
        }
        binding.howToRideTicketListItemPurchaseButton.apply {
            // The button is hidden when the affiliate wrapper is null, its inner list is null, or
            // the list is empty.
            visibility = if (affiliateList?.affiliateList.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                openAffiliateSite(binding, this@HowToRideTicketListItem, it)
            }
        }
        binding.root.setOnClickListener {
            onItemClick(this@HowToRideTicketListItem, it)
        }
    }

    private fun onItemClick(item: HowToRideTicketListItem, view: View) {
        item.clickListAction.invoke()
    }

    private fun openAffiliateSite(binding: ItemHowToRideTicketListBinding, item: HowToRideTicketListItem, view: View) {
        try {
            // Only the first affiliate URL is used. The analytics event is logged only after
            // startActivity returns, because a thrown exception skips the rest of the block.
            val uri = Uri.parse(item.affiliateList?.affiliateList?.firstOrNull()?.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            binding.root.context.startActivity(intent)
            val analyticsParams = Analytics.HowToRideTapPurchaseTicket(
                    item.ticket.ticketId(),
                    item.area
            )
            AnalyticsUtil.logEventSet(analyticsParams)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                    binding.root.context,
                    R.string.no_browser_app_msg,
                    Toast.LENGTH_LONG
            ).show()
        }
    }
}
