/*
 * Gets the device location through the fused location provider and posts each fix to the RxBus
 * repository and to CoordinateConverter. onStartCommand reads the IS_ONE_SHOT extra, rebuilds both
 * requests and asks for the last known location. If that yields nothing, or the service is
 * continuous, it checks location settings and then requests live updates through the shared
 * locationCallback. In one-shot mode the first posted fix stops the service. onDestroy removes the
 * updates.
 */
package com.sysazo.transit.global.service;

import timber.log.Timber;
import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.model.NTLocation;

import app.transit.data.TransitDataRepository;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import com.google.android.gms.tasks.Task;

import app.util.CoordinateConverter;
import app.util.RxBus;
import app.util.ServiceUtils;


public class LocationService extends Service {

	RxBus repository;

	TransitDataRepository api;

	/**
	 * Set from the start intent; a start with a null intent keeps the value from the previous
	 * start.
	 */
	private boolean oneShot;

	private FusedLocationProviderClient fusedLocationClient;

	private SettingsClient settingsClient;

	private LocationRequest locationRequest;

	private LocationSettingsRequest settingsRequest;

	private LocationCallback locationCallback;

	private Location lastLocation;

	/**
	 * Set true on every start and cleared only when removeLocationUpdates completes; it gates the
	 * removal in stopLocationUpdates, so onDestroy removes updates after any start.
	 */
	private boolean updatesRequested;

	@Override
	public void onCreate() {
		super.onCreate();
		TransitApplication.get(this).getComponent().inject(this);

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		settingsClient = LocationServices.getSettingsClient(this);
	}

	@Override
	public void onDestroy() {
		stopLocationUpdates();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		Timber.d("onStartCommand() called: intent = [%s], flags = [%s], startId = [%s]", intent, flags, startId);
		if (intent != null) {
			oneShot = intent.getBooleanExtra("IS_ONE_SHOT", false);
		}

		// The callback is created once per service instance, so the object registered with
		// requestLocationUpdates is the same one later passed to removeLocationUpdates.
		if (locationCallback == null) {
			createLocationCallback();
		}
		// The location request must be rebuilt before the settings request, because
		// buildSettingsRequest reads locationRequest. Rebuilding on every start also lets a new
		// start switch between one-shot and continuous settings.
		createLocationRequest();
		buildSettingsRequest();
		requestLastLocation();
		updatesRequested = true;
		return START_NOT_STICKY;
	}

	public static Intent newOneShotIntent(final Context context, boolean oneShot) {
		final Intent intent = new Intent(context, LocationService.class);
		intent.putExtra("IS_ONE_SHOT", oneShot);
		return intent;
	}

	public static boolean isRunning(final Context context) {
		return ServiceUtils.isServiceRunning(context, LocationService.class);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	/**
	 * Sets up the location request: balanced power accuracy for a one-shot fix,
	 * high accuracy for continuous updates.
	 */
	private void createLocationRequest() {
		locationRequest = new LocationRequest();
		if (oneShot) {
			locationRequest.setPriority(102);
		} else {
			// A fastest interval of 0 lets updates arrive as soon as any source produces them,
			// without throttling.
			locationRequest.setFastestInterval(0L);
			locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		}
	}

	/**
	 * Creates a callback for receiving location events.
	 */
	private void createLocationCallback() {
		locationCallback = new LocationCallback() {
			@Override
			public void onLocationResult(final LocationResult locationResult) {
				super.onLocationResult(locationResult);
				// Only the most recent location in the delivered result is kept and posted.
				lastLocation = locationResult.getLastLocation();
				postLocation2();
			}
		};
	}

	/**
	 * Builds the settings request from the current location request.
	 */
	private void buildSettingsRequest() {
		final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		builder.addLocationRequest(locationRequest);
		settingsRequest = builder.build();
	}

	private void stopLocationUpdates() {
		if (!updatesRequested) {
			Timber.d("stopLocationUpdates: updates never requested, no-op.");
			return;
		}

		// onLocationRemoved clears the flag only after the provider finishes removing the
		// callback.
		fusedLocationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(this::onLocationRemoved);
	}

	private void onLocationRemoved(final Task task) {
		updatesRequested = false;
	}

	private void requestLastLocation() {
		// Without fine-location permission, a one-shot start stops at once, while a continuous
		// start stays running with nothing requested.
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			fusedLocationClient.getLastLocation().addOnCompleteListener(this::onLocationResult);
		} else if (oneShot) {
			stopSelf();
		}
	}

	private void onLocationResult(final Task result) {
		// A successful task can still carry a null location when none is cached. That case, like a
		// failure, falls through to live updates even in one-shot mode, where the first update
		// then stops the service.
		if (result.isSuccessful() && result.getResult() != null) {
			lastLocation = (Location) result.getResult();
			postLocation2();
			if (!oneShot) {
				startLocationUpdates();
			}
		} else {
			startLocationUpdates();
		}
	}

	private void startLocationUpdates() {
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			Timber.d("startLocationUpdates: permission denied");
			return;
		}
		// Check the location settings before requesting updates.
		settingsClient.checkLocationSettings(settingsRequest)
				.addOnSuccessListener(response -> onLocationSettingsSatisfied((LocationSettingsResponse) response))
				.addOnFailureListener(this::onLocationSettingsFailed);
	}

	private void onLocationSettingsSatisfied(final LocationSettingsResponse result){
		Timber.d("startLocationUpdates: All location settings are satisfied.");
		// Looper.myLooper() is the thread running this success listener, which Task delivers on
		// the main thread when no executor is given, so locationCallback also runs there.
		fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
	}

	private void onLocationSettingsFailed(final Exception exception){
		final int statusCode = ((ApiException) exception).getStatusCode();
		// Only these two status codes are logged. Every failure, whatever its code, ends in the
		// toast below, and no update request is made.
		switch (statusCode) {
			case CommonStatusCodes.RESOLUTION_REQUIRED:
				Timber.d("startLocationUpdates: Location settings are not satisfied. Attempting to upgrade");
				break;
			case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
				Timber.w("startLocationUpdates: Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
		}

		Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
	}

	private void postLocation2() {
		Timber.i("postLocation() called: lat:[%s], lon:[%s]", lastLocation.getLatitude(), lastLocation.getLongitude());
		repository.post(lastLocation);
		// stopSelf is called after posting, so the one-shot fix is already on the bus when the
		// service begins stopping.
		if (oneShot) {
			stopSelf();
		}
		// CoordinateConverter receives the same coordinates wrapped in an NTLocation.
		if (lastLocation != null) {
			CoordinateConverter.setCurrentLocation(new NTLocation(lastLocation.getLatitude(), lastLocation.getLongitude()));
		} else {
			CoordinateConverter.setCurrentLocation(null);
		}
	}
}
