/*
 * Wraps a UserDatabase, created over a d_2 instance for the file user.db, and exposes its queries
 * as RxJava Observables. Each write method builds a local one-argument Lambda and passes it with
 * the database to u6.d_2.a_2.a. Inside, the lambda runs one query and stores the follow-up
 * changes() or lastInsertRowId() value in a Ref captured from the method, and the method then
 * emits whatever that Ref holds through Observable.just. Read methods turn SQLDelight queries into
 * Observables with RxQuery, mapping them to row lists or to a single count. Count streams replace
 * errors with 0 and narrow the Long to Integer.
 */
package airline.data;

import android.content.Context;

import db.UserDatabase;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import u6.f_2;

import v6.d_2;

import com.squareup.sqldelight.runtime.rx.RxQuery;

public final class MapRepository {
    public static final Companion COMPANION = new Companion(null);
    private final d_2 dbHelper;
    /**
     * Every query call below goes through this field, either directly or, from the local lambda
     * classes, through access$getDatabase$p.
     */
    private final UserDatabase database;

    public MapRepository(Context context) {
        UserDatabase.Companion companion = UserDatabase.Companion;
        // Built before the database because companion.create takes it. The schema comes from the
        // same companion, so the two objects share one schema.
        d_2 databaseHelper = new d_2(companion.getSchema(), context, "user.db", null, null, 0, false, 120, null);
        this.dbHelper = databaseHelper;
        this.database = companion.create(databaseHelper);
    }

    /**
     * Static accessor that the local lambda classes use to read the database field of the given
     * repository.
     */
    public static final UserDatabase access$getDatabase$p(MapRepository thisRef) {
        return thisRef.database;
    }

    // Adapters that let a Kotlin function serve as an Rx function.
    private static final List applyToList(Function1 function, Object value) {
        return (List) function.invoke(value);
    }

    /**
     * These casts hold only for the pairings used below: the ZeroOnError classes return Long and
     * the LongToInt classes return Integer. Any other pairing fails with a ClassCastException when
     * the Rx operator runs.
     */
    private static final Long applyZeroOrLong1(Function1 function, Object value) {
        return (Long) function.invoke(value);
    }

    private static final Integer applyToInt1(Function1 function, Object value) {
        return (Integer) function.invoke(value);
    }

    private static final Long applyZeroOrLong2(Function1 function, Object value) {
        return (Long) function.invoke(value);
    }

    private static final Integer applyToInt2(Function1 function, Object value) {
        return (Integer) function.invoke(value);
    }

    private static final Long applyZeroOrLong3(Function1 function, Object value) {
        return (Long) function.invoke(value);
    }

    private static final Integer applyToInt3(Function1 function, Object value) {
        return (Integer) function.invoke(value);
    }

    private static final Long applyZeroOrLong4(Function1 function, Object value) {
        return (Long) function.invoke(value);
    }

    private static final Integer applyToInt4(Function1 function, Object value) {
        return (Integer) function.invoke(value);
    }

