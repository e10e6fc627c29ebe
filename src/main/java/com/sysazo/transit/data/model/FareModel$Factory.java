package com.sysazo.transit.data.model;

import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public final class FareModel$Factory<T extends Object> {
    /**
     * The creator is accepted but not stored.
     */
    public FareModel$Factory(FareModel$Creator<T> creator) {
    }

    public RowMapper<Double> nullableDoubleMapper() {
        return new RowMapper<Double>() {
            @Override
            public Double map(final Cursor cursor) {
                // SQL NULL becomes Java null rather than a number, so callers must handle a null
                // Double.
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            }
        };
    }

    public RowMapper<Double> optionalDoubleMapper() {
        return new RowMapper<Double>() {
            @Override
            public Double map(final Cursor cursor) {
                // Behaves the same as nullableDoubleMapper.
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            }
        };
    }
}
