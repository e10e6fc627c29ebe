/*
 * First-run walkthrough: a pager of three pages from PageType, with a card transformer, a page
 * indicator and one analytics screen per selected page. Below it sits the agreement text with
 * tappable policy and terms links, and a checkbox that enables the start button. Pressing start
 * records acceptance, opens area selection and finishes. onCreate also starts VersionCheckService
 * when it is not already running. dataManager must be injected before the start button can be
 * pressed.
 */
package com.sysazo.transit.global.ui.walkthrough;

import com.sysazo.transit.global.ui.walkthrough.WalkThroughPageFragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.injection.DrawableIds;
import app.injection.ResourceColors;
import app.injection.ResourceIds;
import app.transit.data.TransitDataRepository;
import app.ui.binding.AbstractWalkThroughBinding;
import app.util.AnalyticsTracker;
import app.util.CustomTabsHelper;
import app.util.WebUrls;

import com.sysazo.transit.global.service.VersionCheckService;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import timber.log.Timber;

import com.sysazo.transit.global.ui.base.BaseActivity;

public class WalkThroughActivity extends BaseActivity {

    /**
     * Declaration order sets the page order and getCount, so a new constant adds a page.
     */
    private enum PageType {

        MAP(DrawableIds.walkthrough_map, ResourceIds.walkthrough_map_title, ResourceIds.walkthrough_map_description),
        TAP(DrawableIds.walkthrough_tap, ResourceIds.walkthrough_tap_title, ResourceIds.walkthrough_tap_description),
        OFFLINE(DrawableIds.walkthrough_offline, ResourceIds.walkthrough_offline_title, ResourceIds.walkthrough_offline_description);

        final int imageRes;
        final int titleRes;
        final int descriptionRes;

        PageType(int imageRes, int titleRes, int descriptionRes) {
            this.imageRes = imageRes;
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
        }
    }

    /**
     * Built from a HashMap, so iteration order is not fixed; it does not matter here, since each
     * link's span is set on its own.
     */
    private static final Map<Integer, Uri> LINK_URLS;

    static {
        Map<Integer, Uri> urlMap = new HashMap<>();
        urlMap.put(ResourceIds.policy_link, WebUrls.getPrivacyPolicyUrl());
        urlMap.put(ResourceIds.terms_link, WebUrls.getTermsOfServiceUrl());
        LINK_URLS = Collections.unmodifiableMap(urlMap);
    }

    /**
     * Package-visible so that the component injection and WalkThroughActivityAccessor can assign
     * it.
     */
    TransitDataRepository dataManager;

    AbstractWalkThroughBinding binding;

    private PagerAdapter pagerAdapter;

    /**
     * Gives the first regex match of each link label in the agreement text a clickable span. The
     * end is getLast + 1, because the match range is inclusive and the span end is exclusive. When
     * a label is not found, the span has range 0..0.
     */
    private SpannableString buildPolicyText() {
        String text = getString(ResourceIds.policy_agreement);
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<Integer, Uri> entry : LINK_URLS.entrySet()) {
            Regex r = new Regex(getString(entry.getKey()));
            int start = 0;
            int end = 0;
            MatchResult m = r.find(text, 0);
            if (m != null) {
                start = m.getRange().getFirst();
                end = m.getRange().getLast() + 1;
            }
            spannable.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The map entry is captured by the span, and its URL is read again
                            // each time the link is tapped.
                            Timber.d("onClick: url = [%s]", entry.getValue());
                            try {
                                CustomTabsHelper.buildCustomTabsIntent(WalkThroughActivity.this).launchUrl(WalkThroughActivity.this, entry.getValue());
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(WalkThroughActivity.this, ResourceIds.browser_not_found, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(WalkThroughActivity.this, ResourceColors.link_text));
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WalkThroughActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectWalkThroughActivity(this);
        binding = AbstractWalkThroughBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The isRunning check prevents a second start while the service is still active.
        if (!VersionCheckService.isRunning(this)) {
            startService(VersionCheckService.newIntent(this));
        }

        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Passing true draws the pages in reverse order while CardPageTransformer scales them.
        binding.pager.setPageTransformer(true, new CardPageTransformer());
        binding.pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int position) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Logs one screen name per page, for example "WalkThroughPageFragment: 2".
                        AnalyticsTracker.trackScreen(WalkThroughPageFragment.class.getSimpleName() + ": " + position);
                    }
                });
        // The indicator is attached after the adapter is set, so it can read the page count from
        // the pager.
        binding.contentWalkThrough.indicator.setViewPager(binding.pager);

        binding.skipText.setText(buildPolicyText());
        binding.skipText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onConsentToggled(buttonView, isChecked));
        binding.startButton.setOnClickListener(v -> onStartClicked(v));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, and so again after returning from a link opened in a browser
        // tab.
        AnalyticsTracker.trackScreen(WalkThroughActivity.class.getSimpleName());
    }

    /**
     * Only calls super; none of this activity's own state is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates a new fragment for each position from PageType; for example, position 1 gives the
     * TAP image, title and description.
     */
    private static class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PageType.values().length;
        }

        @Override
        public Fragment getItem(int position) {
            // position is one of 0 to 2 because getCount returns PageType.values().length.
            return WalkThroughPageFragment.newInstance(PageType.values()[position].imageRes, PageType.values()[position].titleRes, PageType.values()[position].descriptionRes);
        }

    }

    /**
     * Enabling and restyling happen together, so the button looks disabled whenever it cannot be
     * pressed.
     */
    private void onConsentToggled(CompoundButton buttonView, boolean isChecked) {
        binding.startButton.setEnabled(isChecked);
        if (isChecked) {
            binding.startButton.setBackgroundResource(DrawableIds.bg_button_enabled);
        } else {
            binding.startButton.setBackgroundColor(ContextCompat.getColor(this, ResourceColors.button_disabled));
        }
    }

    /**
     * Acceptance is stored before navigating, and finish removes the walkthrough from the back
     * stack.
     */
    private void onStartClicked(View v) {
        dataManager.acceptPrivacyAndTerms();
        startActivity(AreaSelectActivity.createIntent(this, 10));
        finish();
    }

}
