/*
 * Stores one data-version row per area code (info, route, tile and article versions) in a SQLite
 * database file "version.db" and exposes reads and writes as RxJava Observables. Writes run their
 * DAO call at once, when the method is called, and then return an Observable that emits a single
 * empty string. Reads wrap SQLDelight query observables: a missing row becomes an all-empty
 * DataVersion, and an upstream error is replaced by that same default or by an empty list. The
 * nested Function1 classes supply those fallbacks and the version check, and the private static
 * helpers adapt them to RxJava lambdas.
 */
package airline.data;

import android.content.Context;

import app.db.row.DataVersion;

import app.function.Function1;

import app.injection.ApiComponent;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import kotlin.text.StringsKt;

public final class VersionRepository {
    public static final Companion Companion = new Companion(null);

    private final AndroidSqliteDriver database;

    private final ApiComponent store;

    public VersionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The driver is built from the generated schema, and the store is built over that driver;
        // every DAO call in this class goes through store.
        database = new AndroidSqliteDriver(ApiComponent.COMPANION.getDataVersionDatabaseSchema(), context, "version.db");
        store = ApiComponent.COMPANION.newDatabase(database);
    }

    /**
     * Adapts ErrorFallback to an onErrorReturn lambda by casting its result to DataVersion; the
     * throwable must be non-null or the check throws.
     */
    private static final DataVersion invokeErrorFallback(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DataVersion) fn.invoke(obj);
    }

    /**
     * Adapts Version3Check to a map lambda by casting its result to Boolean.
     */
    private static final Boolean invokeVersion3Check(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) fn.invoke(obj);
    }

    /**
     * Adapts EmptyListFallback to an onErrorReturn lambda by casting its result to List.
     */
    private static final List invokeEmptyList(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) fn.invoke(obj);
    }

    private static final DataVersion invokeErrorVersion(Function1 fn, Object obj) {
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DataVersion) fn.invoke(obj);
    }

    /**
     * The delete runs synchronously when this method is called, not on subscription, so an
     * exception from it reaches the caller directly instead of being emitted; the Observable only
     * signals that the call has finished.
     */
    public final Observable clearArea(String areaCode) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        store.getVersionDao().deleteVersion(areaCode);
        Observable just = Observable.just("");
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    public final Observable getVersionInfo(String areaCode) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        // Five empty strings mark "no row". The same object is emitted both when the area has no
        // row and when the query fails, so subscribers cannot tell those two cases apart.
        DataVersion defaultVersion = new DataVersion("", "", "", "", "");
        // mapToOneOrDefault emits the default whenever the query returns no row; the query
        // observable emits again when the underlying table changes.
        Observable orDefault = RxQuery.mapToOneOrDefault(RxQuery.toObservable$default(store.getVersionDao().selectVersion(areaCode), null, 1, (Object) null), defaultVersion);
        ErrorFallback errorFallback = new ErrorFallback(defaultVersion);
        Observable onErrorReturn = orDefault.onErrorReturn((o) -> invokeErrorFallback(errorFallback, o));
        // Each row becomes a Boolean. For example, infoVer "3.2" gives true, "2.9" gives false,
        // and the empty default gives false.
        Observable map = onErrorReturn.map((o) -> invokeVersion3Check(Version3Check.INSTANCE, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final Observable saveVersion(DataVersion ver) {
        Intrinsics.checkNotNullParameter(ver, "ver");
        // Arguments follow the DAO's parameter order: area code, then the info, route, tile and
        // article versions. Like clearArea, the insert happens before the Observable is returned.
        store.getVersionDao().insertVersion(ver.getAreaCode(), ver.getInfoVer(), ver.getRouteVer(), ver.getTileVer(), ver.getArticleVer());
        Observable just = Observable.just("");
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    public final Observable getAllVersions() {
        // Any failure in the query or in the list mapping turns into an empty list, which looks
        // the same to subscribers as an empty table.
        Observable onErrorReturn = RxQuery.mapToList(RxQuery.toObservable$default(store.getVersionDao().selectAllVersions(), null, 1, (Object) null)).onErrorReturn((o) -> invokeEmptyList(EmptyListFallback.INSTANCE, o));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    /**
     * Same query and fallbacks as getVersionInfo, but the whole DataVersion is emitted instead of
     * the Boolean check.
     */
    public final Observable getVersionByArea(String areaCode) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        DataVersion defaultVersion = new DataVersion("", "", "", "", "");
        Observable orDefault = RxQuery.mapToOneOrDefault(RxQuery.toObservable$default(store.getVersionDao().selectVersion(areaCode), null, 1, (Object) null), defaultVersion);
        ErrorVersionFallback errorVersionFallback = new ErrorVersionFallback(defaultVersion);
        Observable onErrorReturn = orDefault.onErrorReturn((o) -> invokeErrorVersion(errorVersionFallback, o));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the captured default for any throwable it receives, always the same instance.
     */
    static final class ErrorFallback extends Lambda implements Function1 {
        final DataVersion defaultVersion;

        ErrorFallback(DataVersion dataVersion1) {
            super(1);
            defaultVersion = dataVersion1;
        }

        public final DataVersion fallback(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return defaultVersion;
        }

        @Override
        public Object invoke(Object p1) {
            return fallback((Throwable) p1);
        }
    }

    static final class Version3Check extends Lambda implements Function1 {
        public static final Version3Check INSTANCE = new Version3Check();

        Version3Check() {
            super(1);
        }

        public final Boolean isVersion3(DataVersion dataVersion) {
            Intrinsics.checkNotNullParameter(dataVersion, "dataVersion");
            // The comparison is case-sensitive and looks only at the leading characters, so "30.1"
            // also counts as true.
            return StringsKt.startsWith(dataVersion.getInfoVer(), "3", false);
        }

        @Override
        public Object invoke(Object p1) {
            return isVersion3((DataVersion) p1);
        }
    }

    static final class EmptyListFallback extends Lambda implements Function1 {
        public static final EmptyListFallback INSTANCE = new EmptyListFallback();

        EmptyListFallback() {
            super(1);
        }

        public final List emptyList(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Collections.emptyList returns a shared immutable list, so subscribers must not add
            // to it.
            return Collections.emptyList();
        }

        @Override
        public Object invoke(Object p1) {
            return emptyList((Throwable) p1);
        }
    }

    /**
     * Behaves like ErrorFallback; getVersionByArea uses it.
     */
    static final class ErrorVersionFallback extends Lambda implements Function1 {
        final DataVersion defaultVersion;

        ErrorVersionFallback(DataVersion dataVersion1) {
            super(1);
            defaultVersion = dataVersion1;
        }

        public final DataVersion fallback(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return defaultVersion;
        }

        @Override
        public Object invoke(Object p1) {
            return fallback((Throwable) p1);
        }
    }
}
