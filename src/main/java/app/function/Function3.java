package app.function;

import runtime.FunctionMarker;

/**
 * The three arguments are passed to invoke in declared order.
 */
public interface Function3 extends FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
