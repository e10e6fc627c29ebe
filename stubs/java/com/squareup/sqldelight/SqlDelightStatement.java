// Stand-in for SQLDelight 0.7 runtime (com.squareup.sqldelight), built over androidx.sqlite.
package com.squareup.sqldelight;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public abstract class SqlDelightStatement implements SupportSQLiteStatement {
    private final String table;
    private final SupportSQLiteStatement program;

    protected SqlDelightStatement(@NonNull String table, @NonNull SupportSQLiteStatement program) {
        this.table = table;
        this.program = program;
    }

    @NonNull
    public final String getTable() {
        return table;
    }

    @Override
    public final void execute() {
        program.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return program.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return program.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return program.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return program.simpleQueryForString();
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        program.clearBindings();
    }

    @Override
    public final void close() throws IOException {
        program.close();
    }
}
