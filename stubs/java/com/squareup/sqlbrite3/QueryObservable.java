// Stand-in for SqlBrite 3 (com.squareup.sqlbrite3), built over androidx.sqlite.
package com.squareup.sqlbrite3;

import android.database.Cursor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Optional;

public final class QueryObservable extends Observable<SqlBrite.Query> {
    private final Observable<SqlBrite.Query> upstream;

    public QueryObservable(Observable<SqlBrite.Query> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super SqlBrite.Query> observer) {
        upstream.subscribe(observer);
    }

    public final <T> Observable<T> mapToOne(Function<Cursor, T> mapper) {
        return lift(SqlBrite.Query.mapToOne(mapper));
    }

    public final <T> Observable<T> mapToOneOrDefault(Function<Cursor, T> mapper, T defaultValue) {
        return lift(SqlBrite.Query.mapToOneOrDefault(mapper, defaultValue));
    }

    public final <T> Observable<Optional<T>> mapToOptional(Function<Cursor, T> mapper) {
        return lift(SqlBrite.Query.mapToOptional(mapper));
    }

    public final <T> Observable<List<T>> mapToList(Function<Cursor, T> mapper) {
        return lift(SqlBrite.Query.mapToList(mapper));
    }
}
