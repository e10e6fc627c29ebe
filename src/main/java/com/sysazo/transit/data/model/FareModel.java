/*
 * Row shape for a start node, a goal node and two prices, ticket and ic_card, either of which may
 * be absent. Factory supplies mappers that read one nullable double from the first column of a
 * result row.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;
import com.squareup.sqldelight.RowMapper;

public interface FareModel {

    public interface Creator<T extends Object> {
        T create(String start_node_id, String goal_node_id, Double ticket, Double ic_card);
    }

    public final class Factory<T extends Object> {
        public Factory(Creator<T> creator) {
        }

        public RowMapper<Double> nullableDoubleMapper() {
            return new RowMapper<Double>() {
                @Override
                public Double map(final Cursor cursor) {
                    // isNull is tested first so a SQL NULL price comes back as null.
                    return cursor.isNull(0) ? null : cursor.getDouble(0);
                }
            };
        }

        public RowMapper<Double> optionalDoubleMapper() {
            return new RowMapper<Double>() {
                @Override
                public Double map(final Cursor cursor) {
                    return cursor.isNull(0) ? null : cursor.getDouble(0);
                }
            };
        }
    }
}
