/*
 * Shows the details of one spot, identified by a code passed in the launch intent, and lets the
 * user open its provider link, its image gallery, a full map, or return a nearby node to the
 * caller. onCreate injects and attaches the presenter, sets up the label list and requests the
 * map, then either reloads the spot by code or redraws a spot saved in the instance state. The
 * presenter answers through the view callbacks: showSpotDetail fills every section and asks for
 * nearby spots, and showSpots fills up to two nearby-node rows. The map can become ready before or
 * after the spot arrives, so onMapReady and showSpotDetail each place the marker.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import androidx.core.app.ActivityCompat;
import com.annimon.stream.Optional;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.AutoValue_MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.widget.ExpandableHeightGridView;

import app.home.list.ImageListAdapter;
import app.home.list.LabelListAdapter;

import app.analytics.Country;
import analytics.NearbyNodeTapEvent;
import analytics.ProviderLinkTapEvent;
import analytics.SpotMapTapEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.util.AnalyticsTracker;
import app.util.CoordinateConverter;
import app.util.CustomTabsHelper;

import com.sysazo.transit.global.ui.base.BaseActivity;

import app.ui.binding.DetailActivityBinding;


/**
 * Is the presenter's view, the map's ready callback and the gallery's click listener, so all three
 * kinds of callback land on this one activity.
 */
public class SpotDetailActivity extends BaseActivity implements SpotDetailView, OnMapReadyCallback, ImageListAdapter.OnItemClickListener {

    /**
     * Set by getActivityComponent().inject in onCreate; it must be injected before attachView or
     * any load call.
     */
    @Inject
    SpotDetailPresenter presenter;

    /**
     * The code the spot is loaded by; it comes from the intent on first start and from the saved
     * state after recreation.
     */
    private String spotCode;
    /**
     * Null until the presenter delivers a spot or the saved state restores one; the click and map
     * handlers check it before use.
     */
    private SpotDetail.Item spotItem;
    private LinearLayoutManager layoutManager;
    private LabelListAdapter generalAdapter;

    /**
     * Null until onMapReady runs; showSpotDetail uses this to decide whether it must move the
     * marker itself.
     */
    private GoogleMap googleMap;
    private LatLng spotPosition;
    /**
     * Created in onMapReady and replaced in showSpotDetail, so it is set whenever googleMap is
     * set.
     */
    private Marker spotMarker;

    private DetailActivityBinding binding;

