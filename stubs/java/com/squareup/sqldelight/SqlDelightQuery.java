// Stand-in for SQLDelight 0.7 runtime (com.squareup.sqldelight), built over androidx.sqlite.
package com.squareup.sqldelight;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlDelightQuery implements SupportSQLiteQuery {
    private static final Pattern ARG = Pattern.compile("\\?(\\d*)");

    private final String sql;
    private final Set<String> tables;

    public SqlDelightQuery(@NonNull String sql, @NonNull Set<String> tables) {
        this.sql = sql;
        this.tables = tables;
    }

    @NonNull
    public final Set<String> getTables() {
        return tables;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        int count = 0;
        Matcher matcher = ARG.matcher(sql);
        while (matcher.find()) {
            String index = matcher.group(1);
            count = index.isEmpty() ? count + 1 : Math.max(count, Integer.parseInt(index));
        }
        return count;
    }
}
