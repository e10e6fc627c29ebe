// Stand-in for SqlBrite 3 (com.squareup.sqlbrite3), built over androidx.sqlite.
package com.squareup.sqlbrite3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class SqlBrite {
    final Logger logger;

    SqlBrite(Logger logger) {
        this.logger = logger;
    }

    @NonNull
    public BriteDatabase wrapDatabaseHelper(@NonNull SupportSQLiteOpenHelper helper, @NonNull Scheduler scheduler) {
        return new BriteDatabase(helper, logger, scheduler);
    }

    public interface Logger {
        void log(String message);
    }

    public static final class Builder {
        /**
         * SqlBrite's default logger writes to the Android log; this one discards every message.
         */
        private Logger logger = message -> {
        };

        public Builder logger(@NonNull Logger logger) {
            this.logger = logger;
            return this;
        }

        public SqlBrite build() {
            return new SqlBrite(logger);
        }
    }

    public abstract static class Query {
        public abstract Cursor run();

        public static <T> ObservableOperator<T, Query> mapToOne(Function<Cursor, T> mapper) {
            return downstream -> new MappingObserver<>(downstream, query -> {
                try (Cursor cursor = query.run()) {
                    if (cursor == null || !cursor.moveToNext()) {
                        return null;
                    }
                    // A null from the mapper emits nothing here; SqlBrite signals a
                    // NullPointerException instead.
                    T item = mapper.apply(cursor);
                    if (cursor.moveToNext()) {
                        throw new IllegalStateException("Cursor returned more than 1 row");
                    }
                    return item;
                }
            });
        }

        public static <T> ObservableOperator<T, Query> mapToOneOrDefault(Function<Cursor, T> mapper, T defaultValue) {
            return downstream -> new MappingObserver<>(downstream, query -> {
                try (Cursor cursor = query.run()) {
                    if (cursor == null) {
                        // A null cursor emits nothing here; SqlBrite emits the default value in
                        // that case.
                        return null;
                    }
                    if (!cursor.moveToNext()) {
                        return defaultValue;
                    }
                    // As in mapToOne, a null mapping emits nothing rather than failing as in
                    // SqlBrite.
                    T item = mapper.apply(cursor);
                    if (cursor.moveToNext()) {
                        throw new IllegalStateException("Cursor returned more than 1 row");
                    }
                    return item;
                }
            });
        }

        public static <T> ObservableOperator<Optional<T>, Query> mapToOptional(Function<Cursor, T> mapper) {
            return downstream -> new MappingObserver<>(downstream, query -> {
                try (Cursor cursor = query.run()) {
                    if (cursor == null || !cursor.moveToNext()) {
                        return Optional.empty();
                    }
                    T item = mapper.apply(cursor);
                    if (cursor.moveToNext()) {
                        throw new IllegalStateException("Cursor returned more than 1 row");
                    }
                    return Optional.of(item);
                }
            });
        }

        public static <T> ObservableOperator<List<T>, Query> mapToList(Function<Cursor, T> mapper) {
            return downstream -> new MappingObserver<>(downstream, query -> {
                try (Cursor cursor = query.run()) {
                    if (cursor == null) {
                        return null;
                    }
                    List<T> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        items.add(mapper.apply(cursor));
                    }
                    return items;
                }
            });
        }
    }

    /** Maps each query to at most one item; a null result emits nothing. */
    static final class MappingObserver<R> implements Observer<Query>, Disposable {
        private final Observer<? super R> downstream;
        private final Function<Query, R> mapping;
        private Disposable upstream;
        private boolean done;

        MappingObserver(Observer<? super R> downstream, Function<Query, R> mapping) {
            this.downstream = downstream;
            this.mapping = mapping;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Query query) {
            if (done) {
                return;
            }
            R item;
            try {
                item = mapping.apply(query);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            if (item != null) {
                downstream.onNext(item);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
