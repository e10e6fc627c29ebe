/*
 * Keeps MultiLangPlan entries in an LRU map tied to one locale and one lookup key. A fetch under a
 * different pair clears the map, and the work runs only when an Observable is subscribed.
 */
package com.sysazo.transit.global.data.appmemory;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.annimon.stream.Optional;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.util.LocaleUtil;

import io.reactivex.Observable;

public class MultiLangPlanCache {

    private final LruCache<String, MultiLangPlan> planCache;
    private String locale = LocaleUtil.getLocaleString();
    private String lastLookupKey = "";

    public MultiLangPlanCache() {
        // The cap is in sizeOf units, not bytes: a 512 MiB maxMemory gives 16,777,216 units.
        final long singleCacheMaxSize = Runtime.getRuntime().maxMemory() / 32;
        planCache = new LruCache<String, MultiLangPlan>((int) singleCacheMaxSize) {
            @Override
            protected int sizeOf(String key, MultiLangPlan plan) {
                // planId and mainName must be non-null. For example, "P7" and "Red Line" with the
                // rest null cost 8 + 2 + 8 = 18 units.
                return 8
                        + plan.planId().length()
                        + plan.mainName().length()
                        + Optional.ofNullable(plan.subName()).map(String::length).orElse(0)
                        + Optional.ofNullable(plan.color()).map(String::length).orElse(0)
                        + Optional.ofNullable(plan.linkId()).map(String::length).orElse(0);
            }
        };
    }

    public Observable<MultiLangPlan> fetchPlan(final String lookupKey, final String planId) {
        return Observable.fromCallable(() -> {
            // TextUtils.equals also counts two null keys as equal, so a null lookupKey can hit
            // repeatedly.
            if (locale.equals(LocaleUtil.getLocaleString()) && TextUtils.equals(lastLookupKey, lookupKey)) {
                final MultiLangPlan plan = planCache.get(planId);
                return plan == null ? MultiLangPlan.create(planId, "", "", "", 0, "") : plan;
            }
            locale = LocaleUtil.getLocaleString();
            lastLookupKey = lookupKey;
            // After a switch, the requested planId is answered with an unstored placeholder, even
            // if it had been cached.
            planCache.evictAll();
            return MultiLangPlan.create(planId, "", "", "", 0, "");
        });
    }

    /**
     * Stores under planId with no locale or key check and emits an empty string as a done signal.
     */
    public Observable<String> putPlan(final MultiLangPlan plan) {
        return Observable.fromCallable(() -> {
            planCache.put(plan.planId(), plan);
            return "";
        });
    }

}
