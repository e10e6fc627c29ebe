/*
 * Untyped five-argument callback: takes five Objects and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface Function5 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
