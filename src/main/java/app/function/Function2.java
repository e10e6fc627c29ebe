package app.function;

import runtime.FunctionMarker;

/**
 * Both arguments and the result are untyped; callers cast them.
 */
public interface Function2 extends FunctionMarker {
    Object invoke(Object arg1, Object arg2);
}
