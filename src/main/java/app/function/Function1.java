/*
 * Untyped one-argument callback: takes any Object and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object arg1);
}
