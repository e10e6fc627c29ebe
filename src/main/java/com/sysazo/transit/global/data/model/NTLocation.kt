package com.sysazo.transit.global.data.model

import java.io.Serializable

/**
 * Location model
 * @param lat latitude
 * @param lon longitude
 */
data class NTLocation(
    val lat: Double,
    val lon: Double
): Serializable
