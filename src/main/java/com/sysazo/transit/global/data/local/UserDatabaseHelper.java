/*
 * Reads and writes the user's history tables in user.db through one BriteDatabase built from
 * UserDbOpenHelper's configuration. Each select takes its SQL from a SqlDelight factory, runs it
 * with createQuery on a named table, and maps the rows. The resulting Observable emits on
 * subscribe and again whenever a write through this same BriteDatabase changes that table. Count
 * methods map a single row and fall back to 0. Insert and delete methods bind a compiled statement
 * on the writable database and run it at once, then wrap only the result in Observable.just.
 */
package com.sysazo.transit.global.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.sysazo.transit.data.model.AirportHistoryModel;
import com.sysazo.transit.data.model.NodeHistoryModel;
import com.sysazo.transit.data.model.NodeHomeModel;
import com.sysazo.transit.data.model.SearchHistoryModel;
import com.sysazo.transit.data.model.SpotHistoryModel;
import com.sysazo.transit.global.data.model.AirportHistory;
import com.sysazo.transit.global.data.model.NodeHistory;
import com.sysazo.transit.global.data.model.NodeHome;
import com.sysazo.transit.global.data.model.SearchHistory;
import com.sysazo.transit.global.data.model.SpotHistory;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * <p>
 * ユーザーDBにアクセスするためのヘルパー.<br/>
 * <br/>
 * 読み出しはRxJavaを使って {@link Observable} に詰め替える<br/>
 * 挿入は {@link Boolean} で成功/失敗を返す
 * </p>
 */
public class UserDatabaseHelper {

    /**
     * This single connection is shared by every method. Change notifications only cover writes
     * made through it, so writes belong in executeInsert or executeUpdateDelete here, not on the
     * raw database.
     */
    private final BriteDatabase database;

    public UserDatabaseHelper(UserDbOpenHelper helper) {
        SqlBrite.Builder builder = new SqlBrite.Builder();
        // Routes SqlBrite's query and statement logging to Timber at debug level.
        builder.logger(Timber::d);
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(helper.createConfiguration());
        // Query work is scheduled on the RxJava io scheduler, so results arrive off the caller's
        // thread unless the subscriber observes on another scheduler.
        database = builder.build().wrapDatabaseHelper(openHelper, Schedulers.io());
    }

    /**
     * 住所登録したノードIDをエリア別に取得する。
     *
     * @param area エリア
     */
    public Observable<List<String>> selectNodeHomesByArea(String area) {
        final SqlDelightQuery query = NodeHome.FACTORY.selectByArea(area);
        // Only the SQL text is taken from the query object, so area is passed again here for
        // createQuery to bind to the placeholder.
        return database.createQuery("node_home_t", query.getSql(), area)
                .mapToList(NodeHome.SELECT_BY_AREA_MAPPER::map);
    }

    /**
     * 検索履歴をエリア別に取得する。
     *
     * @param area エリア
     */
    public Observable<List<SearchHistory.SelectByArea>> selectSearchHistoriesByArea(String area) {
        final SqlDelightQuery query = SearchHistory.FACTORY.selectByArea(area);
        return database.createQuery("search_history_t", query.getSql(), area)
                .mapToList(SearchHistory.SelectByArea.SELECT_BY_AREA_MAPPER::map);
    }

    /**
     * スポット起点・終点を除外する場合に使う。
     *
     * @param area エリア
     */
    public Observable<List<SearchHistory.SelectByAreaWithoutSpot>> selectSearchHistoriesWithoutSpotByArea(String area) {
        final SqlDelightQuery query = SearchHistory.FACTORY.selectByAreaWithoutSpot(area);
        // Uses the same table key as selectSearchHistoriesByArea, so a write to search_history_t
        // makes both re-emit.
        return database.createQuery("search_history_t", query.getSql(), area)
                .mapToList(SearchHistory.SelectByAreaWithoutSpot.SELECT_BY_AREA_WITHOUT_SPOT_MAPPER::map);
    }

    /**
     * 履歴のあるノードIDをエリア別に取得する。
     *
     * @param area エリア
     */
    public Observable<List<String>> selectNodeHistoryByArea(String area) {
        final SqlDelightQuery query = NodeHistory.FACTORY.selectByArea(area);
        return database.createQuery("node_history_t", query.getSql(), area)
                .mapToList(NodeHistory.SELECT_BY_AREA_MAPPER::map);
    }

