/*
 * Binds the base processor to the com.google.auto.value.AutoOneOf annotation name.
 */
package auto.processor;

public class AutoOneOfProcessor extends AbstractAutoProcessor {

    public AutoOneOfProcessor() {
        super("com.google.auto.value.AutoOneOf");
    }
}
