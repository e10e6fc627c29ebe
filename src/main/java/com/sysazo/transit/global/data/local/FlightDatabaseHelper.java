/*
 * Gives reactive, read-only lookups of airline, airport, area and country names in the SQLite file
 * flight.db, and can replace that file. The constructor builds one SupportSQLiteOpenHelper from
 * FlightDbOpenHelper's configuration and wraps it in a BriteDatabase that runs on the io
 * scheduler. Each query method uses a SqlDelight factory only to get SQL text. It then passes that
 * text, its bind arguments and a table name to briteDatabase.createQuery, so the query runs again
 * when that table is written through briteDatabase. On error, each stream emits an empty list or a
 * default row and then completes. copyAirlineDatabase uses the same open helper to close the
 * database and overwrite its file.
 */
package com.sysazo.transit.global.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.data.model.AreaName;
import com.sysazo.transit.global.data.model.CountryName;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FlightDatabaseHelper {

    private final FlightDbOpenHelper flightDbOpenHelper;
    private final SupportSQLiteOpenHelper sqliteOpenHelper;
    private final BriteDatabase briteDatabase;

    /**
     * コンストラクタ。
     * BriteDatabaseを使ってDB操作をする。
     *
     * @param flightDbOpenHelper DBを開く
     */
    public FlightDatabaseHelper(FlightDbOpenHelper flightDbOpenHelper) {
        // SqlBrite's query log goes to Timber at debug level.
        SqlBrite.Builder builder = new SqlBrite.Builder();
        builder.logger(Timber::d);

        // This one helper is both wrapped by briteDatabase and handed to restoreDatabase, so the
        // file that gets replaced is the file the queries read.
        sqliteOpenHelper = new FrameworkSQLiteOpenHelperFactory()
                .create(flightDbOpenHelper.createConfiguration());

        briteDatabase = builder.build()
                .wrapDatabaseHelper(sqliteOpenHelper, Schedulers.io());

        this.flightDbOpenHelper = flightDbOpenHelper;
    }

    /**
     * Keeps l1's order and appends each item of l2 that equals() nothing already in the result.
     * For example, [HND, NRT] and [NRT, KIX] give [HND, NRT, KIX]. Duplicates already inside l1
     * are kept.
     */
    private <T> List<T> mergeLists(List<T> l1, List<T> l2) {
        List<T> result = new ArrayList<>(l1);
        for (T item : l2) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    // カタカナを全角ひらがなに直す
    private String toHiragana(String word) {
        StringBuffer sb = new StringBuffer(word);
        for (int i = 0; i < sb.length(); i++) {
            // Full-width katakana ァ..ン (U+30A1..U+30F3) move by a fixed offset into the hiragana
            // block. For example, カ U+30AB - U+30A1 + U+3041 = U+304B か. Characters outside the
            // handled cases pass through unchanged.
            if (sb.charAt(i) >= 'ァ' && sb.charAt(i) <= 'ン') {
                sb.setCharAt(i, (char) (sb.charAt(i) - 'ァ' + 'ぁ'));
            } else if (sb.charAt(i) == 'ヵ') {
                sb.setCharAt(i, 'か');
            } else if (sb.charAt(i) == 'ヶ') {
                sb.setCharAt(i, 'け');
            } else if (sb.charAt(i) == 'ヴ') {
                // ヴ (U+30F4) lies outside the range above and becomes two characters, う followed
                // by a dakuten, so the buffer grows by one. The next pass of the loop meets the ゛,
                // which matches no case and is left as is.
                sb.setCharAt(i, 'う');
                sb.insert(i + 1, '゛');
            }
        }
        return sb.toString();
    }

    /**
     * 指定ディレクトリのairline-databaseをDBにコピー
     * @param path コピー元のディレクトリ
     * @return 結果
     */
    public Observable<String> copyAirlineDatabase(String path) {
        // fromCallable defers the copy until subscription. An IOException from restoreDatabase
        // reaches the subscriber as onError; on success the stream emits an empty string.
        return Observable.fromCallable(() -> {
            // getWritableDatabase opens flight.db, creating it if needed, so its path is known.
            // restoreDatabase then closes it before overwriting the file.
            flightDbOpenHelper.restoreDatabase(path, "airline-database", sqliteOpenHelper.getWritableDatabase());
            return "";
        });
    }

    /** コードに対応している航空会社の名前取得 */
    public Observable<AirlineName.SelectByCode> getAirlineByCode(String code, String langCode) {
        // The language code is upper-cased, so "ja" is bound as "JA".
        SqlDelightQuery query = AirlineName.FACTORY.newSelectByCodeQuery(code, langCode.toUpperCase());
        // This all-empty row is emitted when no row matches or the query fails, so subscribers
        // never receive an error.
        AirlineName.SelectByCode defaultCode = AirlineName.SelectByCode.create("", "", "", "", "");
        // Only the SQL text of the SqlDelight query is reused here. The arguments passed to
        // createQuery must therefore appear in the same order as its placeholders.
        return briteDatabase.createQuery("airline_name_t", query.getSql(), code, langCode.toUpperCase())
                .mapToOneOrDefault(AirlineName.SelectByCode.MAPPER::map, defaultCode)
                .onErrorReturn(t -> defaultCode);
    }

    /** 語句に前方一致する航空会社のコード取得 */
    public Observable<List<String>> searchAirlineCodesByWord(String word) {
        // The pattern is bound twice, once per placeholder. The trailing % makes a prefix match,
        // so "JA" becomes "JA%". Any % or _ typed into word also acts as a wildcard.
        SqlDelightQuery query = AirlineName.FACTORY.newSelectCodeByWordQuery(word + "%", word + "%");
        return briteDatabase.createQuery("airline_name_t", query.getSql(), word + "%", word + "%")
                .mapToList(AirlineName.SELECT_CODE_BY_WORD_MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** コードに前方一致する航空会社のコード取得 */
    public Observable<List<String>> searchAirlineCodesByCode(String word) {
        // Prefix match on the airline code column, such as "N" becoming "N%".
        SqlDelightQuery query = AirlineName.FACTORY.newSelectCodeByCodeQuery(word + "%");
        return briteDatabase.createQuery("airline_name_t", query.getSql(), word + "%")
                .mapToList(AirlineName.SELECT_CODE_BY_CODE_MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** コードに対応している空港の取得 */
    public Observable<List<AirportName.SelectByCode>> getAirportsByCode(String code) {
        // Gives every row for the code. If the query fails, it emits an empty list and completes,
        // and the stream then stops following table changes.
        SqlDelightQuery query = AirportName.FACTORY.newSelectByCodeQuery(code);
        return briteDatabase.createQuery("airport_name_t", query.getSql(), code)
                .mapToList(AirportName.SelectByCode.MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** コードまたは語句に一致する空港のコード取得 */
    public Observable<List<String>> searchAirportCodes(String word) {
        // コードで前方一致検索するクエリ
        SqlDelightQuery queryCode = AirportName.FACTORY.newSelectCodeByCodeQuery(word + "%");
        // 語句で部分一致検索するクエリ（カタカナはひらがなにしたものでも検索する）
        String wordHira = toHiragana(word);
        // The raw word and its hiragana form are each wrapped in % for substring matching. For
        // example, トウキョウ also searches for %とうきょう%.
        SqlDelightQuery queryWord = AirportName.FACTORY.newSelectCodeByWordQuery(
                "%" + word + "%", "%" + wordHira + "%");
        // zip pairs the n-th emission of the code query with the n-th emission of the word query.
        // Code matches come first, followed by word matches not already listed. If either query
        // fails, the combined stream emits an empty list and completes.
        return Observable.zip(
                briteDatabase.createQuery("airport_name_t", queryCode.getSql(), word + "%")
                        .mapToList(AirportName.SELECT_CODE_BY_CODE_MAPPER::map),
                briteDatabase.createQuery("airport_name_t", queryWord.getSql(), "%" + word + "%", "%" + wordHira + "%")
                        .mapToList(AirportName.SELECT_CODE_BY_WORD_MAPPER::map),
                (listCode, listWord) -> mergeLists(listCode, listWord))
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** 近くの空港を取得
     * @param tokyoLatitude 緯度
     * @param tokyoLongitude 経度
     */
    public Observable<List<AirportName.SelectNearby>> getNearbyAirports(long tokyoLatitude, long tokyoLongitude, String langCode) {
        // Latitude fills two placeholders and longitude fills two more. The createQuery call below
        // must repeat exactly this order.
        SqlDelightQuery query = AirportName.FACTORY.newSelectNearbyQuery(
                langCode.toUpperCase(), tokyoLatitude, tokyoLatitude, tokyoLongitude, tokyoLongitude);
        return briteDatabase.createQuery("airport_name_t", query.getSql(), langCode.toUpperCase(),
                tokyoLatitude, tokyoLatitude, tokyoLongitude, tokyoLongitude)
                .mapToList(AirportName.SelectNearby.MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** 国コードに応じた空港取得 */
    public Observable<List<AirportName.SelectByCountryCode>> getAirportsByCountryCode(String countryCode, String languageCode) {
        // Only the language code is upper-cased; the country code is bound exactly as given.
        SqlDelightQuery query = AirportName.FACTORY.newSelectByCountryCodeQuery(countryCode, languageCode.toUpperCase());
        return briteDatabase.createQuery("airport_name_t", query.getSql(), countryCode, languageCode.toUpperCase())
                .mapToList(AirportName.SelectByCountryCode.MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /** 言語コードに応じた地域の名前取得*/
    public Observable<List<AreaName.SelectByLang>> getAreasByLang(String langCode) {
        // Lists the areas for the upper-cased language code, or an empty list on error.
        SqlDelightQuery query = AreaName.FACTORY.newSelectByLangQuery(langCode.toUpperCase());
        return briteDatabase.createQuery("area_name_t", query.getSql(), langCode.toUpperCase())
                .mapToList(AreaName.SelectByLang.MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }

    /**
     * 地域コードに応じた国の名前取得
     * @param areaCode 地域コード
     * @param langCode 言語コード
     */
    public Observable<List<CountryName.SelectByAreaCode>> getCountriesByAreaCode(String areaCode, String langCode) {
        // As with countries, only langCode is upper-cased before binding, in both the SqlDelight
        // call and the createQuery arguments.
        SqlDelightQuery query = CountryName.FACTORY.newSelectByAreaCodeQuery(areaCode, langCode.toUpperCase());
        return briteDatabase.createQuery("country_name_t", query.getSql(), areaCode, langCode.toUpperCase())
                .mapToList(CountryName.SelectByAreaCode.MAPPER::map)
                .onErrorReturn(t -> new ArrayList<>());
    }
}