    /**
     * 履歴のある空港コードを取得する。
     */
    public Observable<List<String>> selectAllAirportHistory() {
        // No area is involved because airport_history_t, as created in UserDbOpenHelper, is keyed
        // by airport_code alone.
        final SqlDelightQuery query = AirportHistory.FACTORY.newSelectRecentQuery();
        return database.createQuery("airport_history_t", query.getSql())
                .mapToList(AirportHistory.SELECT_ALL_MAPPER::map);
    }

    /**
     * スポット履歴のスポットIDをエリア別に取得する。
     *
     * @param area エリア
     */
    public Observable<List<String>> selectSpotHistoriesByArea(String area) {
        final SqlDelightQuery query = SpotHistory.FACTORY.selectByArea(area);
        return database.createQuery("spot_history_t", query.getSql(), area)
                .mapToList(SpotHistory.SELECT_BY_AREA_MAPPER::map);
    }

    /**
     * 空港履歴をすべて取得し、レコード数を取得する。
     */
    public Observable<Integer> countAirportHistory() {
        final SqlDelightQuery query = AirportHistory.FACTORY.newCountQuery();
        // An empty result becomes the default 0, and a query error becomes 0 through
        // onErrorReturn, which also completes the stream after that value. The final map turns a
        // null into 0 and narrows the number with intValue.
        return database.createQuery("airport_history_t", query.getSql())
                .mapToOneOrDefault(AirportHistory.COUNT_ALL_MAPPER::map, 0)
                .onErrorReturn(t -> 0)
                .map(value -> value == null ? 0 : value.intValue());
    }

    /**
     * ノード履歴をエリア別に取得し、レコード数を取得する。
     *
     * @param area エリア
     */
    public Observable<Integer> countNodeHistoryByArea(String area) {
        final SqlDelightQuery query = NodeHistory.FACTORY.countByArea(area);
        // Follows the same fallback chain as countAirportHistory, with area bound to the count
        // query.
        return database.createQuery("node_history_t", query.getSql(), area)
                .mapToOneOrDefault(NodeHistory.COUNT_BY_AREA_MAPPER::map, 0)
                .onErrorReturn(t -> 0)
                .map(value -> value == null ? 0 : value.intValue());
    }

    /**
     * 検索履歴をエリア別に取得し、レコード数を取得する。
     *
     * @param area エリア
     */
    public Observable<Integer> countSearchHistoryByArea(String area) {
        final SqlDelightQuery query = SearchHistory.FACTORY.countByArea(area);
        return database.createQuery("search_history_t", query.getSql(), area)
                .mapToOneOrDefault(SearchHistory.COUNT_BY_AREA_MAPPER::map, 0)
                .onErrorReturn(t -> 0)
                .map(value -> value == null ? 0 : value.intValue());
    }

    /**
     * スポット履歴をエリア別に取得し、レコード数を取得する。
     *
     * @param area エリア
     */
    public Observable<Integer> countSpotHistoryByArea(String area) {
        final SqlDelightQuery query = SpotHistory.FACTORY.countByArea(area);
        return database.createQuery("spot_history_t", query.getSql(), area)
                .mapToOneOrDefault(SpotHistory.COUNT_BY_AREA_MAPPER::map, 0)
                .onErrorReturn(t -> 0)
                .map(value -> value == null ? 0 : value.intValue());
    }

    /**
     * 住所IDをエリア別に削除する。
     *
     * @param area エリア
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteNodeHomeByArea(String area) {
        // The statement is compiled and executed before the Observable exists, so the delete
        // happens when this method is called even if nobody subscribes. The Observable only
        // carries the affected row count.
        NodeHomeModel.Delete_by_area stmt = new NodeHomeModel.Delete_by_area(database.getWritableDatabase());
        stmt.bindArea(area);
        // A nonzero count also makes node_home_t queries such as selectNodeHomesByArea emit again.
        return Observable.just(database.executeUpdateDelete("node_home_t", stmt));
    }

    /**
     * 最も古い空港履歴を削除する。
     *
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteOldestAirportHistory() {
        // Unlike the other delete-oldest methods, nothing is bound, because airport rows carry no
        // area.
        AirportHistoryModel.Delete_oldest stmt = new AirportHistoryModel.Delete_oldest(database.getWritableDatabase());
        return Observable.just(database.executeUpdateDelete("airport_history_t", stmt));
    }

    /**
     * 最も古い駅履歴を削除する。
     *
     * @param area エリア
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteOldestNodeHistory(String area) {
        // The statement's SQL decides which row is oldest, and the area binding limits that choice
        // to one area.
        NodeHistoryModel.Delete_oldest stmt = new NodeHistoryModel.Delete_oldest(database.getWritableDatabase());
        stmt.bindArea(area);
        return Observable.just(database.executeUpdateDelete("node_history_t", stmt));
    }

    /**
     * 最も古い検索履歴を削除する。
     *
     * @param area エリア
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteOldestSearchHistory(String area) {
        SearchHistoryModel.Delete_oldest stmt = new SearchHistoryModel.Delete_oldest(database.getWritableDatabase());
        stmt.bindArea(area);
        return Observable.just(database.executeUpdateDelete("search_history_t", stmt));
    }

    /**
     * 最も古いスポット履歴を削除する。
     *
     * @param area エリア
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteOldestSpotHistory(String area) {
        SpotHistoryModel.Delete_oldest stmt = new SpotHistoryModel.Delete_oldest(database.getWritableDatabase());
        stmt.bindArea(area);
        return Observable.just(database.executeUpdateDelete("spot_history_t", stmt));
    }

    /**
     * 検索履歴を削除する。
     *
     * @param id ID
     * @return DELETE実行後のカウント
     */
    public Observable<Integer> deleteSearchHistoryById(int id) {
        // id is the INTEGER AUTOINCREMENT key of search_history_t. An id with no row gives a count
        // of 0.
        SearchHistoryModel.Delete_by_id stmt = new SearchHistoryModel.Delete_by_id(database.getWritableDatabase());
        stmt.bindId(id);
        return Observable.just(database.executeUpdateDelete("search_history_t", stmt));
    }

