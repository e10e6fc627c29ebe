/*
 * Lets the user pick a map from lists of ids and names supplied by createTransitionIntent. That
 * method also builds a shared-element transition bundle for the view named "TRANSITION_VIEW".
 * onCreate injects and attaches the presenter and passes it the lists, taken from the intent on
 * first launch or from saved state after recreation. presenter.loadMaps answers through
 * showMapList. A row tap sends the row's id and name to presenter.onMapSelected, which calls
 * finishDelayed for the already-selected map or finishWithResult otherwise; both close after the
 * animationDelay resource.
 */
package com.sysazo.transit.global.ui.mapchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import app.home.list.CityListAdapter;
import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.MapChangeBinding;
import app.injection.DrawableIds;
import app.injection.ResourceColors;
import app.injection.ResourceIdSetB;
import transition.TransitionHelper;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import java.util.ArrayList;
import java.util.List;

public class MapChangeActivity extends BaseActivity implements MapChangeView {

    private static final String MAP_IDS = "MAP_IDS";
    private static final String MAP_NAMES = "MAP_NAMES";
    private static final String RESULT_MAP_ID = "RESULT_MAP_ID";

    private ArrayList mapIds = null;
    private ArrayList mapNames = null;

    MapChangePresenter presenter;

    MapChangeBinding binding;

    /**
     * The context is cast to Activity for the scene transition, so callers must pass one. Callers
     * pass the returned Pair's intent and options bundle on to startActivity. The transition name
     * matches the one onCreate sets on binding.transitionView.
     */
    public static Pair createTransitionIntent(Context context, ArrayList mapIds, ArrayList mapNames, View transitionView) {
        Intent intent = new Intent(context, MapChangeActivity.class);
        intent.putExtra(MAP_IDS, mapIds);
        intent.putExtra(MAP_NAMES, mapNames);
        Bundle transition = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, transitionView, "TRANSITION_VIEW").toBundle();
        TransitionHelper.putTransitionStyle(intent, ContextCompat.getColor(context, ResourceColors.transitionColor), DrawableIds.transitionIcon);
        return Pair.create(intent, transition);
    }

    private void exitWithTransition() {
        ActivityCompat.finishAfterTransition(this);
    }

    private void onMapItemClicked(View view) {
        // Relies on the adapter having tagged each row view with its CityViewHolder; any other tag
        // fails the cast.
        int m = ((CityListAdapter.CityViewHolder) view.getTag()).getItemId();
        String mapName = ((CityListAdapter.CityViewHolder) view.getTag()).getCityName();
        presenter.onMapSelected(m, mapName);
    }

    @Override
    public void finishDelayed() {
        // Closes with the reverse shared-element transition after the resource delay and sets no
        // result, so the caller sees the default result code.
        new Handler().postDelayed(this::exitWithTransition, getResources().getInteger(ResourceIdSetB.animationDelay));
    }

    public void dismiss(View view) {
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void finishWithResult(int mapId) {
        Intent result = new Intent();
        result.putExtra(RESULT_MAP_ID, mapId);
        // Callers must check for result code 3001 and read the chosen id under RESULT_MAP_ID.
        // Unlike finishDelayed, this path calls plain finish rather than finishAfterTransition.
        setResult(3001, result);
        new Handler().postDelayed(this::finish, getResources().getInteger(ResourceIdSetB.animationDelay));
    }

    @Override
    public void finish() {
        super.finish();
        // When the feature check passes, the default exit animation is kept; otherwise
        // overridePendingTransition(0, 0) disables it.
        if (BuildChecks.isFeatureEnabled())
            return;

        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        binding = MapChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.attachView(this);

        ViewCompat.setTransitionName(binding.transitionView, "TRANSITION_VIEW");
        TransitionHelper.applyTransition(this, binding.transitionView);

        if (savedInstanceState == null) {
            // The intent keys are MAP_IDS and MAP_NAMES, while saved state uses "mapIds" and
            // "mapNames". onSaveInstanceState must write the same two keys read here.
            mapIds = getIntent().getIntegerArrayListExtra(MAP_IDS);
            mapNames = getIntent().getStringArrayListExtra(MAP_NAMES);
        } else {
            mapIds = savedInstanceState.getIntegerArrayList("mapIds");
            mapNames = savedInstanceState.getStringArrayList("mapNames");
        }

        // The lists go to the presenter as read, so missing extras reach it as null.
        presenter.loadMaps(mapIds, mapNames);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(MapChangeActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putIntegerArrayList("mapIds", mapIds);
        savedInstanceState.putStringArrayList("mapNames", mapNames);
    }

    @Override
    public void showMapList(String iconType, int selectedMapId, List listMapIds, List listMapNames) {
        CityListAdapter adapter = new CityListAdapter(this, iconType, selectedMapId, listMapIds, listMapNames);

        binding.mapList.setAdapter(adapter);
        // Each showMapList call builds a fresh adapter that replaces the previous one, so the
        // click listener is set again every time.
        adapter.setOnItemClickListener(this::onMapItemClicked);
    }

}
