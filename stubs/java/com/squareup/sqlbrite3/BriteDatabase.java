// Stand-in for SqlBrite 3 (com.squareup.sqlbrite3), built over androidx.sqlite.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BriteDatabase implements Closeable {
    private final SupportSQLiteOpenHelper helper;
    private final SqlBrite.Logger logger;
    private final Scheduler scheduler;
    private final Subject<Set<String>> triggers = PublishSubject.<Set<String>>create().toSerialized();
    final ThreadLocal<SqliteTransaction> transactions = new ThreadLocal<>();

    BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    @NonNull
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @NonNull
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    void sendTableTrigger(Set<String> tables) {
        SqliteTransaction transaction = transactions.get();
        if (transaction != null) {
            transaction.addAll(tables);
        } else {
            // SqlBrite logs only after setLoggingEnabled(true); this stub passes every trigger to
            // the logger.
            logger.log("TRIGGER " + tables);
            triggers.onNext(tables);
        }
    }

    @NonNull
    public Transaction newTransaction() {
        // SqlBrite logs transaction begin and end; this stub does not.
        SqliteTransaction transaction = new SqliteTransaction(transactions.get());
        transactions.set(transaction);
        getWritableDatabase().beginTransactionWithListener(transaction);
        return new Transaction() {
            @Override
            public void markSuccessful() {
                getWritableDatabase().setTransactionSuccessful();
            }

            @Override
            public void end() {
                SqliteTransaction current = transactions.get();
                if (current == null) {
                    throw new IllegalStateException("Not in transaction.");
                }
                transactions.set(current.parent);
                getWritableDatabase().endTransaction();
                if (current.commit) {
                    sendTableTrigger(current);
                }
            }

            @Override
            public void close() {
                end();
            }
        };
    }

    @Override
    public void close() {
        helper.close();
    }

    @NonNull
    public QueryObservable createQuery(@NonNull String table, @NonNull String sql, @NonNull Object... args) {
        return createQuery(Collections.singletonList(table), new SimpleSQLiteQuery(sql, args));
    }

    @NonNull
    public QueryObservable createQuery(@NonNull Iterable<String> tables, @NonNull String sql, @NonNull Object... args) {
        return createQuery(tables, new SimpleSQLiteQuery(sql, args));
    }

    @NonNull
    public QueryObservable createQuery(@NonNull String table, @NonNull SupportSQLiteQuery query) {
        return createQuery(Collections.singletonList(table), query);
    }

    @NonNull
    public QueryObservable createQuery(@NonNull Iterable<String> tables, @NonNull SupportSQLiteQuery query) {
        Set<String> watched = new LinkedHashSet<>();
        for (String table : tables) {
            watched.add(table);
        }
        SqlBrite.Query databaseQuery = new SqlBrite.Query() {
            @Override
            public Cursor run() {
                if (transactions.get() != null) {
                    throw new IllegalStateException("Cannot execute observable query in a transaction.");
                }
                logger.log("QUERY " + watched + " " + query.getSql());
                return getReadableDatabase().query(query);
            }
        };
        // Unlike SqlBrite, subscribing inside a transaction is not rejected and no query
        // transformer is applied; the transaction check happens only when run() executes.
        return new QueryObservable(triggers
                .filter(changed -> !Collections.disjoint(watched, changed))
                .map(changed -> databaseQuery)
                .startWith(databaseQuery)
                .observeOn(scheduler));
    }

    @NonNull
    public Cursor query(@NonNull String sql, @NonNull Object... args) {
        // SqlBrite logs direct queries when logging is on; these reach the database without
        // logging.
        return getReadableDatabase().query(sql, args);
    }

    @NonNull
    public Cursor query(@NonNull SupportSQLiteQuery query) {
        return getReadableDatabase().query(query);
    }

    public long insert(@NonNull String table, int conflictAlgorithm, @NonNull ContentValues values) {
        // SqlBrite also logs each insert, update and delete; here only the resulting trigger is
        // logged.
        long rowId = getWritableDatabase().insert(table, conflictAlgorithm, values);
        if (rowId != -1) {
            sendTableTrigger(Collections.singleton(table));
        }
        return rowId;
    }

    public int delete(@NonNull String table, String whereClause, String... whereArgs) {
        int rows = getWritableDatabase().delete(table, whereClause, whereArgs);
        if (rows > 0) {
            sendTableTrigger(Collections.singleton(table));
        }
        return rows;
    }

    public int update(@NonNull String table, int conflictAlgorithm, @NonNull ContentValues values, String whereClause, String... whereArgs) {
        int rows = getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
        if (rows > 0) {
            sendTableTrigger(Collections.singleton(table));
        }
        return rows;
    }

    public void execute(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    public void execute(String sql, Object... args) {
        getWritableDatabase().execSQL(sql, args);
    }

    public void executeAndTrigger(String table, String sql) {
        executeAndTrigger(Collections.singleton(table), sql);
    }

    public void executeAndTrigger(Set<String> tables, String sql) {
        execute(sql);
        sendTableTrigger(tables);
    }

    public void executeAndTrigger(String table, String sql, Object... args) {
        executeAndTrigger(Collections.singleton(table), sql, args);
    }

    public void executeAndTrigger(Set<String> tables, String sql, Object... args) {
        execute(sql, args);
        sendTableTrigger(tables);
    }

    public int executeUpdateDelete(String table, SupportSQLiteStatement statement) {
        return executeUpdateDelete(Collections.singleton(table), statement);
    }

    public int executeUpdateDelete(Set<String> tables, SupportSQLiteStatement statement) {
        int rows = statement.executeUpdateDelete();
        if (rows > 0) {
            sendTableTrigger(tables);
        }
        return rows;
    }

    public long executeInsert(String table, SupportSQLiteStatement statement) {
        return executeInsert(Collections.singleton(table), statement);
    }

    public long executeInsert(Set<String> tables, SupportSQLiteStatement statement) {
        long rowId = statement.executeInsert();
        if (rowId != -1) {
            sendTableTrigger(tables);
        }
        return rowId;
    }

    /**
     * SqlBrite's Transaction also offers yieldIfContendedSafely; this stub has only end,
     * markSuccessful and close.
     */
    public interface Transaction extends Closeable {
        void end();

        void markSuccessful();

        @Override
        void close();
    }

    static final class SqliteTransaction extends LinkedHashSet<String> implements SQLiteTransactionListener {
        final SqliteTransaction parent;
        boolean commit;

        SqliteTransaction(SqliteTransaction parent) {
            this.parent = parent;
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onCommit() {
            commit = true;
        }

        @Override
        public void onRollback() {
        }
    }
}