    @Override
    public void showLoading() {
        // The loading indicator is the chip layout; hideLoading removes it from layout entirely
        // with GONE.
        binding.chipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.chipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed() {
        // Closes the screen on a failed load; the toast still shows after finish because a toast
        // outlives the activity that made it.
        finish();
        Toast.makeText(this, R.string.spot_toast_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * Fills every section from item. The marker is only moved when the map is ready; otherwise
     * onMapReady places it at the spot.
     */
    @Override
    public void showSpotDetail(SpotDetail.Item item) {
        spotItem = item;

        // The header needs spotItem already assigned above, since setupHeader reads its name and
        // first image.
        setupHeader(binding.appBarLayout);

        // Returns null when the first detail has no images, and then the count view is hidden too.
        View imagesView = buildImagesView(binding.infoLayout);
        if (imagesView != null) {
            binding.infoLayout.addView(imagesView);
            binding.countView.setVisibility(View.VISIBLE);
        } else {
            binding.countView.setVisibility(View.GONE);
        }

        // The spot's name is written into priceView.
        binding.priceView.setText(spotItem.name());

        // Only the most specific category is shown; with no categories the rating text is left
        // unchanged.
        SpotDetail.Category category = findLongestCategory(spotItem);
        if (category != null) {
            binding.ratingView.setText(category.name());
        }

        // Each optional field hides its value view together with its heading and separator, so an
        // empty description, address or phone leaves no empty section behind.
        if (TextUtils.isEmpty(spotItem.description())) {
            binding.footerView.setVisibility(View.GONE);
            binding.separatorBottom.setVisibility(View.GONE);
        } else {
            binding.footerView.setVisibility(View.VISIBLE);
            binding.separatorBottom.setVisibility(View.VISIBLE);
            binding.footerView.setText(spotItem.description());
        }

        if (TextUtils.isEmpty(spotItem.addressName())) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleView.setText(spotItem.addressName());
        }

        if (TextUtils.isEmpty(spotItem.phone())) {
            binding.tagView.setVisibility(View.GONE);
            binding.phoneView.setVisibility(View.GONE);
            binding.separatorTop.setVisibility(View.GONE);
        } else {
            binding.tagView.setVisibility(View.VISIBLE);
            binding.phoneView.setVisibility(View.VISIBLE);
            binding.separatorTop.setVisibility(View.VISIBLE);
            binding.phoneView.setText(spotItem.phone());
        }

        // The adapter is given a new flattened list of every detail's texts and then redrawn as a
        // whole.
        generalAdapter.setLabels(collectTexts(spotItem));
        generalAdapter.notifyDataSetChanged();

        // Asks for spots near this one, passing longitude before latitude.
        presenter.loadSpotsNear(item.coord().lon(), item.coord().lat());
        String lang = presenter.getSelectedLanguage();
        // The action layout shows only for languages Country accepts for calls.
        if (Country.supportsCallsFor(lang)) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }

        // When the map is already up, the marker onMapReady placed is removed and a new one is put
        // at the spot at zoom 15.5, matching the camera onMapReady sets.
        if (googleMap != null) {
            spotMarker.remove();
            spotPosition = new LatLng(item.coord().lat(), item.coord().lon());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.pin_spot);
            spotMarker = googleMap.addMarker(new MarkerOptions().icon(bitmap).position(spotPosition));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(spotPosition, 15.5f));
        }

