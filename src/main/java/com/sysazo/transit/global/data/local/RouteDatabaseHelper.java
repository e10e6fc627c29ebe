/*
 * Wraps the database described by RouteDbOpenHelper's configuration in SqlBrite. It offers a
 * stream of routes between two ids and a step that hands the writable database to the open
 * helper's replaceDatabase.
 */
package com.sysazo.transit.global.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.sysazo.transit.global.data.model.Route;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class RouteDatabaseHelper {

    private final RouteDbOpenHelper openHelper;

    private final SupportSQLiteOpenHelper sqliteOpenHelper;
    private final BriteDatabase database;

    public RouteDatabaseHelper(RouteDbOpenHelper openHelper) {
        SqlBrite.Builder sqlBriteBuilder = new SqlBrite.Builder();
        sqlBriteBuilder.logger(Timber::d);
        SupportSQLiteOpenHelper.Factory factory = new FrameworkSQLiteOpenHelperFactory();
        this.sqliteOpenHelper = factory.create(openHelper.createConfiguration());
        this.database = sqlBriteBuilder.build().wrapDatabaseHelper(this.sqliteOpenHelper, Schedulers.io());
        this.openHelper = openHelper;
    }

    /**
     * Runs only on subscription and on the subscribing thread. It passes destinationPath, "route"
     * and the writable database to replaceDatabase, then emits one empty string. Any exception
     * reaches onError.
     */
    public Observable<String> exportDatabase(String destinationPath) {
        return Observable
                .fromCallable(() -> {
                    openHelper.replaceDatabase(destinationPath, "route", sqliteOpenHelper.getWritableDatabase());
                    return "";
                });
    }

    public Observable<List<Route>> observeRoutes(String fromId, String toId) {
        // Binds fromId and then toId, and runs again on each change to route_t. There is no error
        // fallback, so query failures reach the subscriber.
        SqlDelightQuery query = Route.FACTORY.selectRoute(fromId, toId);
        Observable<List<Route>> observable =
                database
                        .createQuery("route_t",
                                query.getSql(),
                                fromId,
                                toId)
                        .mapToList(Route.MAPPER::map);
        return observable;
    }
}
