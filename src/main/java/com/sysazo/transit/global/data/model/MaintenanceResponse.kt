/*
 * Maintenance notice with title, message and optional buttons, serializable two ways.
 */
package com.sysazo.transit.global.data.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MaintenanceResponse(
    val title: String,
    val message: String,
    val buttons: List<MaintenanceButton>? = null
): Serializable
