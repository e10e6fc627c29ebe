/*
 * Shows a feedback screen whose three text views each open a different feedback web page in a
 * Custom Tab. The page address is built from the device language and the currently selected area.
 * onCreate injects the repository, inflates the header layout, sets up the toolbar with up
 * navigation and reads the area once. That area and language are then fixed into the three click
 * handlers. If no app can open the link, a toast appears instead of a crash.
 */
package com.sysazo.transit.global.ui.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.sysazo.transit.global.ui.base.BaseActivity;

import app.transit.data.TransitDataRepository;

import app.ui.binding.AbstractHeaderBinding;

import res.Strings;

import com.annimon.stream.Optional;

import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CustomTabsHelper;
import app.util.LocaleUtils;
import app.util.WebUrls;

public class FeedbackActivity extends BaseActivity {

    TransitDataRepository dataManager;
    AbstractHeaderBinding binding;

    /**
     * Used only through Optional, so it runs only when setSupportActionBar produced a non-null
     * action bar.
     */
    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    /**
     * Opens the data-feedback page for the captured area and language. The parent view is not
     * used. ActivityNotFoundException is caught and reported with a long toast.
     */
    private void openMailApp(String language, String area, View parent) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(this).launchUrl(this, WebUrls.getDataFeedbackUrl(area, language));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, Strings.activityNotFound, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as openMailApp, but for the route-feedback page.
     */
    private void openWebLink(String language, String area, View parent) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(this).launchUrl(this, WebUrls.getRouteFeedbackUrl(area, language));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, Strings.activityNotFound, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern again, for the service-feedback page.
     */
    private void openOtherLink(String language, String area, View parent) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(this).launchUrl(this, WebUrls.getServiceFeedbackUrl(area, language));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, Strings.activityNotFound, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the repository is read a few lines below.
        getActivityComponent().inject(this);
        binding = AbstractHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(FeedbackActivity::enableHomeAsUp);
        // The divider is shown only when the feature check reports false. Otherwise it keeps its
        // layout-defined visibility.
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        String locale = LocaleUtils.getLanguageCode();
        // blockingFirst waits on the calling thread until the repository emits its first area. It
        // throws if the stream completes without emitting anything.
        String area = dataManager.getSelectingArea().blockingFirst();
        // locale and area are captured once here, so an area change made while this screen is open
        // is not reflected until the activity is recreated.
        binding.subtitleText.setOnClickListener((View parent) -> openMailApp(locale, area, parent));
        binding.captionText.setOnClickListener((View parent) -> openWebLink(locale, area, parent));
        binding.titleText.setOnClickListener((View parent) -> openOtherLink(locale, area, parent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view on every resume, including when the user returns from a Custom
        // Tab.
        AnalyticsTracker.trackScreen(FeedbackActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
