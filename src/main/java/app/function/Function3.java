/*
 * Untyped three-argument callback: takes three Objects and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
