// Stand-in for frankiesardo:icepick (not served): finds the generated <Class>$$Icepick helper by name and runs it.
package icepick;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saves and restores a target's state through the injector named after its class or its nearest
 * superclass that has one, cached per class, falling back to a no-op when none exists.
 */
public class Icepick {
    private static final String ANDROID_PREFIX = "android.";
    private static final String JAVA_PREFIX = "java.";
    private static final Map<Class<?>, Injector> INJECTORS = new LinkedHashMap<>();
    private static final Injector.Object<Object> NO_OP = new Injector.Object<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = safeGet(target, NO_OP);
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = safeGet(target, NO_OP);
        injector.restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Injector> T safeGet(Object target, Injector defaultValue) {
        try {
            Injector injector = getInjector(target.getClass());
            if (injector == null) {
                injector = defaultValue;
            }
            return (T) injector;
        } catch (Exception e) {
            throw new RuntimeException("Unable to inject state for " + target, e);
        }
    }

    private static synchronized Injector getInjector(Class<?> cls) throws ReflectiveOperationException {
        Injector injector = INJECTORS.get(cls);
        if (injector != null || INJECTORS.containsKey(cls)) {
            return injector;
        }
        String clsName = cls.getName();
        if (clsName.startsWith(ANDROID_PREFIX) || clsName.startsWith(JAVA_PREFIX)) {
            return null;
        }
        try {
            Class<?> injectorClass = Class.forName(clsName + "$$Icepick", true, cls.getClassLoader());
            injector = (Injector) injectorClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            injector = getInjector(cls.getSuperclass());
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
