/*
 * Wraps the local SQLite file in RxJava streams built with SQLDelight. The constructor opens two
 * handles: an AndroidSqliteDriver with rxDatabase on top, which every query method uses, and a
 * framework SupportSQLiteOpenHelper that only the export path reads. Each query method takes a
 * query object from a DAO on rxDatabase and turns it into an Observable of a list, one row or a
 * default. Some then map the value with a singleton function from this package. Each method except
 * exportDatabase finishes with onErrorReturn and a matching fallback. searchByName zips two
 * queries and merges them through DistinctJoinFunction and distinctJoinList.
 */
package airline.data;

import android.content.Context;

import app.db.row.SelectColor;
import app.db.row.SelectNearest;
import app.db.row.SelectTimezone;

import app.injection.AppComponent;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

/**
 * Data access layer over the local "railinfo.db" database.
 *
 * Every query is exposed as an Observable; query errors are turned into
 * empty or default results.
 */
public final class RailDataRepository {
    /**
     * Supplies the configuration that database is built from, and does the file write in
     * writeBackupFile.
     */
    private final RailInfoDbHelper openHelper;
    /**
     * SQLDelight driver opened on "railinfo.db" with the schema from AppComponent.COMPANION;
     * rxDatabase runs on top of it.
     */
    private final AndroidSqliteDriver store;
    /**
     * Built from store; it gives out every DAO and query group used by the query methods.
     */
    private final AppComponent rxDatabase;
    /**
     * Framework helper built from openHelper's configuration, separate from store. In this class
     * only writeBackupFile reads it, taking its writable database.
     */
    private final SupportSQLiteOpenHelper database;
    /**
     * Used only in the constructor to build database.
     */
    private FrameworkSQLiteOpenHelperFactory queryFactory;

