/*
 * Untyped two-argument callback: takes two Objects and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object arg1, Object arg2);
}
