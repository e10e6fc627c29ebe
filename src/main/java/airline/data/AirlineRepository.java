/*
 * Serves flight-database lookups to the app as RxJava streams and offers a file restore of that
 * database. The constructor wires one open helper from AirlineDatabaseHelper's configuration and a
 * SQLDelight driver over the same database name. Every query goes through the DatabaseApi built on
 * that driver. Each public query turns a generated query into a list stream and attaches
 * onErrorReturn with a fallback object, passed through a small static adapter. The text search
 * zips two queries and merges their lists without repeats. One query gets the word with a trailing
 * %, and the other gets the word and its hiragana form, each wrapped in %.
 */
package airline.data;

import android.content.Context;

import app.injection.DatabaseApi;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.function.Function1;
import app.function.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.db.row.AreaNameQuery;
import app.db.row.BaseQueryDao;
import app.db.row.SpotDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.squareup.sqldelight.runtime.rx.RxQuery;

/**
 * Each query runs through the generated database API and swaps any error for a fallback value, so
 * subscribers do not get onError from a failed query. The code lookup falls back to an empty list
 * when its fallback yields null; every other query falls back to an empty list.
 */
public final class AirlineRepository {
    private final DatabaseApi airlineDatabase;
    private final AirlineDatabaseHelper databaseHelper;
    private FrameworkSQLiteOpenHelperFactory sqliteOpenFactory;
    /**
     * Open helper on flight.db; its writable handle is the one exportDatabase hands to
     * restoreFromBackup, which closes it before overwriting the file.
     */
    private final SupportSQLiteOpenHelper databaseConfiguration;
    private final AndroidSqliteDriver sqlDatabaseConfig;

