/*
 * Carries a button title and link, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.sysazo.transit.global.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceButton(
    val title: String,
    val url: String
) : java.io.Serializable
