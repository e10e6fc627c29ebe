/*
 * Converts and measures coordinates and keeps the last known location in preferences, storing each
 * coordinate as a Long equal to degrees times 3,600,000, with -1 meaning none. init must run
 * before any preference-backed call, because the lateinit helper throws otherwise. saveLocation
 * writes only when isNotExcludedTimeZone allows it, and getLastLocation decodes the stored pair. A
 * location saved while the time zone is excluded therefore leaves the previous pair in place.
 */
package com.sysazo.transit.global.util

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.sysazo.transit.global.data.local.PreferencesHelper
import com.sysazo.transit.global.data.model.NTLocation
import java.util.TimeZone

object LocationUtil {
    private lateinit var helper: PreferencesHelper

    @JvmStatic
    fun init(application: Application) {
        helper = PreferencesHelper(application)
    }

    /**
     * Get distance in meters
     */
    @JvmStatic
    fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val results = FloatArray(4)

        Location.distanceBetween(
            lat1,
            lon1,
            lat2,
            lon2,
            results
        )

        // Only the first slot, the distance, is read; distanceBetween fills the later slots with
        // bearings.
        return results[0]
    }

    /**
     * Get distance in meters
     */
    @JvmStatic
    fun distanceMicroDegrees(lat1: Long, lon1: Long, lat2: Long, lon2: Long): Float {
        return distanceMeters(
            lat1 = microDegreesToDegrees(lat1),
            lon1 = microDegreesToDegrees(lon1),
            lat2 = microDegreesToDegrees(lat2),
            lon2 = microDegreesToDegrees(lon2)
        )
    }

    @JvmStatic
    fun microDegreesToDegrees(microDegrees: Long): Double {
        // Inverse of degreesToMicroDegrees: 127,800,000 / 3,600,000 gives 35.5.
        return microDegrees / 3_600_000.0
    }

    @JvmStatic
    fun degreesToMicroDegrees(degrees: Double): Long {
        // Truncates toward zero, so 35.5 gives 127,800,000 and any fraction of one unit is
        // dropped.
        return (degrees * 3_600_000).toLong()
    }

    @JvmStatic
    fun saveLocation(location: NTLocation?) {
        if (isNotExcludedTimeZone()) {
            helper.run {
                // A null location stores -1 in both keys, which getLastLocation reads back as no
                // location.
                putLong(
                    "LAT",
                    location?.let { degreesToMicroDegrees(it.lat) } ?: -1
                )
                putLong(
                    "LON",
                    location?.let { degreesToMicroDegrees(it.lon) } ?: -1
                )
            }
        }
    }

    @JvmStatic
    fun getLastLocation(): NTLocation? {
        val lat = helper.observeLong("LAT", -1).blockingFirst()
        val lon = helper.observeLong("LON", -1).blockingFirst()

        // Returns null only when both keys hold -1, which is also the read-back default when
        // nothing was ever stored.
        return if (lat == -1L && lon == -1L) null
        else NTLocation(microDegreesToDegrees(lat), microDegreesToDegrees(lon))
    }

    // True when the default time zone is not in the stored exclusion set
    @JvmStatic
    fun isNotExcludedTimeZone(): Boolean {
        val locale = TimeZone.getDefault().id
        val excludedTimeZoneSet =
            helper.observeStringSet("ACCUMULATE_EXCLUDED_TIMEZONE").blockingFirst()
        // Compares ignoring case, so an entry "europe/london" excludes "Europe/London"; an empty
        // set excludes nothing.
        return !excludedTimeZoneSet.toList().any { it.equals(locale, true) }
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        // Each provider check is wrapped separately, so an exception on one counts as disabled
        // without hiding the other; the result is true if either provider is on.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ignored: Exception) {
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ignored: Exception) {
        }
        return gpsEnabled || networkEnabled
    }
}
