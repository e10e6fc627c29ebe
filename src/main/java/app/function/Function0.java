package app.function;

import runtime.FunctionMarker;

/**
 * All arities extend FunctionMarker, so one type can hold any of them.
 */
public interface Function0 extends FunctionMarker {
    Object invoke();
}
