// Stand-in for SQLDelight 0.7 runtime (com.squareup.sqldelight), built over androidx.sqlite.
package com.squareup.sqldelight;

import android.database.Cursor;

import androidx.annotation.NonNull;

public interface RowMapper<T> {
    @NonNull
    T map(@NonNull Cursor cursor);
}
