/*
 * Serves reads and bulk replacement of selvonex rows. observeNode and observeRoutes turn DAO
 * queries into Observables of lists. replaceAll defers a transaction that clears the table and
 * reinserts a given collection through ReplaceAllAction and ReplaceAllItemAction, which reach the
 * DAO through getDao. The driver and the DAO are created once in the constructor and shared by all
 * of these calls.
 */
package airline.data;

import android.content.Context;

import app.db.row.SelvonexDao;

import app.injection.DatabaseComponent;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.runtime.rx.RxQuery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * SQLDelight access to "selvonex.db", using the schema and DAO from DatabaseComponent.
 */
public final class SelvoNexRepository {
    public static final Companion Companion = new Companion(null);
    private final AndroidSqliteDriver database;
    private final SelvonexDao dao;

    public SelvoNexRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = new AndroidSqliteDriver(DatabaseComponent.Companion.getSchema(), context, "selvonex.db", null, null, 0, false, 120, null);
        this.dao = DatabaseComponent.Companion.create(this.database).getRepository();
    }

    // Accessor for the transaction lambdas.
    public static final SelvonexDao getDao(SelvoNexRepository selvoNexRepository) {
        return selvoNexRepository.dao;
    }

    private static final String replaceAll$lambda$2(SelvoNexRepository $this, Collection $data) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        // All of this is one transaction: if any insert throws, the delete is rolled back and the
        // exception reaches the Observable's subscriber.
        Transacter.DefaultImpls.transaction$default($this.dao, false, new ReplaceAllAction($this, $data), 1, null);
        // fromCallable rejects null, so an empty string marks completion.
        return "";
    }

    public final Observable observeNode(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        // The observable re-runs the query and emits a fresh list whenever the selvonex table
        // changes.
        return RxQuery.mapToList(RxQuery.toObservable$default(this.dao.selectSelvonex(nodeId), null, 1, null));
    }

    public final Observable observeRoutes(int left, int top, int right, int bottom, int ignoreVersion) {
        // The rectangle bounds and ignoreVersion are handed to selectSelvonexNear, and the
        // filtering happens in that query.
        return RxQuery.mapToList(RxQuery.toObservable$default(this.dao.selectSelvonexNear(left, top, bottom, right, ignoreVersion), null, 1, null));
    }

    public final Observable<String> replaceAll(Collection data) {
        // Deferred until subscription. Each subscription clears and refills the table again.
        Observable<String> fromCallable = Observable.fromCallable(() -> replaceAll$lambda$2(this, data));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