    /**
     * Has no members. The marker-taking constructor only delegates to the private one, and it is
     * the constructor COMPANION is created with.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Runs getSpotQueries().deleteByArea(areaCode) and emits the value changes() yields afterward.
     * The work happens when this method is called, not when the Observable is subscribed to.
     * Observable.just captures the count once, so every subscriber, including a late one, gets the
     * same number and no query is re-run. For example, a changes() value of 3 is emitted as 3, and
     * -1 is emitted if the lambda has not run by the time the call returns.
     */
    public final Observable<Integer> insertArea(final String areaCode) {
        // Captured locals must stay effectively final, so this IntRef is the channel through which
        // the local class hands its result back. The -1 start value marks a result that was never
        // set.
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class InsertAreaTx extends Lambda implements Function1 {
            InsertAreaTx() {
                super(1);
            }

            /**
             * The delete runs before changes() is read, and both happen in the same lambda, so the
             * value read is tied to this delete and not to a later statement.
             */
            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getSpotQueries().deleteByArea(areaCode);
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getSpotQueries().changes().d();
                // The Number is narrowed to int; 4 stays 4, but a value outside the int range
                // would wrap.
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        // count is read only after this call returns, so it holds a real value only if the lambda
        // ran within the call.
        u6.d_2.a_2.a(this.database, false, new InsertAreaTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }

    /**
     * Runs getRouteQueries().deleteById(id) and emits the changes() value read straight after,
     * using the same IntRef and -1 convention as insertArea.
     */
    public final Observable<Integer> deleteNode(final int id) {
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class DeleteNodeTx extends Lambda implements Function1 {
            DeleteNodeTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getRouteQueries().deleteById(id);
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getRouteQueries().changes().d();
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new DeleteNodeTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }

    /**
     * Inserts airportCode through getAirportQueries().insert, then reads lastInsertRowId() in the
     * same lambda, after the insert, so the id belongs to that insert. It emits true whenever
     * found has moved off -1: an id of 42, or even 0, gives true, and a lambda that never ran
     * gives false.
     */
    public final Observable<Boolean> hasAirport(final String airportCode) {
        final Ref.LongRef found = new Ref.LongRef();
        found.element = -1L;
        final class HasAirportTx extends Lambda implements Function1 {
            HasAirportTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getAirportQueries().insert(airportCode);
                Ref.LongRef longRef = found;
                Object obj = access$getDatabase$p(MapRepository.this).getAirportQueries().lastInsertRowId().d();
                longRef.element = ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new HasAirportTx(), 1, null);
        Observable<Boolean> just = Observable.just(Boolean.valueOf(found.element != -1));
        return just;
    }

    /**
     * Follows the same insert-then-read order as hasAirport, on getSpotNodeQueries() with areaCode
     * and nodeId. It emits true unless found is still -1.
     */
    public final Observable<Boolean> hasSpot(final String areaCode, final String nodeId) {
        final Ref.LongRef found = new Ref.LongRef();
        found.element = -1L;
        final class HasSpotTx extends Lambda implements Function1 {
            HasSpotTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getSpotNodeQueries().insert(areaCode, nodeId);
                Ref.LongRef longRef = found;
                Object obj = access$getDatabase$p(MapRepository.this).getSpotNodeQueries().lastInsertRowId().d();
                longRef.element = ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new HasSpotTx(), 1, null);
        Observable<Boolean> just = Observable.just(Boolean.valueOf(found.element != -1));
        return just;
    }

    /**
     * Follows the same insert-then-read order as hasAirport, on getNodeQueries() with areaCode and
     * nodeId.
     */
    public final Observable<Boolean> hasNode(final String areaCode, final String nodeId) {
        final Ref.LongRef found = new Ref.LongRef();
        found.element = -1L;
        final class HasNodeTx extends Lambda implements Function1 {
            HasNodeTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getNodeQueries().insert(areaCode, nodeId);
                Ref.LongRef longRef = found;
                Object obj = access$getDatabase$p(MapRepository.this).getNodeQueries().lastInsertRowId().d();
                longRef.element = ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new HasNodeTx(), 1, null);
        Observable<Boolean> just = Observable.just(Boolean.valueOf(found.element != -1));
        return just;
    }

    /**
     * Inserts one route row, passing all seven arguments in the order the insert query takes them,
     * then reads lastInsertRowId() in the same lambda. Like the other insert methods, the Boolean
     * it emits is computed once, at call time.
     */
    public final Observable<Boolean> insertRoute(final String areaCode, final String startNodeId, final String goalNodeId, final String flightCarrierCode, final String flightCode, final int value, final String datetime) {
        final Ref.LongRef found = new Ref.LongRef();
        found.element = -1L;
        final class InsertRouteTx extends Lambda implements Function1 {
            InsertRouteTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getRouteQueries().insert(areaCode, startNodeId, goalNodeId, flightCarrierCode, flightCode, value, datetime);
                Ref.LongRef longRef = found;
                Object obj = access$getDatabase$p(MapRepository.this).getRouteQueries().lastInsertRowId().d();
                longRef.element = ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new InsertRouteTx(), 1, null);
        Observable<Boolean> just = Observable.just(Boolean.valueOf(found.element != -1));
        return just;
    }

    /**
     * Inserts the pair (areaCode, spotCode) through getSpotQueries().insert and emits true unless
     * lastInsertRowId() left found at -1.
     */
    public final Observable<Boolean> hasSpotCode(final String areaCode, final String spotCode) {
        final Ref.LongRef found = new Ref.LongRef();
        found.element = -1L;
        final class HasSpotCodeTx extends Lambda implements Function1 {
            HasSpotCodeTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getSpotQueries().insert(areaCode, spotCode);
                Ref.LongRef longRef = found;
                Object obj = access$getDatabase$p(MapRepository.this).getSpotQueries().lastInsertRowId().d();
                longRef.element = ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new HasSpotCodeTx(), 1, null);
        Observable<Boolean> just = Observable.just(Boolean.valueOf(found.element != -1));
        return just;
    }

    /**
     * Emits every row from getAirportQueries().selectAll() as a list. Through RxQuery, the query
     * runs again and a fresh list is emitted each time the query is notified of a change. Errors
     * reach the subscriber unchanged.
     */
    public final Observable getAllNodes() {
        return RxQuery.mapToList(RxQuery.toObservable$default(this.database.getAirportQueries().selectAll(), null, 1, null));
    }

    /**
     * Emits the list of rows from getSpotNodeQueries().selectByArea(areaCode). Unlike
     * getNodesByArea, it has no error fallback.
     */
    public final Observable getSpotsByArea(String areaCode) {
        return RxQuery.mapToList(RxQuery.toObservable$default(this.database.getSpotNodeQueries().selectByArea(areaCode), null, 1, null));
    }

    /**
     * Observes getNodeQueries().selectByArea(areaCode) as lists. On any error, onErrorReturn emits
     * a single empty list from EmptyListOnError and then completes, so subscribers see no error
     * but also stop receiving updates.
     */
    public final Observable getNodesByArea(String areaCode) {
        Observable mapList = RxQuery.mapToList(RxQuery.toObservable$default(this.database.getNodeQueries().selectByArea(areaCode), null, 1, null));
        EmptyListOnError emptyListOnError = EmptyListOnError.INSTANCE;
        Observable onErrorReturn = mapList.onErrorReturn(error -> applyToList(emptyListOnError, error));
        return onErrorReturn;
    }

    /**
     * Emits the list of rows from getRouteQueries().selectByArea(areaCode), with no error
     * fallback.
     */
    public final Observable getAirportsByArea(String areaCode) {
        return RxQuery.mapToList(RxQuery.toObservable$default(this.database.getRouteQueries().selectByArea(areaCode), null, 1, null));
    }

    /**
     * Emits the list of rows from getRouteQueries().selectRoutesByArea(areaCode), re-emitting each
     * time the query is notified of a change.
     */
    public final Observable getRoutesByArea(String areaCode) {
        return RxQuery.mapToList(RxQuery.toObservable$default(this.database.getRouteQueries().selectRoutesByArea(areaCode), null, 1, null));
    }

    /**
     * Emits the list of rows from getSpotQueries().selectByArea(areaCode), not a number; callers
     * that need a number use countSpotsInArea.
     */
    public final Observable getSpotCountByArea(String areaCode) {
        return RxQuery.mapToList(RxQuery.toObservable$default(this.database.getSpotQueries().selectByArea(areaCode), null, 1, null));
    }

    /**
     * Counts airport rows in three steps. First, mapToOneOrDefault emits the count, or 0L when the
     * query yields no row. Next, onErrorReturn turns any error into 0L and then completes the
     * stream. Finally, map narrows the Long to Integer, so a count of 25L reaches subscribers as
     * 25.
     */
    public final Observable<Integer> getAllNodeCounts() {
        Observable withDefaults = RxQuery.toObservable$default(this.database.getAirportQueries().countAll(), null, 1, null);
        // The default is a Long because the later LongToInt cast expects a Long; an Integer here
        // would fail that cast.
        Long valueOf = Long.valueOf((long) 0);
        Observable withDefault = RxQuery.mapToOneOrDefault(withDefaults, valueOf);
        Function1 zeroOnError = ZeroOnError.INSTANCE;
        Observable onErrorReturn = withDefault.onErrorReturn(error -> applyZeroOrLong1(zeroOnError, error));
        Function1 longToInt = LongToInt.INSTANCE;
        Observable map = onErrorReturn.map(number -> applyToInt1(longToInt, number));
        return map;
    }

    /**
     * Uses the same pipeline as getAllNodeCounts over getSpotNodeQueries().countByArea(areaCode),
     * with ZeroOnErrorCount and LongToIntCount. An area with no rows emits 0.
     */
    public final Observable<Integer> countNodesInArea(String areaCode) {
        Observable withDefaults = RxQuery.toObservable$default(this.database.getSpotNodeQueries().countByArea(areaCode), null, 1, null);
        Long valueOf = Long.valueOf((long) 0);
        Observable withDefault = RxQuery.mapToOneOrDefault(withDefaults, valueOf);
        Function1 zeroOnError = ZeroOnErrorCount.INSTANCE;
        Observable onErrorReturn = withDefault.onErrorReturn(error -> applyZeroOrLong2(zeroOnError, error));
        Function1 longToInt = LongToIntCount.INSTANCE;
        Observable map = onErrorReturn.map(number -> applyToInt2(longToInt, number));
        return map;
    }

    /**
     * Uses the same pipeline as getAllNodeCounts over getRouteQueries().countByArea(areaCode),
     * with ZeroOnErrorTotal and LongToIntTotal. An error yields one 0 and then the stream
     * completes.
     */
    public final Observable<Integer> countAirportsInArea(String areaCode) {
        Observable withDefaults = RxQuery.toObservable$default(this.database.getRouteQueries().countByArea(areaCode), null, 1, null);
        Long valueOf = Long.valueOf((long) 0);
        Observable withDefault = RxQuery.mapToOneOrDefault(withDefaults, valueOf);
        Function1 zeroOnError = ZeroOnErrorTotal.INSTANCE;
        Observable onErrorReturn = withDefault.onErrorReturn(error -> applyZeroOrLong3(zeroOnError, error));
        Function1 longToInt = LongToIntTotal.INSTANCE;
        Observable map = onErrorReturn.map(number -> applyToInt3(longToInt, number));
        return map;
    }

    /**
     * Uses the same pipeline as getAllNodeCounts over getSpotQueries().countByArea(areaCode), with
     * ZeroOnErrorRows and LongToIntRows.
     */
    public final Observable<Integer> countSpotsInArea(String areaCode) {
        Observable withDefaults = RxQuery.toObservable$default(this.database.getSpotQueries().countByArea(areaCode), null, 1, null);
        Long valueOf = Long.valueOf((long) 0);
        Observable withDefault = RxQuery.mapToOneOrDefault(withDefaults, valueOf);
        Function1 zeroOnError = ZeroOnErrorRows.INSTANCE;
        Observable onErrorReturn = withDefault.onErrorReturn(error -> applyZeroOrLong4(zeroOnError, error));
        Function1 longToInt = LongToIntRows.INSTANCE;
        Observable map = onErrorReturn.map(number -> applyToInt4(longToInt, number));
        return map;
    }

    /**
     * Runs getNodeQueries().deleteByArea(areaCode) inside the lambda and emits the changes() value
     * read right after. The value is fixed at call time and starts at -1.
     */
    public final Observable<Integer> deleteAreaCode(final String areaCode) {
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class DeleteAreaCodeTx extends Lambda implements Function1 {
            DeleteAreaCodeTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getNodeQueries().deleteByArea(areaCode);
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getNodeQueries().changes().d();
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new DeleteAreaCodeTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }

    /**
     * Runs getAirportQueries().deleteAll() and emits the changes() value read afterward. Only the
     * airport queries are touched; the node, spot and route queries are not called here.
     */
    public final Observable<Integer> resetAll() {
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class ResetTx extends Lambda implements Function1 {
            ResetTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getAirportQueries().deleteAll();
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getAirportQueries().changes().d();
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new ResetTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }

    /**
     * Runs getSpotNodeQueries().deleteByArea(areaCode) and emits the changes() value read right
     * after, or -1 if the lambda did not run within the call.
     */
    public final Observable<Integer> insertAreaCount(final String areaCode) {
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class InsertAreaCountTx extends Lambda implements Function1 {
            InsertAreaCountTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getSpotNodeQueries().deleteByArea(areaCode);
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getSpotNodeQueries().changes().d();
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new InsertAreaCountTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }

    /**
     * Runs getRouteQueries().deleteByArea(areaCode) and emits the changes() value read right
     * after, following the same IntRef pattern as the other delete methods.
     */
    public final Observable<Integer> deleteNodesInArea(final String areaCode) {
        final Ref.IntRef count = new Ref.IntRef();
        count.element = -1;
        final class DeleteNodesTx extends Lambda implements Function1 {
            DeleteNodesTx() {
                super(1);
            }

            public final void execute(f_2 transaction) {
                access$getDatabase$p(MapRepository.this).getRouteQueries().deleteByArea(areaCode);
                Ref.IntRef intRef = count;
                Object obj = access$getDatabase$p(MapRepository.this).getRouteQueries().changes().d();
                intRef.element = (int) ((Number) obj).longValue();
            }

            @Override
            public Object invoke(Object obj) {
                execute((f_2) obj);
                return Unit.INSTANCE;
            }
        }
        u6.d_2.a_2.a(this.database, false, new DeleteNodesTx(), 1, null);
        Observable<Integer> just = Observable.just(Integer.valueOf(count.element));
        return just;
    }
}
