package com.sysazo.transit.global.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

/**
 * Class with useful methods for Fragments
 */
public class FragmentUtil {
    /**
     * Similar to getContext(), but wraps the result in an Optional instead of returning null.
     */
    public static Optional<Context> getContext(Fragment fragment) {
        // When the fragment is detached, getContext() is not called and an empty Optional is returned.
        return fragment.isDetached() ? Optional.empty() : Optional.ofNullable(fragment.getContext());
    }
}
