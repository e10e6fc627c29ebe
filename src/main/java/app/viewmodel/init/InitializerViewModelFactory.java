/*
 * Builds a ViewModel by invoking the initializer registered for the requested class with the
 * creation extras.
 */
package app.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public ViewModel b(Class cls, Extras extras) {
        ViewModel obj;
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModel viewModel = null;
        // The loop never breaks, so every matching initializer is invoked and the last match
        // decides; e.g. entries A→f and A→g return g's result.
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.getModelClass(), cls)) {
                Object invoke = viewModelInitializer.getInitializer().invoke(extras);
                // A result that is not a ViewModel becomes null and overwrites any earlier match.
                if (invoke instanceof ViewModel) {
                    obj = (ViewModel) invoke;
                } else {
                    obj = null;
                }
                viewModel = obj;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when no entry matches, or when the deciding result was null or not a ViewModel.
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