    public RailDataRepository(RailInfoDbHelper openHelper, Context context) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        this.openHelper = openHelper;
        this.queryFactory = new FrameworkSQLiteOpenHelperFactory();
        // A SupportSQLiteOpenHelper does not open the file when it is created; the file is opened
        // on the first getWritableDatabase call, which here happens only during export.
        this.database = this.queryFactory.create(openHelper.createDatabaseConfig());
        AppComponent.Companion companion;
        // companion is assigned inside the argument list and reused for create below.
        this.store = new AndroidSqliteDriver(
                (companion = AppComponent.COMPANION).getSchema(),
                context,
                "railinfo.db");
        // Must run after store is assigned, since create reads this.store; companion holds the
        // same AppComponent.COMPANION whose schema opened the driver.
        this.rxDatabase = companion.create(this.store);
    }

    /**
     * Queries the node rows for the given pair of range values.
     * Emits an empty list on error.
     */
    public final Observable listRouteSegments(long startId, long endId) {
        // startId and endId are each passed twice to fill the four rectangle parameters of
        // selectSelvonexByRect. The null, 1, null arguments leave toObservable's optional argument
        // at its default. mapToList re-runs the query and emits a new list on each change
        // notification.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getRouteSearch()
                                        .selectSelvonexByRect(
                                                startId,
                                                startId,
                                                endId,
                                                endId),
                                null,
                                1,
                                null));
        Function1 fallback = NodeRangeErrorFallback.INSTANCE;
        // onErrorReturn emits the fallback's empty list and then completes, so after a failure no
        // later table changes reach subscribers.
        Observable observable1 = observable.onErrorReturn(value -> applyRouteListFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Finds the nearest record for the given pair of values.
     * Emits an empty default record when nothing is found or the query fails.
     */
    public final Observable findRecordInRange(long startId, long endId) {
        // One placeholder object serves two cases: mapToOneOrDefault emits it when no row matches,
        // and RecordErrorFallback returns it on error. Subscribers can spot it by its empty
        // strings and the -1 in both long fields.
        SelectNearest defaultNode = new SelectNearest("", "", "", -1L, -1L, "");
        Observable observable =
                RxQuery.mapToOneOrDefault(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getRouteSearch()
                                        .selectRouteByRect(
                                                startId,
                                                startId,
                                                endId,
                                                endId),
                                null,
                                1,
                                null),
                        defaultNode);
        // This is the only fallback here that is created per call, because it must carry this
        // call's defaultNode.
        Function1 fallback = new RecordErrorFallback(defaultNode);
        Observable observable1 = observable.onErrorReturn(value -> applyRecordFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the colors linked to the specified node ID.
     * Emits an empty list on error.
     */
    public final Observable findNodeById(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // Rows come from the query object returned by getPlanDao().deletePlan(nodeId); mapToList
        // emits them as a list of SelectColorsByNode.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getPlanDao().deletePlan(nodeId),
                                null,
                                1,
                                null));
        Function1 mapper = NodeIdMapper.INSTANCE;
        // map comes before onErrorReturn, so an exception thrown inside NodeIdMapper is also
        // replaced by the empty list.
        Observable observable1 = observable.map(value -> applyNodeIdMap(mapper, value));
        Function1 fallback = NodeListErrorFallback.INSTANCE;
        Observable observable2 = observable1.onErrorReturn(value -> applyNodeListFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    /**
     * Searches by name with both the query as given and its katakana form.
     * Prefix matches come first, followed by the remaining substring matches
     * without duplicates.
     */
    public final Observable searchByName(String query) {
        Intrinsics.checkNotNullParameter(query, "name");
        // For a query with no hiragana, katakana equals query; for example, a query holding U+3042
        // gets U+30A2 in that position.
        String katakana = toKatakana(query);
        // The first stream uses prefix patterns: query "ab" becomes "ab%" and its katakana form
        // gets "%" appended. The second stream wraps both in "%" on each side, so its results
        // include the prefix matches as well.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getRouteSearch()
                                        .selectRouteBetween(
                                                query + "%",
                                                katakana + "%"),
                                null,
                                1,
                                null));
        Observable observable1 =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getRouteSearch()
                                        .selectRouteBetween(
                                                "%" + query + "%",
                                                "%" + katakana + "%"),
                                null,
                                1,
                                null));
        // Bound to this repository so that the zip function can reach the private distinctJoinList
        // through mergeDistinctLists.
        Function2 joiner = new DistinctJoinFunction(this);
        // zip pairs the nth emission of the prefix stream with the nth emission of the substring
        // stream, and it waits until both have emitted. An error in either source errors the
        // zipped stream, and that error then becomes SearchErrorFallback's empty list.
        Observable observable2 = Observable.zip(observable, observable1, (first, second) -> applyDistinctJoin(joiner, first, second));
        Function1 fallback = SearchErrorFallback.INSTANCE;
        Observable observable3 = observable2.onErrorReturn(value -> applySearchFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable3, "onErrorReturn(...)");
        return observable3;
    }

    /**
     * Retrieves the records linked to the given node ID.
     * Emits an empty list on error.
     */
    public final Observable getNodeAdjacency(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // Rows come from getPlanDao().selectPlanRoutes(nodeId) and are emitted unchanged.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getPlanDao().selectPlanRoutes(nodeId),
                                null,
                                1,
                                null));
        Function1 fallback = LinkErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyLinkFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the timezone ID for the specified node ID.
     * Emits an empty string if not found or on error.
     */
    public final Observable getNodeLabel(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // The default SelectTimezone("") goes through LabelExtractor as well, so a missing node
        // gives "" from the map step, before any error handling.
        Observable observable =
                RxQuery.mapToOneOrDefault(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getNodeDao().selectNodeById(nodeId),
                                null,
                                1,
                                null),
                        new SelectTimezone(""));
        Function1 extractor = LabelExtractor.INSTANCE;
        Observable observable1 = observable.map(value -> applyLabelExtract(extractor, value));
        Function1 fallback = LabelErrorFallback.INSTANCE;
        Observable observable2 = observable1.onErrorReturn(value -> applyLabelFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    /**
     * Retrieves the records associated with the specified node ID.
     * Emits an empty list on error.
     */
    public final Observable findNodeTickets(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // Rows come from the route search group's selectNodeRoute(nodeId) and are emitted
        // unchanged.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getRouteSearch()
                                        .selectNodeRoute(nodeId),
                                null,
                                1,
                                null));
        Function1 fallback = NodeTicketErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyNodeTicketFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the color of the specified plan.
     * Emits an empty string if not found or on error.
     */
    public final Observable getPlanName(String planId) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        // The default SelectColor("") flows through PlanIdExtractor, so an unknown planId gives ""
        // without any error.
        Observable observable =
                RxQuery.mapToOneOrDefault(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getOperationDao().selectOperation(planId),
                                null,
                                1,
                                null),
                        new SelectColor(""));
        Function1 extractor = PlanIdExtractor.INSTANCE;
        Observable observable1 = observable.map(value -> applyPlanIdExtract(extractor, value));
        Function1 fallback = PlanNameErrorFallback.INSTANCE;
        Observable observable2 = observable1.onErrorReturn(value -> applyPlanNameFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    /**
     * Retrieves the stops of the specified plan.
     * With computeDurations, each stop takes the time of the following stop
     * (0 for the last one). Emits an empty list on error.
     */
    public final Observable getPlanSegments(String planId, boolean computeDurations) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Observable observable;
        // The two branches use different queries: selectPlanStops with the duration shift, or
        // selectPlan with rows passed through unchanged.
        if (computeDurations) {
            Observable observable1 =
                    RxQuery.mapToList(
                            RxQuery.toObservable$default(
                                    this.rxDatabase.getPlanDao().selectPlanStops(planId),
                                    null,
                                    1,
                                    null));
            Function1 mapper = SegmentDurationMapper.INSTANCE;
            // applyPlanSegmentsFallback here only applies SegmentDurationMapper to each emitted
            // list of PlanStop rows.
            Observable observable2 = observable1.map(value -> applyPlanSegmentsFallback(mapper, value));
            Function1 fallback = PlanSegmentsErrorFallback.INSTANCE;
            observable = observable2.onErrorReturn(value -> applyPlanStopsFallback(fallback, value));
            // onErrorReturn never yields null, so this check only guards the assignment made
            // through the branches.
            Intrinsics.checkNotNull(observable);
        } else {
            Observable observable1 =
                    RxQuery.mapToList(
                            RxQuery.toObservable$default(
                                    this.rxDatabase.getPlanDao().selectPlan(planId),
                                    null,
                                    1,
                                    null));
            Function1 fallback = PlanStopsErrorFallback.INSTANCE;
            // applyColorFallback invokes PlanStopsErrorFallback, which returns an empty list.
            observable = observable1.onErrorReturn(value -> applyColorFallback(fallback, value));
            Intrinsics.checkNotNull(observable);
        }
        return observable;
    }

    /**
     * Queries the records for the given node ID and color.
     * Emits an empty list on error.
     */
    public final Observable setNodeColor(String nodeId, String color) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(color, "color");
        // Rows come from the query object that getPlanDao().updatePlan(nodeId, color) returns, and
        // are listed by mapToList.
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getPlanDao().updatePlan(nodeId, color),
                                null,
                                1,
                                null));
        Function1 fallback = NodeColorErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyPlanPrefixFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the records whose plan ID starts with the given prefix.
     * Emits an empty list on error.
     */
    public final Observable findPlanNodesByPrefix(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "planId");
        // A "%" is appended to the prefix, so prefix "AB" is passed to selectExchangeNodes as
        // "AB%".
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getExchangeDao().selectExchangeNodes(prefix + "%"),
                                null,
                                1,
                                null));
        Function1 fallback = PlanPrefixErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyNodeNamesFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves a single string from the timezone queries.
     * Emits an empty string if not found or on error.
     */
    public final Observable getNodeNames() {
        // selectAllNodes yields one value per emission; when it returns no row, mapToOneOrDefault
        // emits "".
        Observable observable =
                RxQuery.mapToOneOrDefault(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getNodeDao().selectAllNodes(),
                                null,
                                1,
                                null),
                        "");
        Function1 fallback = NodeNamesErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyPlanCostFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Copies list1 so that the caller's list is not changed, then appends the items of list2 that
     * are not yet present, compared with equals. For list1 [A, B, A] and list2 [B, C, C], the
     * result is [A, B, A, C]: duplicates already in list1 stay, while repeats from list2 are
     * dropped. The contains check scans the growing list, so the cost grows with the product of
     * the two sizes.
     */
    private final List distinctJoinList(List list1, List list2) {
        ArrayList list = new ArrayList((Collection) list1);
        for (Object obj : list2) {
            if (!list.contains(obj)) {
                list.add(obj);
            }
        }
        return list;
    }

    /**
     * Retrieves the numeric value for the given plan and node.
     * Emits 0 if not found or on error.
     */
    public final Observable getPlanNodeCost(String planId, String nodeId) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // The value comes from the query built by getPlanDao().insertPlan(planId, nodeId); with no
        // row, 0L is emitted, the same value as on error.
        Observable observable =
                RxQuery.mapToOneOrDefault(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getPlanDao()
                                        .insertPlan(planId, nodeId),
                                null,
                                1,
                                null),
                        0L);
        Function1 fallback = PlanCostErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyTicketFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the records for the specified ticket ID.
     * Emits an empty list on error.
     */
    public final Observable getTicketRecords(String ticketId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        // Rows come from getLanguageQueryDao().findByLanguage(ticketId).
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getLanguageQueryDao().findByLanguage(ticketId),
                                null,
                                1,
                                null));
        Function1 fallback = TicketErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyLineFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Retrieves the records for the specified line ID.
     * Emits an empty list on error.
     */
    public final Observable getLineRecords(String lineId) {
        Intrinsics.checkNotNullParameter(lineId, "lineId");
        // Rows come from getCountryQueryDao().findByCountryCode(lineId).
        Observable observable =
                RxQuery.mapToList(
                        RxQuery.toObservable$default(
                                this.rxDatabase.getCountryQueryDao().findByCountryCode(lineId),
                                null,
                                1,
                                null));
        Function1 fallback = LineErrorFallback.INSTANCE;
        Observable observable1 = observable.onErrorReturn(value -> applyLineRecordFallback(fallback, value));
        Intrinsics.checkNotNullExpressionValue(observable1, "onErrorReturn(...)");
        return observable1;
    }

    /**
     * Writes the database to the given path through the open helper.
     * Emits an empty string when done.
     */
    public final Observable exportDatabase(String path) {
        RailDataRepository repo = this;
        // fromCallable does nothing until subscription and repeats the write for each subscriber.
        // With no onErrorReturn here, an IOException from writeBackupFile reaches the subscriber's
        // onError.
        Observable observable = Observable.fromCallable(() -> writeBackupFile(repo, path));
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable(...)");
        return observable;
    }

    /**
     * Converts hiragana characters to katakana characters.
     * Only converts the range U+3041 to U+3093; other characters are kept.
     */
    private final String toKatakana(String hiragana) {
        StringBuilder sb = new StringBuilder();
        int length = hiragana.length();
        for (int i = 0; i < length; i++) {
            int charCode = (int) hiragana.charAt(i);
            // 12353 is U+3041 and 12436 is U+3094, so only characters from U+3041 to U+3093 are
            // shifted.
            if (12353 > charCode || charCode >= 12436) {
                sb.append((char) charCode);
            } else {
                // Hiragana and katakana differ by 96 (0x60) in this range; for example, 12354
                // (U+3042) becomes 12450 (U+30A2).
                sb.append((char) (charCode + 96));
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * These static helpers adapt a Kotlin function to the lambda that the RxJava operators expect.
     * Each rejects null arguments, invokes the function and casts the result, so pairing a helper
     * with a function of another return type fails inside the stream. This one serves
     * listRouteSegments.
     */
    private static final List applyRouteListFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves findRecordInRange; it returns the defaultNode that RecordErrorFallback holds.
     */
    private static final SelectNearest applyRecordFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SelectNearest) function.invoke(p0);
    }

    private static final List applyNodeIdMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final List applyNodeListFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves searchByName's zip, where p0 is the prefix-result list and p1 the substring-result
     * list.
     */
    private static final List applyDistinctJoin(Function2 function, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) function.invoke(p0, p1);
    }

    private static final List applySearchFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final List applyLinkFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final String applyLabelExtract(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    private static final String applyLabelFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    private static final List applyNodeTicketFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final String applyPlanNameFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    private static final String applyPlanIdExtract(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    /**
     * Serves getPlanSegments with computeDurations as its map step, applying
     * SegmentDurationMapper.
     */
    private static final List applyPlanSegmentsFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves getPlanSegments with computeDurations as its error step, applying
     * PlanSegmentsErrorFallback.
     */
    private static final List applyPlanStopsFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves getPlanSegments without computeDurations, applying PlanStopsErrorFallback.
     */
    private static final List applyColorFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves setNodeColor, applying NodeColorErrorFallback.
     */
    private static final List applyPlanPrefixFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves findPlanNodesByPrefix, applying PlanPrefixErrorFallback.
     */
    private static final List applyNodeNamesFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves getNodeNames; the String cast matches the "" that NodeNamesErrorFallback returns.
     */
    private static final String applyPlanCostFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    /**
     * Serves getPlanNodeCost; the Long cast matches the 0L that PlanCostErrorFallback returns.
     */
    private static final Long applyTicketFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Long) function.invoke(p0);
    }

    /**
     * Serves getTicketRecords, applying TicketErrorFallback.
     */
    private static final List applyLineFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Serves getLineRecords, applying LineErrorFallback.
     */
    private static final List applyLineRecordFallback(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Runs on the subscribing thread. getWritableDatabase may open the framework database here for
     * the first time, before replaceDatabase gets the path, the "database" label and that handle.
     */
    private static final String writeBackupFile(RailDataRepository repo, String path) throws IOException {
        Intrinsics.checkNotNullParameter(repo, "this$0");
        repo.openHelper.replaceDatabase(path, "database", repo.database.getWritableDatabase());
        return "";
    }

    /**
     * Static bridge that lets DistinctJoinFunction, a separate class, call the private
     * distinctJoinList on a given repository.
     */
    public static final List mergeDistinctLists(RailDataRepository repo, List list1, List list2) {
        return repo.distinctJoinList(list1, list2);
    } }
