package app.util;

import androidx.fragment.app.Fragment;

import stream.ActivityBus;

public abstract class FragmentResults {
    public static ActivityBus fromFragment(Fragment fragment) {
        // Gives an empty bus when N2() is true; otherwise I0() is wrapped and may be null.
        if (fragment.N2())
            return ActivityBus.empty();
        return ActivityBus.ofNullable(fragment.I0());
    }
}
