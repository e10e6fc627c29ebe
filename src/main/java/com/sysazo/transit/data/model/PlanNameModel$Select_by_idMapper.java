package com.sysazo.transit.data.model;

import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public final class PlanNameModel$Select_by_idMapper<T extends PlanNameModel$Select_by_idModel> implements RowMapper<T> {
    private final PlanNameModel$Select_by_idCreator<T> creator;

    public PlanNameModel$Select_by_idMapper(PlanNameModel$Select_by_idCreator<T> creator) {
        this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
        // Columns are read by position. Reordering the SELECT list would silently swap planId,
        // lang and name.
        return creator.create(
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2)
        );
    }
}