    public AirlineRepository(AirlineDatabaseHelper openHelper, Context context) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        this.databaseHelper = openHelper;
        sqliteOpenFactory = new FrameworkSQLiteOpenHelperFactory();
        databaseConfiguration = sqliteOpenFactory.create(openHelper.buildConfiguration());
        DatabaseApi.Builder builder;
        // builder is assigned inside this argument list, so the next statement reuses the same
        // DatabaseApi.instance that supplied the schema factory. The driver gets the open helper's
        // database name, flight.db, so queries and the restore address the same file.
        sqlDatabaseConfig = new AndroidSqliteDriver(
                (builder = DatabaseApi.instance).createFactory(),
                context,
                databaseConfiguration.getDatabaseName());
        airlineDatabase = builder.createDatabase(sqlDatabaseConfig);
    }

    /**
     * Static bridge that forwards to the private merge so code outside this class can reach it; it
     * adds no logic of its own.
     */
    public static final List distinctJoinList(AirlineRepository repository, List first, List second) {
        return repository.distinctJoinList(first, second);
    }

    /**
     * Body of exportDatabase's callable. It copies the file airline-database from the directory
     * outputPath over flight.db through restoreFromBackup, passing the writable handle, which that
     * method closes. The empty string is the value the stream emits on success.
     */
    private static final String exportDatabaseFile(AirlineRepository repository, String outputPath)
            throws IOException {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.databaseHelper.restoreFromBackup(
                outputPath,
                "airline-database",
                repository.databaseConfiguration.getWritableDatabase());
        return "";
    }

    /**
     * Keeps every element of first in order, then appends each element of second that is not yet
     * present. For example, [A, B] and [B, C] give [A, B, C]. Neither input list is modified.
     */
    private final List distinctJoinList(List first, List second) {
        ArrayList merged = new ArrayList((Collection) first);
        for (Object item : second) {
            // contains compares with equals and scans the whole merged list, so the cost grows
            // with the product of the two sizes. Repeats already inside first stay, while a repeat
            // inside second is added once.
            if (!merged.contains(item)) {
                merged.add(item);
            }
        }
        return merged;
    }

    /**
     * Adapter for onErrorReturn: hands the throwable to the fallback and casts its result to a
     * list, using an empty list when the fallback yields null.
     */
    private static final List applyNullOnError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        List result = (List) mapper.invoke(error);
        return result != null ? result : new ArrayList();
    }

    /**
     * Adapter for zip: passes both emitted lists to the join function and casts its result to a
     * list, with no null check.
     */
    private static final List zipDistinct(Function2 zipper, Object flights, Object items) {
        Intrinsics.checkNotNullParameter(zipper, "$tmp0");
        Intrinsics.checkNotNullParameter(flights, "p0");
        Intrinsics.checkNotNullParameter(items, "p1");
        return (List) zipper.invoke(flights, items);
    }

    /**
     * Adapter for the search stream's onErrorReturn. It and the four adapters below differ only in
     * which fallback they serve. Unlike applyNullOnError, none of them substitutes a value when
     * the fallback yields null.
     */
    private static final List applyEmptyOnError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (List) mapper.invoke(error);
    }

    private static final List applyEmptyOnCountryError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (List) mapper.invoke(error);
    }

    private static final List applyEmptyOnRangeError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (List) mapper.invoke(error);
    }

    private static final List applyEmptyOnLanguageError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (List) mapper.invoke(error);
    }

    private static final List applyEmptyOnAreaError(Function1 mapper, Object error) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (List) mapper.invoke(error);
    }

    /**
     * Rewrites full-width katakana in input to hiragana one char at a time, leaving every other
     * char, such as Latin letters or the long-vowel mark ー, as it is. For example, カタ becomes かた
     * and ヴィ becomes う゛ぃ.
     */
    private final String katakanaToHiragana(String input) {
        StringBuffer hiragana = new StringBuffer(input);
        int length = hiragana.length();

        int i = 0;
        while (i < length) {
            int codePoint = hiragana.charAt(i);

            // The range runs from small ァ up to, but not including, ヴ. For example, ア (U+30A2)
            // minus 96 gives あ (U+3042).
            if ('ァ' <= codePoint && codePoint < 'ヴ') {
                // Katakana code points lie 96 above their hiragana counterparts
                codePoint -= 96;
                hiragana.setCharAt(i, (char) codePoint);
            } else if (codePoint == 'ヵ') {
                hiragana.setCharAt(i, 'か');
            } else if (codePoint == 'ヶ') {
                hiragana.setCharAt(i, 'け');
            } else if (codePoint == 'ヴ') {
                // Written as "u" followed by a voiced sound mark
                hiragana.setCharAt(i, 'う');
                // ++i steps onto the inserted mark, and the final i++ then resumes the scan at the
                // char after it. The length increase keeps the original last char inside the loop
                // bound; without it, that char would never be checked.
                hiragana.insert(++i, '゛');
                length++;
            }
            i++;
        }
        String result = hiragana.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final Observable exportDatabase(final String outputPath) {
        // fromCallable runs the restore only when someone subscribes, on the subscribing thread,
        // and again for each new subscription. An IOException reaches subscribers as onError;
        // success emits the empty string and completes.
        Observable observable = Observable.fromCallable(() -> { return exportDatabaseFile(this, outputPath); });
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable(...)");
        return observable;
    }

    public final Observable findAirlineByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Looks up an exact code. On error the stream yields an empty list.
        Observable observable = RxQuery.mapToList(RxQuery.toObservable$default(
                airlineDatabase.getAirportNodeQueries().findByTicket(code), null, 1, null));
        // The toObservable$default call with mask 1 leaves its scheduler argument at the library
        // default. mapToList re-runs the query and emits a fresh list whenever SQLDelight reports
        // a change to its tables.
        Function1 mapper = NullListOnError.INSTANCE;
        // onErrorReturn emits the fallback list once and then completes, so after a query error
        // this stream, like the other query streams here, stops following database changes.
        Observable observable2 = observable.onErrorReturn((it) -> { return applyNullOnError(mapper, it); });
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    public final Observable searchAirlines(final String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        // findBySpot receives the raw word with a trailing %, so characters in word are passed
        // through exactly as typed.
        Observable byTicket = RxQuery.mapToList(RxQuery.toObservable$default(
                airlineDatabase.getAirportNodeQueries().findBySpot(word + "%"), null, 1, null));

        // Katakana in word becomes hiragana. A word with no katakana passes through unchanged, so
        // both arguments of the next query are then equal.
        String kana = katakanaToHiragana(word);
        Observable byNode = RxQuery.mapToList(RxQuery.toObservable$default(
                airlineDatabase.getAirportNodeQueries().findByNodeAndCode(
                        "%" + word + "%",
                        "%" + kana + "%"),
                null,
                1,
                null));

        Function2 zipper = new DistinctJoinFunction(this);
        // zip pairs the n-th list of each query, so a new merged list appears only after both
        // streams have emitted again. Rows from the first query come first in the result.
        Observable all = Observable.zip(byTicket, byNode, (flights, items) -> zipDistinct(zipper, flights, items));

        Function1 mapper = SearchErrorFallback.INSTANCE;
        // An error from either query ends the zip, and the result of SearchErrorFallback replaces
        // the whole merged list.
        Observable observable2 = all.onErrorReturn((it) -> applyEmptyOnError(mapper, it));
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    public final Observable findAirlinesByRange(long minValue, long maxValue, String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");

        SpotDao dao = airlineDatabase.getAirportNodeQueries();
        // Language codes are passed upper-cased, independent of the device's default locale.
        String upper = lang.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // Each bound is passed twice, in the order lang, min, min, max, max, to fill the five
        // parameters of insertSpot, whose returned query is what this stream observes.
        Observable byLevel = RxQuery.toObservable$default(dao.insertSpot(upper, minValue, minValue, maxValue, maxValue), null, 1, null);
        Observable observable = RxQuery.mapToList(byLevel);

        Function1 mapper = RangeErrorFallback.INSTANCE;
        Observable observable2 = observable.onErrorReturn((it) -> applyEmptyOnRangeError(mapper, it));
        Intrinsics.checkNotNullExpressionValue(observable2, "onErrorReturn(...)");
        return observable2;
    }

    public final Observable findAirlinesByCountry(String countryCode, String lang) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(lang, "lang");
        SpotDao dao = airlineDatabase.getAirportNodeQueries();
        // Upper-cases lang with the device's default locale, while findAirlinesByRange uses
        // Locale.ROOT, so under a locale with special case rules the two can send different codes.
        String upper = lang.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        Observable byCountry = RxQuery.mapToList(RxQuery.toObservable$default(dao.findByNodeAndLang(countryCode, upper), null, 1, null));
        Function1 mapper = CountryErrorFallback.INSTANCE;
        Observable observable = byCountry.onErrorReturn((it) -> applyEmptyOnCountryError(mapper, it));
        Intrinsics.checkNotNullExpressionValue(observable, "onErrorReturn(...)");
        return observable;
    }

    public final Observable listCountries(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        BaseQueryDao queries = airlineDatabase.getAreaNameQueries();
        String upper = lang.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        Observable list = RxQuery.mapToList(RxQuery.toObservable$default(queries.findByTicketId(upper), null, 1, null));
        Function1 mapper = LanguageErrorFallback.INSTANCE;
        Observable observable = list.onErrorReturn((it) -> applyEmptyOnLanguageError(mapper, it));
        Intrinsics.checkNotNullExpressionValue(observable, "onErrorReturn(...)");
        return observable;
    }

    public final Observable findAirportsByArea(String areaCode, String lang) {
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(lang, "lang");
        AreaNameQuery dao = airlineDatabase.getCountryNameQueries();
        String upper = lang.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // Rows are selected by areaCode and the upper-cased lang through the country-name queries;
        // on error, AreaErrorFallback supplies the list.
        Observable byArea = RxQuery.mapToList(RxQuery.toObservable$default(dao.selectAreaName(areaCode, upper), null, 1, null));
        Function1 mapper = AreaErrorFallback.INSTANCE;
        Observable observable = byArea.onErrorReturn((it) -> applyEmptyOnAreaError(mapper, it));
        Intrinsics.checkNotNullExpressionValue(observable, "onErrorReturn(...)");
        return observable;
    }

}
