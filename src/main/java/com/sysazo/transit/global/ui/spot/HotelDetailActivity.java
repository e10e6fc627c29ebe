/*
 * Shows one hotel's details and hands a chosen place back to whichever screen started it. onCreate
 * reads the hotel code and asks the presenter to load it. The presenter then calls back through
 * the view methods: showHotelDetail fills the header, text, rating, map and booking sections and
 * asks for nearby places, and showHotels fills up to two nearby rows and builds hotelNode. Most
 * user actions end by setting a result code with an Intent and finishing. The map's first marker
 * and the hotel data can arrive in either order, so mapCenter, googleMap and mapMarker are shared
 * between onMapReady and showHotelDetail.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.widget.ExpandableHeightGridView;

import app.home.list.ImageListAdapter;
import analytics.BookingSelectEvent;
import app.analytics.Country;
import analytics.MapOpenEvent;
import analytics.NearbySelectEvent;
import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.CollapsingHeaderBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.BookingProviderDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.partner.PartnerSite;
import permission.PermissionGrantCallback;
import permission.PermissionUtils;
import app.injection.DrawableIds;
import res.LayoutIds;
import res.RawIds;
import app.injection.ResourceColors;
import app.injection.ResourceIds;
import res.ViewIds;
import com.annimon.stream.Optional;
import app.util.AnalyticsTracker;
import app.util.CoordinateConverter;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotelDetailActivity extends BaseActivity
        implements HotelDetailView, OnMapReadyCallback, ImageListAdapter.OnItemClickListener, AlertDialogFragment.PositiveListener {

    /**
     * Result codes passed to setResult: 5050 for a picked nearby place, 5051 for the departure
     * button, 5052 for the arrival button and 5053 for a received current location.
     */
    private static final int RESULT_CODE_COMPLETED = 5050;

    private static final int RESULT_CODE_RETURN_HOTEL_NODE = 5051;

    private static final int RESULT_CODE_RETURN_HOTEL_CODE = 5052;

    private static final int RESULT_CODE_RETURN_LOCATION = 5053;

    /**
     * Intent extra written by createIntent and read in onCreate on a fresh start.
     */
    private static final String ARG_HOTEL_CODE = "HOTEL_CODE";

    private static final String EXTRA_HOTEL_NODE = "HOTEL_NODE";

    private static final String ARG_HOTEL_DATA = "hotelData";

    private static final String ARG_MULTILANG_NODE = "hotelNode";

    private static final String ARG_CURRENT_LOCATION = "CURRENT_LOCATION";

    private static final String ARG_CURRENCY = "currency";

    private static final String DIALOG_BOOKING_SELECT = "HotelBookingSelect";

    /**
     * Screen name sent to AnalyticsTracker on every resume.
     */
    private static final String TAG_HOTEL_DETAIL_ACTIVITY = HotelDetailActivity.class.getSimpleName();

    @Inject
    HotelDetailPresenter presenter;

    @Inject
    RxBus rxBus;

    /**
     * Set in onCreate before any presenter callback can touch the views.
     */
    private CollapsingHeaderBinding binding;

    private String hotelCode;

    /**
     * Stays null until the presenter delivers the hotel, or until it is restored from saved state.
     */
    private Hotel.Item hotelItem;

    private String currency;

    /**
     * Built in showHotels from the hotel and its nearest node; the departure, arrival, map and
     * location actions all do nothing while it is null.
     */
    private MultiLangNode hotelNode;

    private Location currentLocation;

    private GoogleMap googleMap;

    /**
     * Shared with onMapReady: it holds the fixed fallback until showHotelDetail replaces it with
     * the hotel's coordinates.
     */
    private LatLng mapCenter;

    /**
     * Marker added in onMapReady and swapped in showHotelDetail, so there is a single pin.
     */
    private Marker mapMarker;

    private Intent locationServiceIntent;

    /**
     * Callback stored by requestPermission and run when dialog 2 gets a positive answer.
     */
    private PermissionGrantCallback permissionCallback;

    /**
     * Builds the image grid section from the first detail's images, or returns null when no detail
     * or image exists, so the caller can hide the divider. The header text is shown only when
     * booking links exist.
     */
    private View createImagesView(ViewGroup parent, boolean isAnyBookingUrlAvailable) {
        final boolean isImageAvailable;
        if (hotelItem == null || hotelItem.details() == null || hotelItem.details().isEmpty()) {
            isImageAvailable = false;
        } else {
            List<Hotel.Image> imageList = hotelItem.details().get(0).images();
            isImageAvailable = imageList != null && !imageList.isEmpty();
        }

        if (!isImageAvailable) {
            return null;
        }

        final View headerView = LayoutInflater.from(this).inflate(LayoutIds.hotelImageList, parent, false);

        final View headerTextView = headerView.findViewById(ViewIds.imageListHeader);
        headerTextView.setVisibility(isAnyBookingUrlAvailable ? View.VISIBLE : View.GONE);

        final ExpandableHeightGridView gridView = headerView.findViewById(ViewIds.imageGrid);
        gridView.setExpanded(true);
        final List<SpotDetail.Image> images = new ArrayList<>();
        // Grid items are built from the same first-detail list, in the same order, that
        // onItemClick uses, so a clicked position maps onto the same image in the gallery.
        for (Hotel.Image image : hotelItem.details().get(0).images()) {
            images.add(toSpotImage(image));
        }
        gridView.setAdapter(new ImageListAdapter(this, images, this));

        return headerView;
    }

    /**
     * Only the image path carries over; the other two fields are filled with empty strings.
     */
    private SpotDetail.Image toSpotImage(Hotel.Image hotelItemImage) {
        return SpotDetail.Image.create("", "", hotelItemImage.path());
    }

    /**
     * Callers use this to start the screen; the code is the only input onCreate needs on a fresh
     * start.
     */
    public static Intent createIntent(Context context, String hotelCode) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra(ARG_HOTEL_CODE, hotelCode);
        return intent;
    }

    /**
     * Called only when the first image has a non-empty path, so the Glide check below holds for
     * that call. The title is transparent while expanded and dark once collapsed, over the header
     * image.
     */
    private void setupCollapsingToolbar(ViewGroup parent) {
        // Setting up toolbar.
        binding.toolbar.setBackgroundResource(android.R.color.transparent);
        setSupportActionBar(binding.toolbar);
        // The action bar can be null, so the home-as-up flag is set only when one exists.
        Optional.ofNullable(getSupportActionBar()).ifPresent((ActionBar actionBar) -> enableHomeAsUp(actionBar));

        binding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        binding.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(ResourceColors.textDark));
        binding.collapsingToolbar.setTitle(hotelItem.name());

        final List<Hotel.Image> listImages;
        if (hotelItem == null || hotelItem.details() == null || hotelItem.details().isEmpty()) {
            listImages = null;
        } else {
            listImages = hotelItem.details().get(0).images();
        }

        if (listImages != null && !listImages.isEmpty() && listImages.get(0) != null && !TextUtils.isEmpty(listImages.get(0).path())) {
            Glide.with(this).load(listImages.get(0).path()).transition(DrawableTransitionOptions.withCrossFade()).into(binding.headerImage);
        }

        // The back arrow is tinted light to stand out on the image, then retinted by the offset
        // listener below. One drawable instance is shared so that retinting it changes the arrow
        // on screen.
        final Drawable drawable = getResources().getDrawable(DrawableIds.backArrow);
        drawable.setColorFilter(getResources().getColor(ResourceColors.textLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        // Collapsed gives the dark tint; expanded and every other state give the light one.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState state) {
                switch (state) {
                    case EXPANDED:
                        drawable.setColorFilter(getResources().getColor(ResourceColors.textLight),
                                PorterDuff.Mode.SRC_ATOP);
                        break;
                    case COLLAPSED:
                        drawable.setColorFilter(getResources().getColor(ResourceColors.textDark),
                                PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        drawable.setColorFilter(getResources().getColor(ResourceColors.textLight),
                                PorterDuff.Mode.SRC_ATOP);
                        break;
                }
            }
        });
    }

    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The tapped point is ignored; the map screen opens on hotelNode, so taps before showHotels
     * has built it do nothing.
     */
    private void openMap(LatLng point) {
        if (hotelNode != null) {
            startActivity(SpotMapsActivity.createIntent(getBaseContext(), hotelNode));
            AnalyticsTracker.sendHit(new MapOpenEvent());
        }
    }

    /**
     * Fired by the rxBus subscription made in onResume. The location is stored first so it
     * survives a save even when hotelNode is still null and nothing is returned.
     */
    private void returnCurrentLocation(Location location) {
        currentLocation = location;
        if (hotelNode != null) {
            Intent currentLocationReturnedIntent = new Intent();
            currentLocationReturnedIntent.putExtra(EXTRA_HOTEL_NODE, hotelNode);
            currentLocationReturnedIntent.putExtra(ARG_CURRENT_LOCATION, currentLocation);
            setResult(RESULT_CODE_RETURN_LOCATION, currentLocationReturnedIntent);
            // Finishes with the shared-element transition where the platform supports it.
            ActivityCompat.finishAfterTransition(this);
        }
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Snackbar action from checkLocationAndStart that opens the system location settings.
     */
    private void openLocationSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private static void enableBackButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Departure button: returns hotelNode with code 5051.
     */
    private void returnHotelNodeResult1(View view) {
        if (hotelNode != null) {
            Intent hotelNodeReturnedIntent = new Intent();
            hotelNodeReturnedIntent.putExtra(EXTRA_HOTEL_NODE, hotelNode);
            setResult(RESULT_CODE_RETURN_HOTEL_NODE, hotelNodeReturnedIntent);
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * Arrival button: returns the same hotelNode, but with code 5052.
     */
    private void returnHotelNodeResult2(View view) {
        if (hotelNode != null) {
            Intent hotelNodeReturnedIntent = new Intent();
            hotelNodeReturnedIntent.putExtra(EXTRA_HOTEL_NODE, hotelNode);
            setResult(RESULT_CODE_RETURN_HOTEL_CODE, hotelNodeReturnedIntent);
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * Current-location button hands the permission flow over to HotelPermissions.
     */
    private void requestLocationPermission(View view) {
        HotelPermissions.requestLocationPermission(this);
    }

    /**
     * Keeps only links whose label id and value are both non-empty and whose id PartnerSite
     * recognises. The two lists grow together, so index i of each describes one provider. For
     * example, links (known id, url) and (blank id, url) give one entry each.
     */
    private void openBookingSelect(View view) {
        ArrayList<String> sourceLabels = new ArrayList<>();
        ArrayList<String> bookingUrls = new ArrayList<>();

        for (Hotel.Label label : hotelItem.details().get(0).urls()) {
            if (!TextUtils.isEmpty(label.labelId()) && !TextUtils.isEmpty(label.value())) {
                if (PartnerSite.fromCode(label.labelId()) != null) {
                    sourceLabels.add(label.labelId());
                    bookingUrls.add(label.value());
                }
            }
        }

        // When no link passes the filter, no dialog opens and no event is sent.
        if (!sourceLabels.isEmpty() && !bookingUrls.isEmpty()) {
            final BookingProviderDialog fragment = BookingProviderDialog.newInstance(
                    new BookingProviderDialog.ArgsBuilder().buildArgs(sourceLabels, bookingUrls));
            fragment.show(getSupportFragmentManager(), DIALOG_BOOKING_SELECT);
            AnalyticsTracker.sendHit(new BookingSelectEvent());
        }
    }

    /**
     * Row click for the nearest node: returns it as NEARBY_NODE with code 5050 and logs the
     * choice.
     */
    private void returnNearbyNode(MultiLangNode node, View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("NEARBY_NODE", node);
        setResult(RESULT_CODE_COMPLETED, returnIntent);
        ActivityCompat.finishAfterTransition(this);
        AnalyticsTracker.sendHit(new NearbySelectEvent());
    }

    /**
     * Same result and event as returnNearbyNode, wired to the second row.
     */
    private void returnNearbyNodeSecond(MultiLangNode node, View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("NEARBY_NODE", node);
        setResult(RESULT_CODE_COMPLETED, returnIntent);
        ActivityCompat.finishAfterTransition(this);
        AnalyticsTracker.sendHit(new NearbySelectEvent());
    }

    /**
     * Presenter callback carrying the loaded hotel. It fills every section and starts the
     * nearby-places load, whose result arrives in showHotels.
     */
    @Override
    public void showHotelDetail(Hotel.Item item, String currency) {
        hotelItem = item;
        this.currency = currency;
        // The header image layout is used only when the first detail's first image has a path;
        // otherwise the image area is hidden and a plain toolbar shows the name in dark text.
        if (hotelItem.details() != null && !hotelItem.details().isEmpty() && hotelItem.details().get(0) != null
                && hotelItem.details().get(0).images() != null && !hotelItem.details().get(0).images().isEmpty()
                && hotelItem.details().get(0).images().get(0) != null
                && !TextUtils.isEmpty(hotelItem.details().get(0).images().get(0).path())) {
            setupCollapsingToolbar(binding.appBar);
        } else {
            // Setting up toolbar.
            binding.headerImageContainer.setVisibility(View.GONE);
            binding.collapsingToolbar.setTitleEnabled(false);
            binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            binding.toolbar.setTitleTextColor(getResources().getColor(ResourceColors.textDark));
            binding.toolbar.setTitle(hotelItem.name());
            setSupportActionBar(binding.toolbar);
            Optional.ofNullable(getSupportActionBar()).ifPresent((ActionBar actionBar) -> enableBackButton(actionBar));
        }

        binding.hotelName.setText(hotelItem.name());

        // Shows the category chosen by getLongestCategory; when it is null the label keeps its
        // previous text.
        final Hotel.Category category = hotelItem.getLongestCategory();
        if (category != null) {
            binding.category.setText(category.name());
        }

        if (!TextUtils.isEmpty(hotelItem.price())) {
            binding.price.setText(hotelItem.price());
            if (!TextUtils.isEmpty(this.currency)) {
                binding.currency.setText(this.currency);
            }
            binding.currency.setVisibility(View.VISIBLE);
            binding.price.setVisibility(View.VISIBLE);
        } else {
            binding.currency.setVisibility(View.GONE);
            binding.price.setVisibility(View.GONE);
        }

        // The rating splits five units of weight between the filled and empty star views. For
        // example, rate 3.5 gives fill 3.5 and empty 1.5, so the filled part takes 70% of the
        // shared space.
        float emptyStarWeight = (float)(5.0 - hotelItem.rate());
        float fillStarWeight = (float) hotelItem.rate();

        final LinearLayout.LayoutParams emptyStarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyStarLayoutParams.weight = emptyStarWeight;
        binding.rateEmpty.setLayoutParams(emptyStarLayoutParams);

        final LinearLayout.LayoutParams fillStarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fillStarLayoutParams.weight = fillStarWeight;
        binding.rateFill.setLayoutParams(fillStarLayoutParams);

        binding.rateText.setText(String.valueOf(hotelItem.rate()));

        // Both the partner logo and the credit line depend on the selected language passing
        // Country.supportsCallsFor.
        final String partnerCountry = presenter.getSelectedLanguage();
        binding.partnerLogo.setVisibility(Country.supportsCallsFor(partnerCountry) ? View.VISIBLE : View.GONE);

        // These buttons do nothing until hotelNode exists, which happens only once showHotels
        // receives at least one node.
        binding.departureButton.setOnClickListener(this::returnHotelNodeResult1);
        binding.arrivalButton.setOnClickListener(this::returnHotelNodeResult2);
        binding.currentLocationButton.setOnClickListener(this::requestLocationPermission);

        if (TextUtils.isEmpty(hotelItem.description())) {
            binding.description.setVisibility(View.GONE);
            binding.descriptionDivider.setVisibility(View.GONE);
        } else {
            binding.description.setVisibility(View.VISIBLE);
            binding.descriptionDivider.setVisibility(View.VISIBLE);
            binding.description.setText(hotelItem.description());
        }
        if (TextUtils.isEmpty(hotelItem.addressName())) {
            binding.addressLabel.setVisibility(View.GONE);
            binding.address.setVisibility(View.GONE);
            binding.addressDivider.setVisibility(View.GONE);
        } else {
            binding.addressLabel.setVisibility(View.VISIBLE);
            binding.address.setVisibility(View.VISIBLE);
            binding.addressDivider.setVisibility(View.VISIBLE);
            binding.address.setText(hotelItem.addressName());
        }
        // Longitude is passed first here; the reply arrives in showHotels.
        presenter.loadHotelsNear(hotelItem.coord().lon(), hotelItem.coord().lat());

        binding.partnerCredit.setVisibility(Country.supportsCallsFor(partnerCountry) ? View.VISIBLE : View.GONE);

        // Replaces the marker placed in onMapReady with one at the hotel once the map is ready;
        // otherwise onMapReady centres on mapCenter. LatLng takes latitude first, unlike loadNearbyNodes.
        mapCenter = new LatLng(item.coord().lat(), item.coord().lon());
        if (googleMap != null) {
            mapMarker.remove();
            final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(DrawableIds.mapPin);
            mapMarker = googleMap.addMarker(
                    new MarkerOptions()
                            .icon(markerIcon)
                            .position(mapCenter));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 15.5F));
        }

        // Booking is offered when the first detail has at least one link. Links are filtered only
        // later, on click, so the button can show and still open no dialog.
        final boolean isAnyBookingUrlAvailable;
        if (hotelItem.details() == null || hotelItem.details().isEmpty() || hotelItem.details().get(0) == null
                || hotelItem.details().get(0).urls() == null || hotelItem.details().get(0).urls().isEmpty()) {
            isAnyBookingUrlAvailable = false;
        } else {
            isAnyBookingUrlAvailable = true;
        }
        if (isAnyBookingUrlAvailable) {
            binding.bookingButton.setVisibility(View.VISIBLE);
            binding.bookingButton.setOnClickListener(this::openBookingSelect);
        } else {
            binding.bookingButton.setVisibility(View.GONE);
        }
        // The image section is appended to the content container. When it is missing, the booking
        // divider is shown instead, and only if booking is offered.
        final View headerView = createImagesView(binding.contentContainer, isAnyBookingUrlAvailable);
        if (headerView != null) {
            binding.contentContainer.addView(headerView);
            binding.imageSectionDivider.setVisibility(View.VISIBLE);
        } else {
            binding.imageSectionDivider.setVisibility(View.GONE);
            if (isAnyBookingUrlAvailable) {
                binding.bookingDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Package-private. When PermissionUtils reports that a rationale should be shown, only a toast
     * appears; otherwise dialog 1 offers to open this app's settings, and onPositive handles the
     * answer.
     */
    void checkLocationPermission() {
        if (PermissionUtils.shouldShowRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            Toast.makeText(this, ResourceIds.locationPermissionDenied, Toast.LENGTH_SHORT).show();
        } else {
            final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                    new AlertDialogFragment.Builder(this)
                            .setDialogId(1)
                            .setTitleRes(ResourceIds.locationPermissionDenied)
                            .setContentRes(ResourceIds.appSettingsMessage)
                            .setPositiveTextRes(ResourceIds.openAppSettings)
                            .setNegativeTextRes(ResourceIds.cancel)
                            .toBundle()
            );
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialogFragment, "AppInfo");
            transaction.commit();
        }
    }

    /**
     * Dialog ids come from the builders here: 1 from checkLocationPermission and 2 from
     * requestPermission. Other ids are ignored.
     */
    @Override
    public void onPositive(int dialogId) {
        switch (dialogId) {
            case 1:
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI for this app makes the settings screen open on this app's details
                // page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;
            case 2:
                if (permissionCallback != null) {
                    permissionCallback.proceed();
                }
                break;
        }
    }

    /**
     * Package-private. With location turned off it only offers the settings shortcut. With it on,
     * it starts a one-shot LocationService unless one is already running and then asks the
     * presenter for the price range.
     */
    void checkLocationAndStart() {
        if (!CoordinateConverter.isLocationEnabled(this)) {
            Snackbar.make(binding.contentContainer, ResourceIds.locationDisabled, Snackbar.LENGTH_LONG)
                    .setAction(ResourceIds.locationSettings, this::openLocationSettings)
                    .setActionTextColor(ContextCompat.getColorStateList(this, ResourceColors.textLight))
                    .show();
        } else {
            if (!LocationService.isRunning(this)) {
                locationServiceIntent = LocationService.newOneShotIntent(this, true);
                startService(locationServiceIntent);
            }
            presenter.loadPriceRange();
        }
    }

    /**
     * Stores the callback before showing dialog 2, so onPositive can find it; a later call
     * replaces an earlier callback.
     */
    void requestPermission(PermissionGrantCallback callback) {
        this.permissionCallback = callback;
        AlertDialogFragment.newInstance(
                new AlertDialogFragment.Builder(this)
                        .setDialogId(2)
                        .setTitleRes(ResourceIds.locationPermissionTitle)
                        .setContentRes(ResourceIds.locationPermissionMessage)
                        .setPositiveTextRes(ResourceIds.ok)
                        .setNegativeTextRes(ResourceIds.cancel)
                        .toBundle()
        ).show(getSupportFragmentManager(), "Permission");
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRangeChanged(int start, int count) {
    }

    /**
     * Closes the screen and shows the failure toast.
     */
    @Override
    public void onLoadFailed() {
        finish();
        Toast.makeText(this, ResourceIds.loadFailed, Toast.LENGTH_LONG).show();
    }

    /**
     * Order matters: injection fills presenter before use, the binding exists before any callback
     * touches views, and the view is attached before loadHotel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        binding = CollapsingHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Restores what onSaveInstanceState wrote. The keys must match that method's keys.
        if (savedInstanceState != null) {
            hotelCode = savedInstanceState.getString("hotelCode");
            hotelItem = savedInstanceState.getParcelable(ARG_HOTEL_DATA);
            currency = savedInstanceState.getString(ARG_CURRENCY);
            hotelNode = savedInstanceState.getParcelable(ARG_MULTILANG_NODE);
            currentLocation = savedInstanceState.getParcelable("location");
        }

        presenter.attachView(this);
        // The layout must hold a SupportMapFragment under this id; onMapReady runs once the map is
        // ready.
        final SupportMapFragment mainMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(ViewIds.mapFragment);
        mainMapFragment.getMapAsync(this);

        // A restored screen keeps its saved code. A fresh one reads the extra, which is null when
        // the starter did not put one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            hotelCode = intent.getStringExtra(ARG_HOTEL_CODE);
        }

        // Runs on every creation, restored ones included, so showHotelDetail fills the views
        // again.
        presenter.loadHotel(hotelCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into this destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen instead of navigating up.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Permission results go to HotelPermissions along with this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HotelPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Subscribes anew on each resume. bindToLifecycle bounds each subscription, and every Location
     * on the bus ends in returnCurrentLocation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(TAG_HOTEL_DETAIL_ACTIVITY);
        rxBus.observe(Location.class)
                .compose(bindToLifecycle())
                .subscribe(location -> {
                            returnCurrentLocation((Location) location);
                        },
                        throwable -> logError((Throwable) throwable));
    }

    /**
     * hotelCode and location use literal keys while the others use constants; onCreate reads the
     * same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("hotelCode", hotelCode);
        outState.putParcelable(ARG_HOTEL_DATA, hotelItem);
        outState.putString(ARG_CURRENCY, currency);
        outState.putParcelable(ARG_MULTILANG_NODE, hotelNode);
        outState.putParcelable("location", currentLocation);
    }

    /**
     * Presenter callback with nearby nodes. The first two fill the two rows and the rest are
     * ignored. An empty or null list hides both rows and leaves hotelNode unset.
     */
    @Override
    public void showHotels(List<MultiLangNode> nodes) {
        if (nodes != null && nodes.size() > 0) {
            final MultiLangNode node = nodes.get(0);
            binding.nearbyFirst.setVisibility(View.VISIBLE);
            binding.nearbyFirst.setOnClickListener((View view) -> returnNearbyNode(node, view));
            binding.nearbyFirstName.setText(node.mainName());
            binding.nearbyFirstSubName.setText(node.subName());

            // Node coordinates are converted with toDegree before the distance call, while the
            // hotel's coordinates are passed as they are.
            double distance = CoordinateConverter.distance(hotelItem.coord().lat(), hotelItem.coord().lon(),
                    CoordinateConverter.toDegree(node.lat()), CoordinateConverter.toDegree(node.lon()));

            // A zero distance hides the label instead of showing 0m.
            if (distance == 0) {
                binding.nearbyFirstDistance.setVisibility(View.GONE);
            } else {
                binding.nearbyFirstDistance.setVisibility(View.VISIBLE);
                // Below 1000 it shows whole metres, truncated. For example, 850.7 gives 850m and
                // 1234 gives 1.2km. The km value is formatted in the default locale.
                if ((int) distance < 1000) {
                    binding.nearbyFirstDistance.setText((int) distance + "m");
                } else {
                    distance = distance / 1000;
                    binding.nearbyFirstDistance.setText(String.format("%.1fkm", distance));
                }
            }

            final Hotel.Category longestCategory = hotelItem.getLongestCategory();
            // Builds the node the result actions return: the hotel's name and code, coordinates
            // converted with toMillisec (longitude first), the longest category's code, and the
            // nearest node's time zone.
            hotelNode = MultiLangNode.create("dummy_id", hotelItem.name(), null, null, CoordinateConverter.toMillisec(hotelItem.coord().lon()),
                    CoordinateConverter.toMillisec(hotelItem.coord().lat()), longestCategory != null ? longestCategory.code() : null,
                    node.timezoneId(), hotelItem.code());
        } else {
            binding.nearbyFirst.setVisibility(View.GONE);
        }

        // The second row needs at least two nodes and does not change hotelNode.
        if (nodes != null && nodes.size() > 1) {
            final MultiLangNode node = nodes.get(1);
            binding.nearbySecond.setVisibility(View.VISIBLE);
            binding.nearbySecond.setOnClickListener((View view) -> returnNearbyNodeSecond(node, view));
            binding.nearbySecondName.setText(node.mainName());
            binding.nearbySecondSubName.setText(node.subName());

            double distance = CoordinateConverter.distance(hotelItem.coord().lat(), hotelItem.coord().lon(),
                    CoordinateConverter.toDegree(node.lat()), CoordinateConverter.toDegree(node.lon()));

            if (distance == 0) {
                binding.nearbySecondDistance.setVisibility(View.GONE);
            } else {
                binding.nearbySecondDistance.setVisibility(View.VISIBLE);
                if ((int) distance < 1000) {
                    binding.nearbySecondDistance.setText((int) distance + "m");
                } else {
                    distance = distance / 1000;
                    binding.nearbySecondDistance.setText(String.format("%.1fkm", distance));
                }
            }
        } else {
            binding.nearbySecond.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the raw map style, places the pin, and switches off every gesture and control except
     * map taps, which go to openMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        try {
            // A style that fails to parse or a missing resource is only logged; the map still
            // loads with its default look.
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(this, RawIds.mapStyle));
            if (!success) {
                Timber.e("onMapReady: Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, e.getMessage());
        }

        // Unless the hotel is already known, the first marker sits at a fixed coordinate until
        // showHotelDetail removes it and centres on the hotel.
        if (mapCenter == null) {
            // Fixed fallback centre, each value converted with toDegree.
            mapCenter = new LatLng(CoordinateConverter.toDegree(128451091L), CoordinateConverter.toDegree(503161044L));
        }
        final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(DrawableIds.mapPin);
        mapMarker = googleMap.addMarker(new MarkerOptions().icon(markerIcon).position(mapCenter));
        // Zoom 15.5 is the same level showHotelDetail uses after it moves the pin.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 15.5F));

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.setPadding(0, 0, 0, 0);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setOnMapClickListener(this::openMap);
        googleMap.setIndoorEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
    }

    /**
     * Opens the gallery at the tapped position, with no title. It rebuilds the image list in the
     * same way as createImagesView, so positions match.
     */
    @Override
    public void onItemClick(int position) {
        if (hotelItem != null && hotelItem.details() != null && !hotelItem.details().isEmpty()
                && hotelItem.details().get(0).images() != null && !hotelItem.details().get(0).images().isEmpty()) {
            final ArrayList<SpotDetail.Image> images = new ArrayList<>();
            for (Hotel.Image image : hotelItem.details().get(0).images()) {
                images.add(toSpotImage(image));
            }
            startActivity(ImageSlideGalleryActivity.createIntent(this, images, position, null));
        }
    }
}
