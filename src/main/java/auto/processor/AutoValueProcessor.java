/*
 * Binds the base processor to the AutoValue annotation name and keeps a class loader, by default
 * the one that loaded this class. delegate starts null.
 */
package auto.processor;

import delegates.Delegate;

public class AutoValueProcessor extends AbstractAutoProcessor {

    private final ClassLoader classLoader;
    private Delegate delegate;

    public AutoValueProcessor() {
        this(AutoValueProcessor.class.getClassLoader());
    }

    AutoValueProcessor(ClassLoader classLoader) {
        super("com.google.auto.value.AutoValue");
        this.delegate = null;
        this.classLoader = classLoader;
    }

}
