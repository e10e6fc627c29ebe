/*
 * Identity function for Integer values: it casts the argument, throws on a null or non-Integer
 * value, and returns it unchanged.
 */
package com.sysazo.transit.global.data.model;

import com.annimon.stream.function.Function;

public final class IntegerIdentityFunction implements Function {

    @Override
    public Object apply(Object value) {
        Integer integer = (Integer) value;
        // unboxing fails fast on null
        integer.intValue();
        return integer;
    }
}
