/*
 * Replaces the whole contents of selvonex_t from a collection, and streams its rows by node id or
 * by rectangle. Writes and reads share one SqlBrite wrapper, so a completed insertRailMaps makes
 * any open observeByNodeId or observeByRect stream run its query again.
 */
package com.sysazo.transit.global.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.annimon.stream.Stream;
import com.sysazo.transit.data.model.SelvoNexModel;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import timber.log.Timber;

/**
 * Reads and rewrites selvonex.db. Unlike the rail info helper, its queries have no error fallback,
 * so failures reach subscribers.
 */
public class SelvoNexDatabaseHelper {

    private final BriteDatabase database;

    public SelvoNexDatabaseHelper(SelvoNexDbOpenHelper openHelper) {
        SqlBrite.Builder sqlBriteBuilder = new SqlBrite.Builder();
        sqlBriteBuilder.logger(Timber::d);
        SupportSQLiteOpenHelper.Factory factory = new FrameworkSQLiteOpenHelperFactory();
        // Here the framework open helper lives only inside the wrapper, since nothing in this
        // class reaches it directly.
        SupportSQLiteOpenHelper sqliteOpenHelper = factory.create(openHelper.createConfiguration());
        this.database = sqlBriteBuilder.build().wrapDatabaseHelper(sqliteOpenHelper, Schedulers.io());
    }

    public Observable<String> insertRailMaps(Collection<SelvoNex> railMaps) {
        // Cold: nothing is written until subscription, and the work runs on the subscribing
        // thread. An empty collection leaves the table empty.
        return Observable
                .fromCallable(() -> {
                    try (BriteDatabase.Transaction transaction = database.newTransaction()) {
                        // A null where clause removes every row, so afterwards the table holds
                        // only the rows of the given collection.
                        database.delete("selvonex_t", null);

                        Stream.of(railMaps)
                                .forEach(map -> {
                                    // A new insert statement is made per row. Values are bound in
                                    // the column order of selvonex_t's CREATE TABLE, and only
                                    // _trans_to_id and _spot_id may be null.
                                    SelvoNexModel.Insert_row insertRow = new SelvoNexModel.Insert_row(database.getWritableDatabase());
                                    insertRow.bind(
                                            map._node_id(),
                                            map._map_id(),
                                            map._trans_to_id(),
                                            map._spot_id(),
                                            map.version(),
                                            map._left(),
                                            map._top(),
                                            map._right(),
                                            map._bottom(),
                                            map.cx(),
                                            map.cy(),
                                            map.radius()
                                    );
                                    database.executeInsert("selvonex_t", insertRow);
                                });

                        // Reached only after every insert succeeded. If any insert throws, the
                        // transaction closes without this mark, the delete is rolled back too, the
                        // old rows stay, and the exception reaches onError.
                        transaction.markSuccessful();
                    }
                    return "";
                });
    }

    public Observable<List<SelvoNex.SelectByNodeId>> observeByNodeId(String nodeId) {
        // Emits every row for nodeId again after each change to selvonex_t.
        SqlDelightQuery query = SelvoNex.FACTORY.selectByNodeId(nodeId);
        Observable<List<SelvoNex.SelectByNodeId>> observable =
                database
                        .createQuery("selvonex_t", query.getSql(), nodeId)
                        .mapToList(SelvoNex.SelectByNodeId.NODE_ID_MAPPER::map);
        return observable;
    }

    public Observable<List<SelvoNex.SelectByRect>> observeByRect(int left, int bottom, int right, int top, int size) {
        // The arguments are bound as left, bottom, top, right, size, which differs from the
        // parameter order. The factory call and createQuery must keep this same order.
        SqlDelightQuery query = SelvoNex.FACTORY.selectByRect(left, bottom, top, right, size);
        Observable<List<SelvoNex.SelectByRect>> observable =
                database
                        .createQuery("selvonex_t", query.getSql(), left, bottom, top, right, size)
                        .mapToList(SelvoNex.SelectByRect.RECT_MAPPER::map);
        return observable;
    }
}
