/*
 * Keeps MultiLangNode entries in a size-bounded LRU map that is valid for only one locale and one
 * lookup key at a time. Both methods return lazy Observables, so the checks and the store run only
 * when subscribed.
 */
package com.sysazo.transit.global.data.appmemory;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.annimon.stream.Optional;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.util.LocaleUtil;

import io.reactivex.Observable;

public class MultiLangNodeCache {

    private final LruCache<String, MultiLangNode> nodeCache;
    private String locale = LocaleUtil.getLocaleString();
    private String lastLookupKey = "";

    public MultiLangNodeCache() {
        // The budget is counted in sizeOf units, not bytes: a 256 MiB maxMemory gives 8,388,608
        // units.
        final long singleCacheMaxSize = Runtime.getRuntime().maxMemory() / 32;
        nodeCache = new LruCache<String, MultiLangNode>((int) singleCacheMaxSize) {
            @Override
            protected int sizeOf(String key, MultiLangNode node) {
                // nodeId and mainName must be non-null. For example, "N1" and "Tokyo" with the
                // other fields null cost 16 + 2 + 5 = 23 units.
                return 16 +
                        node.nodeId().length() +
                        node.mainName().length() +
                        Optional.ofNullable(node.subName()).map(String::length).orElse(0) +
                        Optional.ofNullable(node.type()).map(String::length).orElse(0) +
                        Optional.ofNullable(node.timezoneId()).map(String::length).orElse(0);
            }
        };
    }

    public Observable<MultiLangNode> fetchNode(final String lookupKey, final String nodeId) {
        return Observable.fromCallable(() -> {
            if (locale.equals(LocaleUtil.getLocaleString())
                    && TextUtils.equals(lastLookupKey, lookupKey)) {
                final MultiLangNode node = nodeCache.get(nodeId);
                // A miss returns a placeholder with empty strings and zeros; the placeholder is
                // not stored.
                return node == null ? MultiLangNode.create(nodeId, "", "", 0, 0, "", "") : node;
            }
            // A changed locale or key saves the new pair and drops every old entry. This call
            // returns a placeholder even if nodeId had been cached.
            locale = LocaleUtil.getLocaleString();
            lastLookupKey = lookupKey;
            nodeCache.evictAll();
            return MultiLangNode.create(nodeId, "", "", 0, 0, "", "");
        });
    }

    /**
     * Stores without checking the locale or key, so an entry put after a switch counts toward the
     * new pair.
     */
    public Observable<String> putNode(final MultiLangNode node) {
        return Observable.fromCallable(() -> {
            nodeCache.put(node.nodeId(), node);
            return "";
        });
    }

}
