/*
 * Holds one activity entry parsed by Gson, mapping snake_case JSON keys onto Kotlin properties;
 * only name, url and prFlag have no default.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings, so callers must parse latString and lonString themselves;
 * provider has no SerializedName and is read from the same-named key.
 */
data class KlookActivity(
    @SerializedName("activity_name") val name: String,
    @SerializedName("activity_url") val url: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("selling_price") val price: String? = null,
    @SerializedName("city_name") val city: String? = null,
    val provider: String? = null,
    @SerializedName("category_list") val categoryList: List<String>? = null,
    @SerializedName("latitude") val latString: String? = null,
    @SerializedName("longitude") val lonString: String? = null,
    @SerializedName("area_code") val areaCode: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("pr_flag") val prFlag: Boolean
)
