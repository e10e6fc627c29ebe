/*
 * Gson maps the JSON key reservation_link onto the reservationLink string.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

data class ReservationLinkResult(
    @SerializedName("reservation_link")
    val reservationLink: String
)
