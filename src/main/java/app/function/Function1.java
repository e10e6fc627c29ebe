package app.function;

import runtime.FunctionMarker;

/**
 * Argument and result are plain Object, so callers must cast.
 */
public interface Function1 extends FunctionMarker {
    Object invoke(Object arg1);
}
