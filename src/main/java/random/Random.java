/*
 * Abstract random-number source with one shared instance, chosen from the platform implementations
 * when the class loads. The nested Default object forwards nextInt to that shared instance, so
 * callers can use Random.Default without choosing an implementation.
 */
package random;

import internal.PlatformImplementationsKt;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Random {
    public static final Default Default;
    private static final Random defaultRandom;

    public abstract int nextInt();

    public static final Random getDefault() {
        return defaultRandom;
    }

    public static final class Default extends Random implements Serializable {

        public Default(DefaultConstructorMarker marker) {
            this();
        }

        private Default() {
        }

        @Override
        public int nextInt() {
            return Random.getDefault().nextInt();
        }
    }

    static {
        // Default is created before defaultRandom is set. This works because Default reads
        // defaultRandom only when nextInt is called, not when it is constructed.
        Default = new Default((DefaultConstructorMarker) null);
        defaultRandom = PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();
    }
}
