// Stand-in for com.google.android.gms:play-services-ads-lite (not served): an Ad Manager request with its custom targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

/**
 * Holds only custom targeting and has no getter, unlike the real request.
 */
public final class AdManagerAdRequest {
    private final Bundle customTargeting;

    private AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(customTargeting));
        }
    }
}
