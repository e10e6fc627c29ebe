/*
 * A drawer screen offering purchase, billing, news, legal, feedback, about and subscription
 * entries, plus an optional travel-link icon. onCreate injects the repository, inflates the
 * binding, ties each bound view to one static click handler, and picks the travel link from the
 * currently selected area. onResume switches the purchase views and the subscriptions entry on or
 * off depending on whether HeaderStore reports a pro subscription. Analytics go through
 * logPurchaseEvent, which reads the selected area synchronously and then waits for the advertising
 * id before handing everything to LinkLogCallback. Errors from that lookup go to ErrorLogCallback.
 */
package com.sysazo.transit.global.ui.help;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import res.DrawerItems;
import res.Strings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.transit.data.TransitDataRepository;

import travel.TravelLink;

import base.DrawerActivity;

import app.ui.binding.ResultsBinding;

import app.util.Analytics;
import app.util.Analytics.AnalyticsEvent;
import app.util.Analytics.AnalyticsExtra;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CustomTabsHelper;
import util.ExternalLinkOpener;
import app.util.HeaderStore;
import app.util.LocaleUtils;
import app.util.WebUrls;
import app.util.WebUrls.HelpPage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysazo.transit.global.ui.about.AboutActivity;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.feedback.FeedbackActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class HelpActivity extends DrawerActivity {
    /**
     * Built with a null marker; its only job here is building the launch Intent.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Filled by getActivityComponent().inject(this) in onCreate, before any read. Every read
     * null-checks it, so without a repository the area lookups yield null and no analytics or
     * travel link follow.
     */
    public TransitDataRepository repository;
    /**
     * Set once in onCreate and read by every view access afterwards. Each access null-checks it,
     * so views missing from the layout are skipped rather than throwing.
     */
    private ResultsBinding binding;

    /**
     * Static entry point that delegates to the companion. showBadge becomes the IS_SHOW_BADGE
     * extra that onCreate reads.
     */
    public static final Intent createIntent(Context context, boolean showBadge) {
        return COMPANION.buildIntent(context, showBadge);
    }

    private static final void onPurchaseClick(HelpActivity activity, View view) {
        AnalyticsExtra extraKey = AnalyticsExtra.PURCHASE_TYPE;
        HelpPage source = HelpPage.MENU;
        // Builds a one-entry JSON map from the PURCHASE_TYPE key to the MENU page path, so the
        // impression records where the purchase page was opened from.
        String extra = Analytics.toJsonString(MapsKt.mapOf(TuplesKt.to(extraKey, source.getPath())));
        activity.logPurchaseEvent(AnalyticsEvent.LP_IMPRESSION, extra);
        // The same MENU source also selects the membership induction URL, which opens in the
        // in-app WebViewActivity with a null second argument.
        activity.startActivity(WebViewActivity.createIntent(activity, null, WebUrls.getMembershipInductionUrl(source).toString()));
    }

    private static final void onBillingClick(HelpActivity activity, View view) {
        activity.startActivity(PlayBillingActivity.companion.createIntent(activity));
    }

    /**
     * Logs the travel-link drawer event with no extra, then opens the link's URL outside the app.
     */
    private static final void onTravelLinkClick(HelpActivity activity, TravelLink type, View view) {
        activity.logDrawerEvent(AnalyticsEvent.DRAWER_TRAVEL_LINK);
        ExternalLinkOpener.INSTANCE.open(activity, type.getUrl());
    }

    private static final void onNewsClick(HelpActivity activity, View view) {
        try {
            // Opens the news page for the current language in a Custom Tab. If no app can handle
            // it, the catch shows a long "no app found" toast instead of crashing; the terms,
            // privacy, provision and trade handlers follow the same pattern.
            CustomTabsHelper.buildCustomTabsIntent(activity).launchUrl(activity, WebUrls.getNewsUrl(LocaleUtils.getLanguageCode()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onTermsClick(HelpActivity activity, View view) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(activity).launchUrl(activity, WebUrls.getTermsOfServiceUrl());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onPrivacyClick(HelpActivity activity, View view) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(activity).launchUrl(activity, WebUrls.getPrivacyPolicyUrl());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onProvisionClick(HelpActivity activity, View view) {
        try {
            String languageTag = LocaleUtils.getLanguageTag();
            // Keeps the first two characters of the tag, for example "ja-JP" gives "ja". The tag
            // must have at least two characters, because only ActivityNotFoundException is caught
            // here.
            String languageCode = languageTag.substring(0, 2);
            CustomTabsHelper.buildCustomTabsIntent(activity).launchUrl(activity, WebUrls.getProvisionInfoUrl(languageCode));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onAboutClick(HelpActivity activity, View view) {
        activity.startActivity(AboutActivity.newIntent(activity));
    }

    private static final void onFeedbackClick(HelpActivity activity, View view) {
        activity.logDrawerEvent(AnalyticsEvent.DRAWER_FEEDBACK);
        activity.startActivity(FeedbackActivity.createIntent(activity));
    }

    private static final void onTradeClick(HelpActivity activity, View view) {
        try {
            CustomTabsHelper.buildCustomTabsIntent(activity).launchUrl(activity, WebUrls.getTradeUrl());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    private static final void onSubscriptionsClick(HelpActivity activity, View view) {
        try {
            // Opens the Play Store subscription management page through a plain ACTION_VIEW intent
            // rather than a Custom Tab.
            Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Strings.noAppFound, Toast.LENGTH_LONG).show();
        }
    }

    // Sends the event only once an area is selected, together with the advertising id.
    private final void logPurchaseEvent(AnalyticsEvent event, String extra) {
        // blockingFirst waits on the calling thread, the main thread for click handlers, until the
        // selected-area stream emits. If there is no repository, no stream, or a null area, the
        // method returns and nothing is logged.
        TransitDataRepository dataRepository = repository;
        Observable selectingArea;
        String area;
        if (dataRepository != null && (selectingArea = dataRepository.getSelectingArea()) != null) {
            area = (String) selectingArea.blockingFirst();
        } else {
            area = null;
        }
        if (area == null) {
            return;
        }
        TransitDataRepository currentRepository = repository;
        if (currentRepository != null) {
            Observable advertisingId = currentRepository.getAdvertisingId();
            if (advertisingId != null) {
                // The advertising id is fetched on the io scheduler and delivered on the main
                // thread, so LinkLogCallback runs on the UI thread together with the activity it
                // holds.
                Observable subscribed = advertisingId.subscribeOn(Schedulers.io());
                if (subscribed != null) {
                    Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
                    if (observed != null) {
                        // Captures the event, area and extra now. The advertising id, once it
                        // arrives, is the only value still missing for the analytics call.
                        Function1 onNext = new LinkLogCallback(event, area, extra, this);
                        Consumer consumer = value -> onNextCallback(onNext, value);
                        Function1 onError = ErrorLogCallback.INSTANCE;
                        // Each emitted id triggers one trackEvent call. An error is only logged
                        // through Timber and is never shown to the user.
                        observed.subscribe(consumer, error -> onErrorCallback(onError, error));
                    }
                }
            }
        }
    }

    /**
     * Adapts the RxJava Consumer to the Kotlin Function1 by forwarding the emitted value
     * unchanged.
     */
    private static final void onNextCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Same adapter for errors: the Throwable reaches ErrorLogCallback, which casts it and logs it.
     */
    private static final void onErrorCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Drawer events take the same area and advertising id path as purchase events, but with a null
     * extra.
     */
    private final void logDrawerEvent(AnalyticsEvent event) {
        logPurchaseEvent(event, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come first, because the travel-link lookup at the end of onCreate and
        // later click handlers read repository.
        getActivityComponent().inject(this);
        ResultsBinding inflated = ResultsBinding.inflate(getLayoutInflater());
        binding = inflated;
        Unit shown = null;
        setContentView(inflated != null ? inflated.getRoot() : null);
        setDrawerItem(DrawerItems.help);
        // The extra defaults to false, so intents not built by buildIntent show no badge.
        // badgeView comes from the DrawerActivity parent.
        if (getIntent().getBooleanExtra("IS_SHOW_BADGE", false)) {
            showBadge();
            badgeView.setVisibility(View.VISIBLE);
        }
        ResultsBinding current = binding;
        setupToolbar(current != null ? current.toolbar : null);
        // The divider is made visible only when the feature check is off. Otherwise its visibility
        // is left as the layout declares it.
        if (!BuildChecks.isFeatureEnabled()) {
            current = binding;
            View divider;
            if (current != null) {
                divider = current.divider;
            } else {
                divider = null;
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        }
        // Each block below binds one view to one handler. The label numbers do not follow screen
        // meaning: firstLabel opens subscriptions, secondLabel about, thirdLabel feedback,
        // fourthLabel news, fifthLabel privacy, sixthLabel provision, seventhLabel terms and
        // eighthLabel trade.
        current = binding;
        if (current != null) {
            View titleText = current.titleText;
            if (titleText != null) {
                // titleText opens the membership page and logs an impression. onResume hides it
                // for pro users.
                titleText.setOnClickListener(clicked -> onPurchaseClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View container = current.container;
            if (container != null) {
                // container opens Play billing. onResume also hides it for pro users.
                container.setOnClickListener(clicked -> onBillingClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.fourthLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onNewsClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.seventhLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onTermsClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.fifthLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onPrivacyClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.sixthLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onProvisionClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.secondLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onAboutClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.thirdLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onFeedbackClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.eighthLabel;
            if (label != null) {
                label.setOnClickListener(clicked -> onTradeClick(this, clicked));
            }
        }
        current = binding;
        if (current != null) {
            View label = current.firstLabel;
            if (label != null) {
                // firstLabel is only visible to pro users, as set in onResume, so this handler is
                // reachable only after onResume has shown it.
                label.setOnClickListener(clicked -> onSubscriptionsClick(this, clicked));
            }
        }
        // Reads the selected area the same blocking way as logPurchaseEvent. A null area still
        // reaches TravelLink.fromId.
        TransitDataRepository dataRepository = repository;
        Observable selectingArea;
        String area;
        if (dataRepository != null && (selectingArea = dataRepository.getSelectingArea()) != null) {
            area = (String) selectingArea.blockingFirst();
        } else {
            area = null;
        }
        // The travel link icon is shown only when the selected area has one.
        TravelLink travelLink = TravelLink.Companion.fromId(area);
        // shown works as a flag: it becomes non-null only when a travel link was applied. If
        // fromId yields null, shown stays null and the icon is set to GONE.
        current = binding;
        if (current != null) {
            ImageView menuIcon = current.menuIcon;
            if (menuIcon != null) {
                if (travelLink != null) {
                    menuIcon.setVisibility(View.VISIBLE);
                    menuIcon.setImageResource(travelLink.getIconRes());
                    // The handler captures this TravelLink, so a later change of the selected area
                    // does not update the icon until the activity is created again.
                    menuIcon.setOnClickListener(clicked -> onTravelLinkClick(this, travelLink, clicked));
                    shown = Unit.INSTANCE;
                }
                if (shown == null) {
                    menuIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen under the simple class name "HelpActivity" on every resume, not just
        // on first creation.
        AnalyticsTracker.trackScreen(HelpActivity.class.getSimpleName());
        // This runs again on each resume, so a subscription bought in billing shows up here on
        // return. Pro users get the subscribed title, hidden purchase title and billing container,
        // a visible background and the subscriptions entry. The else branch sets the exact
        // opposite.
        boolean isPro = HeaderStore.isTransitPro();
        // Declared outside both branches so each branch can reuse it for firstLabel. It stays null
        // when binding is null.
        View firstLabel = null;
        if (isPro) {
            ResultsBinding current = binding;
            if (current != null) {
                TextView subtitleText = current.subtitleText;
                if (subtitleText != null) {
                    subtitleText.setText(Strings.subscribedTitle);
                }
            }
            current = binding;
            View titleText;
            if (current != null) {
                titleText = current.titleText;
            } else {
                titleText = null;
            }
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
            current = binding;
            View container;
            if (current != null) {
                container = current.container;
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            current = binding;
            View background;
            if (current != null) {
                background = current.background;
            } else {
                background = null;
            }
            if (background != null) {
                background.setVisibility(View.VISIBLE);
            }
            current = binding;
            if (current != null) {
                firstLabel = current.firstLabel;
            }
            if (firstLabel != null) {
                firstLabel.setVisibility(View.VISIBLE);
            }
        } else {
            ResultsBinding current = binding;
            if (current != null) {
                TextView subtitleText = current.subtitleText;
                if (subtitleText != null) {
                    subtitleText.setText(Strings.unsubscribedTitle);
                }
            }
            current = binding;
            View titleText;
            if (current != null) {
                titleText = current.titleText;
            } else {
                titleText = null;
            }
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
            current = binding;
            View container;
            if (current != null) {
                container = current.container;
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            current = binding;
            View background;
            if (current != null) {
                background = current.background;
            } else {
                background = null;
            }
            if (background != null) {
                background.setVisibility(View.GONE);
            }
            current = binding;
            if (current != null) {
                firstLabel = current.firstLabel;
            }
            if (firstLabel != null) {
                firstLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only delegates to the parent. Nothing is saved here, so a recreated screen rebuilds its
     * state from the intent and repository in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra key must match the one onCreate reads, "IS_SHOW_BADGE".
         */
        public final Intent buildIntent(Context context, boolean showBadge) {
            Intent intent = new Intent(context, HelpActivity.class);
            intent.putExtra("IS_SHOW_BADGE", showBadge);
            return intent;
        }
    }
}
