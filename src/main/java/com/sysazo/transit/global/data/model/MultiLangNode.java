/*
 * Immutable, Parcelable node with an id, main, sub and English names, whole-number coordinates, a
 * type, a time zone id and an optional spot code. The two shorter create overloads both end in the
 * nine-argument one. They fill enName with an empty string and spotCode with null when the caller
 * leaves them out. copy rebuilds an instance with the same property values.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MultiLangNode implements Parcelable {

    public abstract String nodeId();

    public abstract String mainName();

    public abstract String subName();

    public abstract String enName();

    /**
     * lon and lat are longs, unlike the double coordinates in other models here.
     */
    public abstract long lon();

    public abstract long lat();

    public abstract String type();

    public abstract String timezoneId();

    /**
     * For callers that have no English name: enName is left empty.
     */
    public static AutoValue_MultiLangNode create(
            String nodeId,
            String mainName,
            String subName,
            long lon,
            long lat,
            String type,
            String timezoneId
    ) {
        // Passes "" rather than null because enName is not @Nullable, and AutoValue's generated
        // constructor rejects null for such properties.
        return create(nodeId, mainName, subName, "", lon, lat, type, timezoneId, null);
    }

    public static AutoValue_MultiLangNode create(
            String nodeId,
            String mainName,
            String subName,
            String enName,
            long lon,
            long lat,
            String type,
            String timezoneId
    ) {
        return create(nodeId, mainName, subName, enName, lon, lat, type, timezoneId, null);
    }

    public static AutoValue_MultiLangNode create(
            String nodeId,
            String mainName,
            String subName,
            String enName,
            long lon,
            long lat,
            String type,
            String timezoneId,
            @Nullable String spotCode
    ) {
        return new AutoValue_MultiLangNode(
                nodeId,
                mainName,
                subName,
                enName,
                lon,
                lat,
                type,
                timezoneId,
                spotCode
        );
    }

    @Nullable
    public abstract String spotCode();

    /**
     * Builds a separate instance with the same values, which compares equal to node under
     * AutoValue's value-based equals.
     */
    public static AutoValue_MultiLangNode copy(MultiLangNode node) {
        return new AutoValue_MultiLangNode(
                node.nodeId(),
                node.mainName(),
                node.subName(),
                node.enName(),
                node.lon(),
                node.lat(),
                node.type(),
                node.timezoneId(),
                node.spotCode()
        );
    }
}
