/*
 * Exposes read queries over railinfo.db as RxJava streams, plus a step that copies a file over
 * that database. The constructor wraps an open helper, built from RailInfoDbOpenHelper's
 * configuration, in a SqlBrite database. Each observe method takes only the SQL text from a
 * SqlDelight query, binds the arguments again through createQuery and maps the rows with the
 * matching mapper. A stream is tied to a table name, so it runs its query again whenever this
 * wrapper reports a change to that table. Every observe method turns an error into one default
 * value and then completes.
 */
package com.sysazo.transit.global.data.local;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.sysazo.transit.global.data.model.Node;
import com.sysazo.transit.global.data.model.NodeName;
import com.sysazo.transit.global.data.model.Plan;
import com.sysazo.transit.global.data.model.PlanName;
import com.sysazo.transit.global.data.model.PlanStop;
import com.sysazo.transit.global.data.model.TicketName;
import com.sysazo.transit.global.data.model.TicketRelation;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RailInfoDatabaseHelper {

    private final RailInfoDbOpenHelper openHelper;

    /**
     * Kept beside the SqlBrite wrapper so exportDatabase can hand the raw writable database to
     * installDatabase, which closes it before overwriting the file.
     */
    private final SupportSQLiteOpenHelper sqliteOpenHelper;
    private final BriteDatabase database;

    /**
     * The configuration names railinfo.db at version 1 and creates no tables. On a fresh install
     * the tables that hasTable checks are therefore absent until a file is installed. SqlBrite
     * logs each statement through Timber at debug level and delivers query results on the io
     * scheduler.
     */
    public RailInfoDatabaseHelper(RailInfoDbOpenHelper openHelper) {
        SqlBrite.Builder sqlBriteBuilder = new SqlBrite.Builder();
        sqlBriteBuilder.logger(Timber::d);
        SupportSQLiteOpenHelper.Factory factory = new FrameworkSQLiteOpenHelperFactory();
        this.sqliteOpenHelper = factory.create(openHelper.createConfiguration());
        this.database = sqlBriteBuilder.build().wrapDatabaseHelper(this.sqliteOpenHelper, Schedulers.io());
        this.openHelper = openHelper;
    }


    /**
     * Nothing happens until subscription. It then copies the file named "database" inside
     * destinationPath over railinfo.db through installDatabase and emits one empty string. There
     * is no subscribeOn, so the copy runs on the subscribing thread, and an IOException reaches
     * onError.
     */
    public Observable<String> exportDatabase(String destinationPath) {
        return Observable
                .fromCallable(() -> {
                    openHelper.installDatabase(destinationPath, "database", sqliteOpenHelper.getWritableDatabase());
                    return "";
                });
    }

    public Observable<List<NodeName.SelectNearby>> observeNearbyNodes(long left, long bottom) {
        // Only the SQL text of this query is used, so the arguments given to createQuery must
        // repeat the factory call's arguments in the same order: left, left, bottom, bottom.
        SqlDelightQuery query = NodeName.FACTORY.selectNearby(left, left, bottom, bottom);
        return database
                .createQuery("node_name_t", query.getSql(), left, left, bottom, bottom)
                .mapToList(NodeName.SelectNearby.MAPPER::map)
                .onErrorReturn((th) -> new ArrayList<>());
    }

    public Observable<NodeName.SelectNearest> observeNearestNode(long left, long bottom) {
        Timber.d("selectNearestNode() called: lon = [%s], lat = [%s]", left, bottom);
        SqlDelightQuery query = NodeName.FACTORY.selectNearest(left, left, bottom, bottom);
        // When no row matches, or the query fails, subscribers get this placeholder row of empty
        // strings and the two -1L values instead of an empty stream.
        NodeName.SelectNearest defaultNodeName = NodeName.SelectNearest.CREATOR.create("", "", "", -1L, -1L, "");
        return database
                .createQuery("node_name_t", query.getSql(), left, left, bottom, bottom)
                .mapToOneOrDefault(NodeName.SelectNearest.MAPPER::map, defaultNodeName)
                .onErrorReturn((th) -> defaultNodeName);
    }

    public Observable<List<PlanName.SelectById>> observePlanNames(String planNamePrefix) {
        // The table check runs when the method is called, not on subscription. If plan_name_t is
        // missing, the result is a single empty list that never updates, even if the table appears
        // later.
        if (!hasTable("plan_name_t"))
            return Observable.just(new ArrayList<>());

        // A trailing % is appended, so "Ya" is sent as "Ya%".
        SqlDelightQuery planNames = PlanName.FACTORY.selectById(planNamePrefix + "%");
        return database
                .createQuery("plan_name_t", planNames.getSql(), planNamePrefix + "%")
                .mapToList(PlanName.SelectById.MAPPER::map)
                .onErrorReturn((th) -> new ArrayList<>());
    }

    // Node ids whose name starts with the text come first, then those that only contain it.
    public Observable<List<String>> observeNodeIdsByName(String name) {
        String katakanaName = toKatakana(name);
        // Each query gets both the typed text and its katakana form. For "とう" the prefix patterns
        // are "とう%" and "トウ%", and the contains patterns are "%とう%" and "%トウ%".
        SqlDelightQuery prefixQuery = NodeName.FACTORY.selectIdByWord(name + "%", katakanaName + "%");
        SqlDelightQuery containsQuery = NodeName.FACTORY.selectIdByWord("%" + name + "%", "%" + katakanaName + "%");
        // zip pairs the n-th result of each query. Both queries listen to node_name_t, so one
        // change runs both again and keeps the pairs in step. An error from either query ends the
        // stream with one empty list.
        return Observable.zip(
                database
                        .createQuery("node_name_t", prefixQuery.getSql(), name + "%", katakanaName + "%")
                        .mapToList(NodeName.SELECT_ID_BY_NAME_MAPPER::map),
                database
                        .createQuery("node_name_t", containsQuery.getSql(), "%" + name + "%", "%" + katakanaName + "%")
                        .mapToList(NodeName.SELECT_ID_BY_NAME_MAPPER::map),
                (List<String> prefixIds, List<String> containedIds) -> union(prefixIds, containedIds))
                .onErrorReturn((th) -> new ArrayList<>());
    }

    // Turns hiragana into katakana; every other character is kept.
    private String toKatakana(String searchText) {
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < searchText.length(); index++) {
            char char1 = searchText.charAt(index);
            // Only characters 0x3041 to 0x3093 inclusive are shifted, by adding 0x60. So 0x3042
            // becomes 0x30A2, while Latin letters, digits and katakana pass through unchanged.
            if (char1 < 0x3041 || char1 > 0x3093) {
                sb.append(char1);
            } else {
                sb.append((char) (char1 + 0x60));
            }
        }
        return sb.toString();
    }

    /**
     * Keeps a as given, in order and with any duplicates of its own, then appends each element of
     * b not already present. For example, a = [n1, n2] and b = [n3, n1] give [n1, n2, n3].
     */
    private <T> List<T> union(List<T> a, List<T> b) {
        List<T> result = new ArrayList<>(a);
        for (T element : b) {
            if (!result.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Counts the tables in sqlite_master with exactly this name. A null or empty name returns
     * false without querying. The query runs synchronously when called.
     */
    private boolean hasTable(String tableName) {
        if (TextUtils.isEmpty(tableName))
            return false;

        if (database == null)
            return false;

        Cursor cursor = database.query("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", "table", tableName);
        // COUNT(*) returns one row even when nothing matches, so the count, not this branch,
        // normally decides the answer.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }

        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }


    public Observable<String> observeTimezone(String nodeId) {
        SqlDelightQuery query = Node.FACTORY.selectTimezone(nodeId);
        // Emits the timezone text for nodeId, or an empty string when no row matches or the query
        // fails.
        Observable<String> observable = database.createQuery("node_t",
                query.getSql(),
                nodeId)
                .mapToOneOrDefault(Node.SELECT_TIMEZONE_MAPPER::map, "")
                .onErrorReturn((th) -> "");
        return observable;
    }

    public Observable<String> observeTimezones() {
        // Uses the same mapper and fallback as observeTimezone, but this statement binds no
        // argument.
        SqlDelightQuery query = Node.FACTORY.firstTimezone();
        Observable<String> observable =
                database.createQuery("node_t",
                        query.getSql())
                        .mapToOneOrDefault(Node.SELECT_TIMEZONE_MAPPER::map, "")
                        .onErrorReturn((th) -> "");
        return observable;
    }

    public Observable<List<NodeName.SelectById>> observeNodeNames(String nodeId) {
        // Unlike the plan and ticket queries, this has no hasTable check. A missing node_name_t
        // surfaces as a query error, which becomes an empty list.
        SqlDelightQuery query = NodeName.FACTORY.selectById(nodeId);
        Observable<List<NodeName.SelectById>> observable =
                database
                        .createQuery("node_name_t", query.getSql(), nodeId)
                        .mapToList(NodeName.SelectById.MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<List<String>> observeColorsByNode(String nodeId) {
        if (!hasTable("plan_stop_t"))
            return Observable.just(new ArrayList<>());

        SqlDelightQuery query = PlanStop.FACTORY.colorsByNode(nodeId);
        Observable<List<String>> observable =
                database
                        .createQuery("plan_stop_t", query.getSql(), nodeId)
                        .mapToList(PlanStop.SELECT_COLORS_BY_NODE_MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<String> observePlanColor(String planId) {
        // The empty string covers three cases: plan_t missing at call time, no matching row, and a
        // query error.
        if (!hasTable("plan_t"))
            return Observable.just("");

        SqlDelightQuery query = Plan.FACTORY.selectColor(planId);
        Observable<String> observable =
                database
                        .createQuery("plan_t", query.getSql(), planId)
                        .mapToOneOrDefault(Plan.SELECT_COLOR_MAPPER::map, "")
                        .onErrorReturn((th) -> "");

        return observable;
    }

    public Observable<List<PlanStop.SelectPlansByNodeAndColor>> observePlansByNodeAndColor(String nodeId, String color) {
        if (!hasTable("plan_stop_t"))
            return Observable.just(new ArrayList<>());

        SqlDelightQuery query = PlanStop.FACTORY.plansByNodeAndColorQuery(nodeId, color);
        Observable<List<PlanStop.SelectPlansByNodeAndColor>> observable =
                database
                        .createQuery("plan_stop_t", query.getSql(), nodeId, color)
                        .mapToList(PlanStop.SelectPlansByNodeAndColor.MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<List<PlanStop.SelectNodeAsc>> observePlanStops(String planId, boolean isAscending) {
        if (!hasTable("plan_stop_t"))
            return Observable.just(new ArrayList<>());

        Observable<List<PlanStop.SelectNodeAsc>> observable;
        // The descending branch converts each row with no next-stop time; only the ascending
        // branch computes one. Both branches emit SelectNodeAsc, so callers handle one type.
        if (!isAscending) {
            SqlDelightQuery query = PlanStop.FACTORY.nodesDescQuery(planId);
            observable =
                    database
                            .createQuery("plan_stop_t", query.getSql(), planId)
                            .mapToList(PlanStop.SelectNodeDesc.MAPPER::map)
                            .map((list) -> {
                                List<PlanStop.SelectNodeAsc> newList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    PlanStop.SelectNodeAsc newRow = PlanStop.SelectNodeAsc.convert(list.get(i));
                                    newList.add(newRow);
                                }
                                return newList;
                            })
                            .onErrorReturn((th) -> new ArrayList<>());
        } else {
            SqlDelightQuery query = PlanStop.FACTORY.nodesAscQuery(planId);
            observable =
                    database
                            .createQuery("plan_stop_t", query.getSql(), planId)
                            .mapToList(PlanStop.SelectNodeAsc.MAPPER::map)
                            .map((list) -> {
                                List<PlanStop.SelectNodeAsc> newList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    // each stop also gets the time of the following stop, 0 for the last one
                                    long nextTime = 0L;
                                    // Example: stop times 600, 660 and 720 give next times 660,
                                    // 720 and 0. An empty list yields an empty list.
                                    if (i < list.size() - 1) {
                                        nextTime = list.get(i + 1).time();
                                    }
                                    PlanStop.SelectNodeAsc newRow = PlanStop.SelectNodeAsc.convert(list.get(i), nextTime);
                                    newList.add(newRow);
                                }
                                return newList;
                            })
                            .onErrorReturn((th) -> new ArrayList<>());
        }

        return observable;
    }

    public Observable<List<String>> observePlansByNode(String nodeId) {
        if (!hasTable("plan_stop_t"))
            return Observable.just(new ArrayList<>());

        SqlDelightQuery query = PlanStop.FACTORY.plansByNodeQuery(nodeId);
        Observable<List<String>> observable =
                database
                        .createQuery("plan_stop_t", query.getSql(), nodeId)
                        .mapToList(PlanStop.SELECT_PLANS_BY_NODE_MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<List<TicketName.SelectById>> observeTicketNames(String planId) {
        // If ticket_name_t is missing, the result is an empty list rather than a query error.
        if (!hasTable("ticket_name_t"))
            return Observable.just(new ArrayList<>());

        SqlDelightQuery query = TicketName.FACTORY.selectById(planId);
        Observable<List<TicketName.SelectById>> observable =
                database
                        .createQuery("ticket_name_t", query.getSql(), planId)
                        .mapToList(TicketName.SelectById.MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<List<TicketRelation.SelectById>> observeTicketRelations(String planId) {
        if (!hasTable("rel_ticket_t"))
            return Observable.just(new ArrayList<>());

        SqlDelightQuery query = TicketRelation.FACTORY.selectById(planId);
        Observable<List<TicketRelation.SelectById>> observable =
                database
                        .createQuery("rel_ticket_t", query.getSql(), planId)
                        .mapToList(TicketRelation.SelectById.MAPPER::map)
                        .onErrorReturn((th) -> new ArrayList<>());

        return observable;
    }

    public Observable<Long> observePlanStopSeq(String planId, String nodeId) {
        // 0 stands for a missing plan_stop_t, for no stop matching both planId and nodeId, and for
        // a query error, so the value alone does not tell which case happened.
        if (!hasTable("plan_stop_t"))
            return Observable.just(0L);

        SqlDelightQuery query = PlanStop.FACTORY.seqQuery(planId, nodeId);
        Observable<Long> observable =
                database
                        .createQuery("plan_stop_t", query.getSql(), planId, nodeId)
                        .mapToOneOrDefault(PlanStop.SELECT_SEQ_MAPPER::map, 0L)
                        .onErrorReturn((th) -> 0L);

        return observable;
    }
}
