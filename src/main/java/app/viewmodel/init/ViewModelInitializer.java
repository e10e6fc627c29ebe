/*
 * Immutable pair of a class and the function that builds its ViewModel.
 * InitializerViewModelFactory invokes the function with the creation extras when the class equals
 * the requested one.
 */
package app.viewmodel.init;

import app.function.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer {
    private final Function1 initializer;
    private final Class modelClass;

    public ViewModelInitializer(Class cls, Function1 initializer) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.modelClass = cls;
        this.initializer = initializer;
    }

    public final Class getModelClass() {
        return this.modelClass;
    }

    public final Function1 getInitializer() {
        return this.initializer;
    }
}
