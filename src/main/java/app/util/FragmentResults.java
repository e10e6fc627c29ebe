package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;

public abstract class FragmentResults {
    public static Optional<FragmentActivity> fromFragment(Fragment fragment) {
        // Gives an empty Optional when the fragment is detached; otherwise getActivity() is wrapped and may be null.
        if (fragment.isDetached())
            return Optional.empty();
        return Optional.ofNullable(fragment.getActivity());
    }
}