    /**
     * 空港履歴に1件追加する。
     *
     * @param airportCode 空港コード
     * @return true:成功、false:失敗
     */
    public Observable<Boolean> insertAirportHistory(String airportCode) {
        AirportHistoryModel.Insert_row stmt = new AirportHistoryModel.Insert_row(database.getWritableDatabase());
        stmt.bindAirportCode(airportCode);
        // executeInsert returns the new rowid, or -1 as its failure value, so true means a row was
        // written. Like the deletes, this runs at call time, not on subscription.
        return Observable.just(database.executeInsert("airport_history_t", stmt) != -1);
    }

    /**
     * 駅履歴に1件追加する。
     *
     * @param area エリア
     * @param id   ノードID
     * @return true:成功、false:失敗
     */
    public Observable<Boolean> insertNodeHistory(String area, String id) {
        NodeHistoryModel.Insert_row stmt = new NodeHistoryModel.Insert_row(database.getWritableDatabase());
        // (area, id) is the primary key of node_history_t.
        stmt.bindRow(area, id);
        return Observable.just(database.executeInsert("node_history_t", stmt) != -1);
    }

    /**
     * 住所ID登録に1件追加する。
     *
     * @param area エリア
     * @param id   ノードID
     * @return true:成功、false:失敗
     */
    public Observable<Boolean> insertNodeHome(String area, String id) {
        NodeHomeModel.Insert_row stmt = new NodeHomeModel.Insert_row(database.getWritableDatabase());
        stmt.bindRow(area, id);
        // (area, id) is also the primary key of node_home_t.
        return Observable.just(database.executeInsert("node_home_t", stmt) != -1);
    }

    /**
     * 検索履歴に1件挿入する。
     *
     * @param area          エリア
     * @param startNodeId   起点ノード
     * @param goalNodeId    終点ノード
     * @param startSpotCode 起点スポットコード
     * @param goalSpotCode  終点スポットコード
     * @param basis         条件（出発・到着）
     * @param datetime      時刻
     * @return true:成功 false：失敗
     */
    public Observable<Boolean> insertSearchHistory(String area, String startNodeId, String goalNodeId,
                                                   String startSpotCode, String goalSpotCode, int basis,
                                                   String datetime) {
        SearchHistoryModel.Insert_row stmt = new SearchHistoryModel.Insert_row(database.getWritableDatabase());
        // start_spot_code and goal_spot_code are the only nullable columns in search_history_t.
        // SQLite fills id and timestamp itself.
        stmt.bindRow(area, startNodeId, goalNodeId, startSpotCode, goalSpotCode, basis, datetime);
        return Observable.just(database.executeInsert("search_history_t", stmt) != -1);
    }

    /**
     * スポット履歴に1件挿入する。
     *
     * @param area エリア
     * @param code スポットコード
     * @return true:成功 false：失敗
     */
    public Observable<Boolean> insertSpotHistory(String area, String code) {
        SpotHistoryModel.Insert_row stmt = new SpotHistoryModel.Insert_row(database.getWritableDatabase());
        stmt.bindRow(area, code);
        // (area, code) is the primary key of spot_history_t.
        return Observable.just(database.executeInsert("spot_history_t", stmt) != -1);
    }
}
