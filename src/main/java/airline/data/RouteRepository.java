/*
 * Reads planned routes from the SQLite file "route.db" and can replace that file with one copied
 * from a directory. Two handles point at the same file name. One is an open helper built from
 * RouteDbHelper's configuration, used only to get the writable database whose path replaceDatabase
 * overwrites. The other is a SQLDelight driver whose DAO serves findRoute. copyDatabaseAsync
 * closes the driver, swaps the file, and always rebuilds the driver and DAO afterwards, so later
 * queries read the new file.
 */
package airline.data;

import android.content.Context;

import app.db.row.PlanRouteDao;

import kotlin.jvm.functions.Function1;

import app.injection.CacheComponent;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import com.squareup.sqldelight.runtime.rx.RxQuery;

public final class RouteRepository {

    private final RouteDbHelper openHelper;
    private FrameworkSQLiteOpenHelperFactory sqlBuilder;
    private final SupportSQLiteOpenHelper sqlDatabase;

    private final Context context;
    /**
     * Not final, because copyDatabaseAsync replaces the driver and its DAO after each copy.
     */
    private AndroidSqliteDriver routeDb;
    private PlanRouteDao routeDao;

    public RouteRepository(RouteDbHelper openHelper, Context context) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        this.openHelper = openHelper;
        this.context = context;
        this.sqlBuilder = new FrameworkSQLiteOpenHelperFactory();
        this.sqlDatabase = this.sqlBuilder.create(this.openHelper.createDatabaseConfig());
        this.routeDb = new AndroidSqliteDriver(CacheComponent.COMPANION.getSchema(), context, "route.db");
        this.routeDao = CacheComponent.COMPANION.create(this.routeDb).getPlanRouteDao();
    }

    private static final String copyDatabaseAsync$lambda$0(RouteRepository $this, String $dbDir) throws IOException {
        Intrinsics.checkNotNullParameter($this, "this$0");
        RouteDbHelper routeDbHelper = $this.openHelper;
        // The source file looked up in dbDir is named "route", with no extension.
        String name = "route";
        // getWritableDatabase opens the file, or creates it empty, so its path is known.
        // replaceDatabase then closes it before copying. The query driver is closed first and
        // opened again on the new file afterwards.
        $this.routeDb.close();
        try {
            routeDbHelper.replaceDatabase($dbDir, name, $this.sqlDatabase.getWritableDatabase());
        } finally {
            $this.routeDb = new AndroidSqliteDriver(CacheComponent.COMPANION.getSchema(), $this.context, "route.db");
            $this.routeDao = CacheComponent.COMPANION.create($this.routeDb).getPlanRouteDao();
        }
        // fromCallable does not accept a null result, so an empty string serves as the single
        // emission that signals success.
        return "";
    }

    private static final List findRoute$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    public final Observable<String> copyDatabaseAsync(String dbDir) {
        // Nothing runs until subscription. Each subscription copies again, on the thread it was
        // subscribed on.
        Observable<String> fromCallable = Observable.fromCallable(() -> copyDatabaseAsync$lambda$0(this, dbDir));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    public final Observable findRoute(String startNodeId, String goalNodeId) {
        Intrinsics.checkNotNullParameter(startNodeId, "startNodeId");
        Intrinsics.checkNotNullParameter(goalNodeId, "goalNodeId");
        // The DAO is read when findRoute is called, so an Observable made before a copy keeps
        // querying through the old driver.
        Observable listObservable = RxQuery.mapToList(RxQuery.toObservable$default(this.routeDao.selectPlanRoute(startNodeId, goalNodeId), null, 1, null));
        Function1 fallback = RouteErrorFallback.INSTANCE;
        // Any query error becomes a single empty list, after which the stream completes.
        Observable onErrorReturn = listObservable.onErrorReturn((v1) -> findRoute$lambda$2(fallback, v1));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }
}
