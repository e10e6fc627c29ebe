/*
 * Shows the agreement text with tappable policy and terms links, and enables the action button
 * only while the checkbox is checked. Tapping the button records acceptance through the injected
 * repository and closes the screen. Back presses are swallowed, so the button is the only way out.
 * Injection in onCreate must happen before any click, because the button handler reads the
 * repository through getDataManager.
 */
package com.sysazo.transit.global.ui.walkthrough;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.injection.DrawableIds;
import app.injection.ResourceColors;
import resources.LayoutIds;
import app.injection.ResourceIds;
import app.transit.data.TransitDataRepository;
import app.ui.binding.ButtonRowBinding;
import app.util.CustomTabsHelper;
import app.util.WebUrls;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import com.sysazo.transit.global.ui.base.BaseActivity;

/**
 * このファイルはプライバシーポリシーや利用規約の改定にオプトインする同意フォームです。
 */
public final class UpdatedPolicyAndTermActivity extends BaseActivity {
    public static final IntentFactory INTENT_FACTORY = new IntentFactory();

    /**
     * Keys are string resources whose text is searched for in the agreement; values are the URLs a
     * tap on that match opens.
     */
    private static final Map<Integer, Uri> LINK_URLS = MapsKt.mapOf(
            TuplesKt.to(ResourceIds.policy_link, WebUrls.getPrivacyPolicyUrl()),
            TuplesKt.to(ResourceIds.terms_link, WebUrls.getTermsOfServiceUrl())
    );

    private ButtonRowBinding binding;

    /**
     * Assigned by the activity component during onCreate.
     */
    public TransitDataRepository dataManager;

    /**
     * If injection has not run, this throws UninitializedPropertyAccessException; the null return
     * is never reached.
     */
    public final TransitDataRepository getDataManager() {
        TransitDataRepository transitDataRepository = this.dataManager;
        if (transitDataRepository != null) {
            return transitDataRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
        return null;
    }

    /**
     * Empty on purpose, so the user cannot leave without accepting.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectUpdatedPolicyAndTermActivity(this);
        final ButtonRowBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_updated_policy_and_term);
        binding.label.setText(buildPolicyText());
        binding.label.setMovementMethod(LinkMovementMethod.getInstance());
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.actionButton.setEnabled(isChecked);
            if (isChecked) {
                binding.actionButton.setBackgroundResource(DrawableIds.bg_button_enabled);
            } else {
                binding.actionButton.setBackgroundColor(ContextCompat.getColor(this, ResourceColors.button_disabled));
            }
        });
        binding.actionButton.setOnClickListener(v -> {
            getDataManager().acceptPrivacyAndTerms();
            finish();
        });
        this.binding = binding;
    }

    /**
     * Each link label is compiled as a regex, and only its first match in the agreement text gets
     * a span. If the text is "Agree to Terms" and the label is "Terms", the match range 9..13
     * becomes span 9 to 14, because getLast is inclusive. Without a match, start and end stay 0
     * and the span is empty.
     */
    private SpannableString buildPolicyText() {
        final String text = getString(ResourceIds.policy_agreement);
        final SpannableString spannable = new SpannableString(text);
        for (Map.Entry<Integer, Uri> entry : LINK_URLS.entrySet()) {
            final Uri url = entry.getValue();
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
                            try {
                                // If no app can open the URL, ActivityNotFoundException is caught
                                // and a toast appears instead.
                                CustomTabsHelper.buildCustomTabsIntent(UpdatedPolicyAndTermActivity.this).launchUrl(UpdatedPolicyAndTermActivity.this, url);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(UpdatedPolicyAndTermActivity.this, ResourceIds.browser_not_found, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Overrides the default link colour while keeping the rest of the
                            // default link styling.
                            ds.setColor(ContextCompat.getColor(UpdatedPolicyAndTermActivity.this, ResourceColors.link_text));
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        return spannable;

    }

    /**
     * The private constructor limits this class to the shared INTENT_FACTORY instance.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, UpdatedPolicyAndTermActivity.class);
        }
    }

    public static Intent createIntent(Context context) {
        return INTENT_FACTORY.createIntent(context);
    }
}
