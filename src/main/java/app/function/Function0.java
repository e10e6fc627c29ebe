/*
 * Untyped zero-argument callback returning Object, marked as a Kotlin Function.
 */
package app.function;

import kotlin.Function;

public interface Function0 extends Function {
    Object invoke();
}
