package app.function;

import runtime.FunctionMarker;

/**
 * Five Object arguments; the interface adds no type checking.
 */
public interface Function5 extends FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
