package app.util;

import androidx.fragment.app.Fragment;

import stream.ActivityBus;

public abstract class FragmentResults {
    public static ActivityBus fromFragment(Fragment fragment) {
        // Gives an empty bus when the fragment is detached; otherwise getActivity() is wrapped and may be null.
        if (fragment.isDetached())
            return ActivityBus.empty();
        return ActivityBus.ofNullable(fragment.getActivity());
    }
}
