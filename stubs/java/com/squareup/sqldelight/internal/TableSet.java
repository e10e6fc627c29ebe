// Stand-in for SQLDelight 0.7 runtime (com.squareup.sqldelight), built over androidx.sqlite.
package com.squareup.sqldelight.internal;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class TableSet extends AbstractSet<String> {
    private final String[] values;

    public TableSet(String... values) {
        this.values = values;
    }

    @Override
    public boolean contains(Object o) {
        for (String value : values) {
            if (value.equals(o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<String> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
