/*
 * Ticket provider name plus the URL Gson reads from the ticket_url key.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

data class TicketAffiliate(
    @SerializedName("ticket_url")
    val url: String,
    val provider: String
)
