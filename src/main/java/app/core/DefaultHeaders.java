/*
 * Builds, at construction, the map of header names to values that HeaderInterceptor adds to each
 * request: platform, OS and app details, locale, the selected area, HeaderStore session values, a
 * resource string and, when known, the device position. The values are a snapshot, so later
 * changes in HeaderStore or the location show up only in a new instance. The Object-typed Map
 * methods are overridden so that only null or String keys (and values, where these are checked)
 * reach HashMap. A key of any other type gets a miss, null, false or the given default instead of
 * a lookup.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.sysazo.transit.global.data.model.NTLocation;

import app.injection.ResourceIds;

import app.analytics.Country;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import app.util.CoordinateConverter;
import app.util.HeaderStore;
import app.util.LocaleUtils;
import app.util.SelectedAreaStore;

import resources.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DefaultHeaders extends HashMap {

    public String removeString(String s) {
        return (String)super.remove(s);
    }

    public boolean removeEntry(String s, String s2) {
        return super.remove(s, s2);
    }

    @Override
    public final Object remove(Object key) {
        // A null or String key is removed as usual. A key of any other type cannot be in the map,
        // so null is returned and the map is unchanged.
        if (key == null ? true : key instanceof String) {
            return this.removeString((String)key);
        } else {
            return null;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        boolean isStringKey;
        if (key == null ? true : key instanceof String) {
            isStringKey = true;
        } else {
            isStringKey = false;
        }

        if (!isStringKey) {
            return false;
        } else {
            boolean isStringValue;
            // A null value counts as a String here, so remove(key, null) still reaches HashMap and
            // removes only an entry whose value is null.
            if (value != null) {
                isStringValue = value instanceof String;
            } else {
                isStringValue = true;
            }

            return !isStringValue ? false : this.removeEntry((String)key, (String)value);
        }
    }

    public DefaultHeaders(Context context) {
        this.put("x-nt-platform", "android");
        this.put("x-nt-os-ver", String.valueOf(Build.VERSION.SDK_INT));
        this.put("x-nt-service", "nt-transit");
        this.put("x-nt-app-ver", "2045001");
        this.put("x-nt-app-lang", LocaleUtils.getLocaleString());
        this.put("x-nt-app-lang-short", LocaleUtils.getLanguageCode());
        // The area language header is added only when an area is selected. Underscores become
        // hyphens, so "pt_BR" becomes "pt-BR"; the false argument keeps the match case-sensitive.
        Country station = SelectedAreaStore.getSelectedArea();
        if (station != null) {
            this.put("x-nt-area-lang-short", StringsKt.replace(station.getLanguageCode(), "_", "-", false));
        }

        // getCountry returns "" when the default locale has no country, and the header is then
        // sent empty.
        this.put("x-nt-locale-country", Locale.getDefault().getCountry());
        this.put("x-ntj-user-auth-token", HeaderStore.getAuthToken());
        this.put("x-ntj-user-token-expires", HeaderStore.getTokenExpires());
        this.put("x-up-universally-uniqueid", ResourceStrings.getString(context, ResourceIds.UNIVERSAL_UNIQUE_ID));
        this.put("x-ntj-user-course-type", HeaderStore.getCourseType());
        this.put("x-ntj-user-payment-type", HeaderStore.getPaymentType());
        this.put("x-ntj-user-service-type", HeaderStore.getServiceType());
        this.put("x-up-analyze-install-info", HeaderStore.getInstallInfo());
        // Both coordinates are added only when hasLocation is true. Each one reads getLocation
        // again and falls back to "" if it is null at that moment, so a location of 35.68, 139.76
        // gives "35.68" and "139.76".
        boolean hasLocation = CoordinateConverter.hasLocation();
        if (hasLocation) {
            Object latitude;
            if (CoordinateConverter.getLocation() == null) {
                latitude = "";
            } else {
                NTLocation location = CoordinateConverter.getLocation();
                Intrinsics.checkNotNull(location);
                latitude = String.valueOf(location.getLat());
            }

            this.put("x-up-devcap-latitude", latitude);
            Object longitude;
            if (CoordinateConverter.getLocation() == null) {
                longitude = "";
            } else {
                NTLocation location = CoordinateConverter.getLocation();
                Intrinsics.checkNotNull(location);
                longitude = String.valueOf(location.getLon());
            }

            this.put("x-up-devcap-longitude", longitude);
        }
    }

    public boolean containsStringKey(String key) {
        return super.containsKey(key);
    }

    public boolean containsStringValue(String value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean isStringKey;
        if (key == null ? true : key instanceof String) {
            isStringKey = true;
        } else {
            isStringKey = false;
        }

        if (!isStringKey) {
            return false;
        } else {
            return this.containsStringKey((String)key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        boolean isStringValue;
        if (value == null ? true : value instanceof String) {
            isStringValue = true;
        } else {
            isStringValue = false;
        }

        if (!isStringValue) {
            return false;
        } else {
            return this.containsStringValue((String)value);
        }
    }

    public String getString(String key) {
        return (String)super.get(key);
    }

    public Set entries() {
        return super.entrySet();
    }

    /**
     * entrySet, keySet, values and size go straight to HashMap through the helper methods. The
     * returned views are HashMap's own, so they reflect later puts and removes.
     */
    @Override
    public final Set entrySet() {
        return entries();
    }

    public Set keys() {
        return super.keySet();
    }

    public String getStringOrDefault(String s, String s2) {
        return (String)super.getOrDefault(s, s2);
    }

    @Override
    public final Object get(Object key) {
        if (key == null ? true : key instanceof String) {
            return this.getString((String)key);
        } else {
            return null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A non-String key skips the lookup and returns defaultValue as given. Otherwise
        // defaultValue is cast to String before HashMap.getOrDefault is called.
        if (key == null ? true : key instanceof String) {
            return this.getStringOrDefault((String)key, (String)defaultValue);
        } else {
            return defaultValue;
        }
    }

    public int count() {
        return super.size();
    }

    public Collection valueCollection() {
        return super.values();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }
}