        // The provider row shows only with a non-empty provider name; it becomes tappable, with an
        // arrow icon and orange text, only when some detail has a non-empty URL.
        if (spotItem.provider() != null && !TextUtils.isEmpty(spotItem.provider().name())) {
            binding.providerHeader.setVisibility(View.VISIBLE);
            binding.genreView.setVisibility(View.VISIBLE);
            binding.separatorMiddle.setVisibility(View.VISIBLE);
            binding.genreView.setText(spotItem.provider().name());

            final String url = findUrl(spotItem);
            if (!TextUtils.isEmpty(url)) {
                binding.genreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chip_access_arrow, 0);
                binding.genreView.setTextColor(getResources().getColor(R.color.typo_material_orange));
                binding.genreView.setOnClickListener(view -> openUrl(url, view));
            }
        } else {
            binding.providerHeader.setVisibility(View.GONE);
            binding.genreView.setVisibility(View.GONE);
            binding.separatorMiddle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Injection has to come before attachView, which needs the injected presenter.
        getActivityComponent().inject(this);
        binding = DetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);

        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the list skip measuring itself again when its contents change.
        binding.recyclerView.setHasFixedSize(true);

        generalAdapter = new LabelListAdapter();
        binding.recyclerView.setAdapter(generalAdapter);

        // The map fragment comes from the inflated layout; getMapAsync calls onMapReady later on
        // the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.maps_background);
        mapFragment.getMapAsync(this);

        // On first start the spot code comes from the intent's SPOT_CODE extra; after recreation
        // the saved spot is redrawn without a new request, and only a missing saved spot leads to
        // a reload by code.
        if (savedState == null) {
            spotCode = getIntent().getStringExtra("SPOT_CODE");
        } else {
            spotCode = savedState.getString("spotCode");
            spotItem = savedState.getParcelable("spotData");
            if (spotItem != null) {
                showSpotDetail(spotItem);
            } else {
                presenter.loadSpot(spotCode);
            }
        }

        // This second check is the first-start branch's load, done after the code has been read
        // from the intent.
        if (savedState == null) {
            presenter.loadSpot(spotCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after super so the presenter stops calling into a destroyed
        // activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
        // The toolbar's up arrow closes this screen rather than navigating to a parent.
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tracked by its simple class name on every resume, so returning from the
        // gallery or map counts again.
        AnalyticsTracker.trackScreen(SpotDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate; the spot is saved whole so a
        // recreation needs no network request.
        outState.putString("spotCode", spotCode);
        outState.putParcelable("spotData", spotItem);
    }

    @Override
    public void showSpots(List<MultiLangNode> spots) {
        // The first nearby spot fills the header row and the second fills the footer row; each row
        // is hidden when the list is too short for it.
        if (spots != null && spots.size() > 0) {
            final MultiLangNode node = spots.get(0);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setOnClickListener(view -> returnNearbyNode(node, view));
            binding.summaryView.setText(node.mainName());
            binding.dateView.setText(node.subName());
            // Node coordinates are stored in milliseconds of arc and converted to degrees before
            // the distance is taken; the result is shown as meters.
            double distanceHeading = CoordinateConverter.distance(
                    spotItem.coord().lat(), spotItem.coord().lon(),
                    CoordinateConverter.millisToDegrees(node.lat()), CoordinateConverter.millisToDegrees(node.lon()));

            // A distance of exactly 0 hides the label; otherwise under 1000 it shows whole meters,
            // e.g. 850.7 gives "850m", and from 1000 it shows kilometers to one decimal, e.g.
            // 1234.5 gives "1.2km".
            if (distanceHeading == 0) {
                binding.nameView.setVisibility(View.GONE);
            } else {
                binding.nameView.setVisibility(View.VISIBLE);
                if ((int) distanceHeading < 1000) {
                    binding.nameView.setText((int) distanceHeading + "m");
                } else {
                    binding.nameView.setText(String.format("%.1fkm", distanceHeading / 1000));
                }
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }

        // Same layout and distance rules as the first row, applied to the second node with the
        // footer views.
        if (spots != null && spots.size() > 1) {
            final MultiLangNode node = spots.get(1);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setOnClickListener(view -> returnNearbyNodeCopy(node, view));
            binding.statusView.setText(node.mainName());
            binding.authorView.setText(node.subName());
            double distanceHeading = CoordinateConverter.distance(
                    spotItem.coord().lat(), spotItem.coord().lon(),
                    CoordinateConverter.millisToDegrees(node.lat()), CoordinateConverter.millisToDegrees(node.lon()));

            if (distanceHeading == 0) {
                binding.valueView.setVisibility(View.GONE);
            } else {
                binding.valueView.setVisibility(View.VISIBLE);
                if ((int) distanceHeading < 1000) {
                    binding.valueView.setText((int) distanceHeading + "m");
                } else {
                    binding.valueView.setText(String.format("%.1fkm", distanceHeading / 1000));
                }
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the map, puts a first marker at the spot if already loaded, else at a fixed position,
     * and turns off the map's own UI.
     * showSpotDetail later reassigns spotMarker to a marker at the spot itself.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        try {
            // setMapStyle returns false when the style JSON cannot be parsed, and loading throws
            // NotFoundException when the raw resource is missing; either case is only logged and
            // the default style stays.
            if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))) {
                Timber.w("onMapReady: Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, e.getMessage());
        }

        // The fallback position is given in milliseconds of arc and converted like node
        // coordinates.
        spotPosition = spotItem != null
                ? new LatLng(spotItem.coord().lat(), spotItem.coord().lon())
                : new LatLng(
                        CoordinateConverter.millisToDegrees(128451091L),
                        CoordinateConverter.millisToDegrees(503161044L));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.pin_spot);
        spotMarker = this.googleMap.addMarker(new MarkerOptions().icon(bitmap).position(spotPosition));
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(spotPosition, 15.5f));
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.setPadding(0, 0, 0, 0);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        // Any tap on the small map opens the full spot map; the tapped position is passed along
        // but not used there.
        this.googleMap.setOnMapClickListener(latLng -> openSpotMap(latLng));
        this.googleMap.setIndoorEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
    }

    @Override
    public void onItemClick(int pos) {
        // The gallery opens only when the first detail has images, the same list buildImagesView
        // showed, so pos indexes into it.
        if (spotItem != null
                && spotItem.details() != null
                && !spotItem.details().isEmpty()
                && spotItem.details().get(0).images() != null
                && !spotItem.details().get(0).images().isEmpty()) {
            // The images are copied into an ArrayList for createIntent, which takes that type.
            ArrayList<SpotDetail.Image> images = new ArrayList<>();
            for (SpotDetail.Image image : spotItem.details().get(0).images()) {
                images.add(image);
            }
            startActivity(ImageSlideGalleryActivity.createIntent(this, images, pos, null));
        }
    }

    private void openSpotMap(LatLng position) {
        // Taps before a spot is loaded do nothing.
        if (spotItem == null) {
            return;
        }
        // Builds a node of type SPOT from the spot's name and coordinates, converting degrees to
        // milliseconds of arc and passing longitude before latitude.
        final AutoValue_MultiLangNode node = MultiLangNode.create(
                "dummy_id", spotItem.name(), null, null,
                CoordinateConverter.degreesToMillis(spotItem.coord().lon()),
                CoordinateConverter.degreesToMillis(spotItem.coord().lat()),
                "SPOT", null);
        startActivity(SpotMapsActivity.createIntent(getBaseContext(), node));
        AnalyticsTracker.sendHit(new SpotMapTapEvent());
    }

    private void openUrl(String url, View v) {
        final Uri uri = Uri.parse(url);
        // If no app can open the link, a toast is shown instead; the analytics hit is sent only
        // after the launch succeeds.
        try {
            CustomTabsIntent customTabIntent = CustomTabsHelper.buildCustomTabsIntent(this);
            customTabIntent.launchUrl(this, uri);
            AnalyticsTracker.sendHit(new ProviderLinkTapEvent(url));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.msg_no_app_to_open, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the tapped node back to the calling activity under the NEARBY_NODE extra with result
     * code 5001, then finishes after any shared-element transition.
     */
    private void returnNearbyNode(MultiLangNode node, View view) {
        Intent intent = new Intent();
        intent.putExtra("NEARBY_NODE", node);
        setResult(5001, intent);
        ActivityCompat.finishAfterTransition(this);
        AnalyticsTracker.sendHit(new NearbyNodeTapEvent());
    }

    /**
     * Does the same as returnNearbyNode; it is the handler set on the footer row for the second
     * nearby node.
     */
    private void returnNearbyNodeCopy(MultiLangNode node, View view) {
        Intent intent = new Intent();
        intent.putExtra("NEARBY_NODE", node);
        setResult(5001, intent);
        ActivityCompat.finishAfterTransition(this);
        AnalyticsTracker.sendHit(new NearbyNodeTapEvent());
    }

    /**
     * Builds the gallery only from the first detail's images; images in later details are not
     * shown.
     */
    private View buildImagesView(ViewGroup root) {
        if (spotItem == null
                || spotItem.details() == null
                || spotItem.details().isEmpty()) {
            return null;
        }

        List<SpotDetail.Image> images = spotItem.details().get(0).images();
        if (images == null || images.isEmpty()) {
            return null;
        }
        View imagesView = LayoutInflater.from(this)
                .inflate(R.layout.detail_included_gallery, root, false);
        final ExpandableHeightGridView imageView =
                (ExpandableHeightGridView) imagesView.findViewById(R.id.gallery);
        // Expanded mode lets the grid take its full height so it can sit inside the scrolling info
        // layout.
        imageView.setExpanded(true);
        // This activity is the click listener, so taps arrive in onItemClick with the image
        // position.
        ImageListAdapter adapter = new ImageListAdapter(this, images, this);
        imageView.setAdapter(adapter);
        return imagesView;
    }

    /**
     * Flattens the texts of every detail in order, skipping details without texts; a null item or
     * no details gives an empty list, never null.
     */
    private List<SpotDetail.Label> collectTexts(SpotDetail.Item item) {
        List<SpotDetail.Label> texts = new ArrayList<>();
        if (item == null
                || item.details() == null
                || item.details().isEmpty()) {
            return texts;
        }

        for (SpotDetail.Detail detail : item.details()) {
            if (detail.texts() == null
                    || detail.texts().isEmpty()) {
                continue;
            }
            for (SpotDetail.Label label : detail.texts()) {
                texts.add(label);
            }
        }

        return texts;
    }

    /**
     * Returns the first non-empty URL value, scanning details and then their URLs in order, or
     * null when there is none.
     */
    private String findUrl(SpotDetail.Item item) {
        if (item == null
                || item.details() == null
                || item.details().isEmpty()) {
            return null;
        }

        for (SpotDetail.Detail detail : item.details()) {
            if (detail.urls() == null
                    || detail.urls().isEmpty()) {
                continue;
            }
            for (SpotDetail.Label label : detail.urls()) {
                if (!TextUtils.isEmpty(label.value())) {
                    return label.value();
                }
            }
        }

        return null;
    }

    // Picks the category with the longest code, i.e. the most specific one.
    private SpotDetail.Category findLongestCategory(SpotDetail.Item spotItem) {
        SpotDetail.Category category = null;
        if (spotItem == null
                || spotItem.categories() == null
                || spotItem.categories().isEmpty()) {
            return null;
        }
        // A later category replaces the current one only when its code is strictly longer, so
        // among equal lengths the first stays; codes "01", "0102", "0103" give "0102".
        for (SpotDetail.Category item : spotItem.categories()) {
            if (category == null
                    || category.code().length() < item.code().length()) {
                category = item;
            }
        }
        return category;
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The extra key must match the one onCreate reads on first start.
     */
    public static Intent createIntent(Context context, String spotCode) {
        Intent intent = new Intent(context, SpotDetailActivity.class);
        intent.putExtra("SPOT_CODE", spotCode);
        return intent;
    }

    private void setupHeader(ViewGroup parent) {
        // A transparent toolbar lets the cover image show through while the app bar is expanded.
        binding.toolbar.setBackgroundResource(android.R.color.transparent);

        setSupportActionBar(binding.toolbar);

        // The action bar can be null, so up navigation is enabled only if one exists.
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(object -> enableHomeUp(object));

        // The expanded title is made invisible so only the collapsed toolbar shows the spot name.
        binding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        binding.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.os_light_f));
        binding.collapsingToolbar.setTitle(spotItem.name());

        List<SpotDetail.Image> images = null;
        if (spotItem != null
                && spotItem.details() != null
                && !spotItem.details().isEmpty()) {
            images = spotItem.details().get(0).images();
        }
        // The cover is the first image of the first detail, loaded with a cross-fade; without a
        // path the cover view is left as is.
        if (images != null
                && !images.isEmpty()
                && images.get(0) != null
                && !TextUtils.isEmpty(images.get(0).path())) {
            Glide.with(this)
                    .load(images.get(0).path())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.coverImage);
        }

        Drawable icon = getResources().getDrawable(R.drawable.ic_action_go_back_shadow);
        // The back icon starts with the expanded tint; the listener below switches it as the app
        // bar collapses or expands.
        icon.setColorFilter(getResources().getColor(R.color.os_light_a), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(icon);

        // Tint the back icon to stay visible against the cover image and the collapsed toolbar.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // Only the fully collapsed state uses the second color; expanded and any
                // in-between state use the first.
                switch (state) {
                case EXPANDED:
                    icon.setColorFilter(getResources().getColor(R.color.os_light_a), PorterDuff.Mode.SRC_ATOP);
                    break;
                case COLLAPSED:
                    icon.setColorFilter(getResources().getColor(R.color.os_light_f), PorterDuff.Mode.SRC_ATOP);
                    break;
                default:
                    icon.setColorFilter(getResources().getColor(R.color.os_light_a), PorterDuff.Mode.SRC_ATOP);
                    break;
                }
            }
        });
    }

}
