/*
 * Reads and writes per-area data versions in data_version_t of version.db, through a BriteDatabase
 * built from VersionDbOpenHelper's configuration. Writes run when their method is called and
 * return an Observable of an empty string only as a completion signal, without the row count or
 * rowid. Reads use createQuery, so they emit again after writes through this same connection. Each
 * read replaces a query error with an empty list or a placeholder version.
 */
package com.sysazo.transit.global.data.local;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.sysazo.transit.data.model.DataVersionModel;
import com.sysazo.transit.global.data.model.DataVersion;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqldelight.SqlDelightQuery;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * <p>
 * データバージョンのデータベースにアクセスするためのヘルパー.<br/>
 * <br/>
 * 読み出しはRxJavaを使って {@link Observable} に詰め替える
 * </p>
 */
public class VersionDatabaseHelper {

    private final BriteDatabase database;

    public VersionDatabaseHelper(VersionDbOpenHelper helper) {
        SqlBrite.Builder builder = new SqlBrite.Builder();
        builder.logger(Timber::d);
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(helper.createConfiguration());
        database = builder.build().wrapDatabaseHelper(openHelper, Schedulers.io());
    }

    /**
     * データバージョンを削除する。
     *
     * @param areaCode エリアコード
     * @return 空文字列
     */
    public Observable<String> deleteDataVersionByArea(String areaCode) {
        DataVersionModel.Delete_row stmt = new DataVersionModel.Delete_row(database.getWritableDatabase());
        stmt.bindAreaCode(areaCode);
        database.executeUpdateDelete("data_version_t", stmt);
        // The count from executeUpdateDelete is discarded, so the same empty string is emitted
        // whether or not a row matched.
        return Observable.just("");
    }

    /**
     * データバージョンを追加する。
     *
     * @param params データバージョン
     * @return 空文字列
     */
    public Observable<String> insertDataVersion(DataVersion params) {
        DataVersionModel.Insert_row stmt = new DataVersionModel.Insert_row(database.getWritableDatabase());
        // article_ver is the only nullable column of data_version_t; the other four are NOT NULL.
        stmt.bindVersions(params.area_code(), params.info_ver(),
                params.route_ver(), params.tile_ver(), params.article_ver());
        database.executeInsert("data_version_t", stmt);
        // The rowid from executeInsert is dropped, so callers get the same empty string whatever
        // it was.
        return Observable.just("");
    }

    /**
     * すべてのデータバージョンを取得する。
     */
    public Observable<List<DataVersion>> selectAllDataVersions() {
        final SqlDelightQuery query = DataVersion.FACTORY.newSelectAllQuery();
        return database.createQuery("data_version_t", query.getSql())
                .mapToList(DataVersion.MAPPER::map)
                .onErrorReturn(t -> Collections.emptyList());
    }

    /**
     * エリアに対応したデータバージョンを取得する。
     *
     * @param areaCode エリアコード
     */
    public Observable<DataVersion> selectDataVersionByArea(String areaCode) {
        // This placeholder is built from empty strings. It is emitted when no row has this area
        // code or when the query fails, so subscribers receive a value instead of an error.
        final DataVersion defaultVersion = DataVersion.FACTORY.creator.create("", "", "", "", "");
        final SqlDelightQuery query = DataVersion.FACTORY.newSelectByAreaQuery(areaCode);
        return database.createQuery("data_version_t", query.getSql(), areaCode)
                .mapToOneOrDefault(DataVersion.MAPPER::map, defaultVersion)
                .onErrorReturn(t -> defaultVersion);
    }

    /**
     * エリアのinfo_verが3で始まることを確認する。
     *
     * @param areaCode エリアコード
     */
    @Deprecated
    public Observable<Boolean> isInfoVersion3ByArea(String areaCode) {
        final DataVersion defaultVersion = DataVersion.FACTORY.creator.create("", "", "", "", "");
        final SqlDelightQuery query = DataVersion.FACTORY.newSelectByAreaQuery(areaCode);
        // A missing row or a query error gives the placeholder, which reports false. A stored
        // info_ver such as "3.1" reports true, and "2.0" reports false.
        return database.createQuery("data_version_t", query.getSql(), areaCode)
                .mapToOneOrDefault(DataVersion.MAPPER::map, defaultVersion)
                .onErrorReturn(t -> defaultVersion)
                .map(item -> item != null && item.info_ver().startsWith("3"));
    }
}
