/*
 * Describes one stop decoded by Gson: a name map, ruby, arrival and departure times with colours,
 * departure link and direction, numbering and an active flag. Every field is nullable, so absent
 * keys leave nulls.
 */
package com.sysazo.transit.global.data.model

import com.google.gson.annotations.SerializedName

data class StopNode(
    val id: String?,
    val name: Map<String, String>?,
    val ruby: String?,
    @SerializedName("arrival_time")
    val arrival_time: String?,
    @SerializedName("arrival_color")
    val arrival_color: String?,
    @SerializedName("departure_time")
    val departure_time: String?,
    @SerializedName("departure_color")
    val departure_color: String?,
    @SerializedName("departure_link")
    val departure_link: String?,
    @SerializedName("departure_direction")
    val departure_direction: String?,
    val numbering: NodeNumber?,
    @SerializedName("is_active_node")
    val is_active_node: Boolean?
) {
    /**
     * Both null and false yield false, so a missing key reads as inactive.
     */
    val isActiveNode: Boolean get() = is_active_node == true
}
