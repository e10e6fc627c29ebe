/*
 * Groups the parsed activities with the language and area code of the response.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

data class KlookActivityResult(
    val items: List<KlookActivity>,
    val lang: String,
    @SerializedName("area_code") val areaCode: String
)
