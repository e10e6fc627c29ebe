/*
 * Static facade over LocationUtil.INSTANCE for location state and coordinate math. Each method
 * delegates to a LocationUtil member, and many are aliases: several degree-returning names all
 * call toDegrees, and several long-returning names all call fromDegrees.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.util.LocationUtil;

/**
 * Coordinates are stored as milliseconds of arc (degrees * 3,600,000); the location is kept by LocationUtil.
 */
public final class CoordinateConverter {

	private CoordinateConverter() {
	}

	/**
	 * Passes the application to LocationUtil.
	 */
	public static void init(final Application application) {
		LocationUtil.INSTANCE.init(application);
	}

	public static NTLocation getLastLocation() {
		return LocationUtil.INSTANCE.getLastLocation();
	}

	public static NTLocation getLocation() {
		// Returns the same stored location as getLastLocation.
		return LocationUtil.INSTANCE.getLastLocation();
	}

	public static boolean hasLocation() {
		// The result comes from LocationUtil's isNotExcludedTimeZone, not from whether a location
		// is stored.
		return LocationUtil.INSTANCE.isNotExcludedTimeZone();
	}

	public static void setCurrentLocation(final NTLocation location) {
		LocationUtil.INSTANCE.saveLocation(location);
	}

	public static boolean isLocationEnabled(final Context context) {
		return LocationUtil.INSTANCE.isLocationEnabled(context);
	}

	public static float distanceMeters(double lat1, double lon1, double lat2, double lon2) {
		return LocationUtil.INSTANCE.distanceMeters(lat1, lon1, lat2, lon2);
	}

	public static float distance(double lat1, double lon1, double lat2, double lon2) {
		// Alias of distanceMeters.
		return distanceMeters(lat1, lon1, lat2, lon2);
	}

	public static double toDegrees(long millis) {
		// Conversion is done by LocationUtil's microDegreesToDegrees; the aliases below all return
		// this value.
		return LocationUtil.INSTANCE.microDegreesToDegrees(millis);
	}

	public static double toDegree(long millis) {
		return toDegrees(millis);
	}

	public static double toDouble(long millis) {
		return toDegrees(millis);
	}

	public static double parseCoordinate(long millis) {
		return toDegrees(millis);
	}

	public static double millisToDegrees(long millis) {
		return toDegrees(millis);
	}

	public static double fromMicroDegrees(long millis) {
		return toDegrees(millis);
	}

	public static long fromDegrees(double degrees) {
		// Converts with LocationUtil's degreesToMicroDegrees; the following aliases all return
		// this value.
		return LocationUtil.INSTANCE.degreesToMicroDegrees(degrees);
	}

	public static long toMicroDegrees(double degrees) {
		return fromDegrees(degrees);
	}

	public static long toMillisec(double degrees) {
		return fromDegrees(degrees);
	}

	public static long degreesToMillis(double degrees) {
		return fromDegrees(degrees);
	}

	public static long convert(double degrees) {
		return fromDegrees(degrees);
	}
}
