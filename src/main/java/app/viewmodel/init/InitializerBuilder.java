/*
 * Accumulates ViewModel initializers keyed by the Java class of a KClass and turns them into an
 * InitializerViewModelFactory. Adding the same class twice keeps both entries.
 */
package app.viewmodel.init;

import androidx.lifecycle.ViewModelProvider;

import app.function.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;

public final class InitializerBuilder {
    private final List initializers = new ArrayList();

    public final void addInitializer(KClass clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializers.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    public final ViewModelProvider.Factory build() {
        List list = this.initializers;
        // toArray yields a new array, so initializers added after build never reach a factory that
        // was already returned.
        ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) list.toArray(new ViewModelInitializer[0]);
        return new InitializerViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }
}
