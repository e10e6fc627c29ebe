package com.sysazo.transit.global.ui.transitdetailpage;

import android.view.View;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;

import java.util.List;

/**
 * Calls the presenter makes into the screen. TransitDetailFragment implements it. In that
 * implementation, the three click methods are blocked by one shared pending flag until it is
 * cleared. The two openUrl strings become the main and sub titles in the feedback URI.
 */
interface TransitDetailPageMvpView extends MvpView {

    /**
     * ブラウザでURLを開く
     */
    void openUrl(String startName, String goalName);

    /**
     * 近隣スポット情報の表示
     *
     * @param spotItems スポット情報のリスト
     */
    void showAroundSpots(List<SpotDetail.Item> spotItems);

    /**
     * 移動経路が選択された時
     *
     * @param view            移動経路View
     * @param routeDetailItem 移動経路詳細情報
     */
    void onRouteClick(View view, TransitDetailRVAdapter.Model routeDetailItem);

    /**
     * 国に応じたページをブラウザで開く
     *
     * @param isoCode 国コード
     */
    void openCountryPage(String isoCode);

    /**
     * 駅が選択された時の処理
     *
     * @param itemView        選択されたアイテムView
     * @param nodeInfo        駅情報
     * @param isTransferStop ダミーIDの地点で地図を開くかどうか
     */
    void onStationClick(View itemView, MultiLangNode nodeInfo, boolean isTransferStop);

    /**
     * KlookアクティビティをView表示する
     *
     * @param klookActivities クルックアクティビティのリスト
     * @param location        ロケーション情報
     */
    void showKlookActivities(List<KlookActivity> klookActivities, NTLocation location);

    /**
     * 通過する駅などの情報を表示する
     *
     * @param item 文字列のリストと詳細モデルのリストの組
     */
    void showDetailItems(Pair<List<String>, List<TransitDetailRVAdapter.Model>> item);

    /**
     * 通過する駅などが選択された時
     *
     * @param itemView    選択されたアイテムView
     * @param detailModel 移動経路詳細情報
     */
    void onStopClick(View itemView, TransitDetailRVAdapter.Model detailModel);
}
