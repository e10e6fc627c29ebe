/*
 * Describes one category parsed by Gson, where the JSON transfer_flag key fills the differently
 * named isTransfer.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

data class KlookCategory(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("transfer_flag") val isTransfer: Boolean
)
