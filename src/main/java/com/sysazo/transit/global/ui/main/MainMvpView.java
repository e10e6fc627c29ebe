/*
 * Declares the calls that a main-screen view must accept, from station, plan and result display to
 * search time, offline search, location permission, map position and messages. It extends MvpView,
 * so an implementer also takes on that contract. The interface itself fixes no order of calls and
 * no threading rules.
 */
package com.sysazo.transit.global.ui.main;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.util.TreasureDataUtil;
import com.sysazo.transit.global.util.Triplet;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * All methods are abstract with no default bodies, so each implementing class must define every
 * one, and adding a method here breaks each implementer until it does.
 */
public interface MainMvpView extends MvpView {

    void hideSearchProgress();

    void hideStationInput();

    void showAroundHotels(List<Hotel.Item> list, MultiLangNode multiLangNode, String str);

    void showAroundSpots(List<SpotDetail.Item> list, MultiLangNode multiLangNode);

    void showDepartureStation(SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode);

    void showLoading();

    void showMapLoading();

    void showNoResult();

    void showNodeDetail(SelvoNex.SelectByNodeId selectByNodeId);

    void showNodeSelection(SelvoNex.SelectByNodeId selectByNodeId, boolean z);

    void showPlanList(List<MultiLangPlan> list, MultiLangNode multiLangNode);

    void showSelvoNexByRect(SelvoNex.SelectByRect selectByRect);

    void showSelvoNexCallout(String str, SelvoNexSetting selvoNexSetting, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode);

    void showSelvoNexPropertyAt(String str, SelvoNexProperty selvoNexProperty, int i);

    void showSelvoNexPropertyByName(String str, SelvoNexProperty selvoNexProperty, int i);

    void showSelvoNexRect(SelvoNex.SelectByRect selectByRect, MultiLangNode multiLangNode);

    void showSelvoNexRouteOptions(String str, SelvoNexSetting selvoNexSetting, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode, boolean z);

    void showSelvoNexSettingAt(String str, SelvoNexSetting selvoNexSetting, int i);

    void showSelvoNexSettingDialog(String str, SelvoNexSetting selvoNexSetting, int i);

    void showSelvoNexStationInfo(String str, SelvoNexProperty selvoNexProperty, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode, boolean z);

    void showRoutePreparing();

    void showSearchProgress();

    /**
     * Each entry is an androidx.core.util Pair of Integer and String; Pair does not reject nulls,
     * so either slot may be null.
     */
    void showTransList(List<Pair<Integer, String>> list);

    void showTransitResult(String str, TransitResult transitResult);

    /**
     * The time is a ThreeTenBP LocalDateTime, which carries no zone or offset, so any time-zone
     * conversion has to happen before this call.
     */
    void updateSearchTime(Pair<Integer, LocalDateTime> pair, boolean z);

    void showHomeStation(MultiLangNode multiLangNode);

    void setPreparingVisible(boolean z);

    void showErrorMessage(String str);

    void showToast(String str);

    void hideSlidingCallouts();

    void collapseSlidingPanel();

    void closeDrawer();

    void showUpdateNotice(UpdateNotice updateNotice);

    void setMapZoomLevel(int i, int i2);
    /**
     * Receives the same Pair shape as updateSearchTime but without the boolean flag.
     */
    void showSearchDateTime(Pair<Integer, LocalDateTime> pair);

    void setOfflineSearchChecked(boolean z);

    void showLocationPermissionDenied();

    void showNodeNotFound();

    void showRouteBetweenNodes(SelvoNex.SelectByNodeId fromNodeId, MultiLangNode fromNode, SelvoNex.SelectByNodeId toNodeId, MultiLangNode toNode);

    void showOfflineSearchDialog();

    void setLocationButtonEnabled(boolean b);

    void refreshAroundSpots();

    void showStationCallout(String str, SelvoNexProperty selvoNexProperty, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode);

    void showStationPair(MultiLangNode fromNode, MultiLangNode toNode);

    void showStationCandidates(List<SelvoNex.SelectByNodeId> candidates, int i);

    /**
     * Values arrive boxed in the app's Triplet type, as Integer, Integer and Float in that order.
     */
    void moveMapToPosition(Triplet<Integer, Integer, Float> triplet);

    /**
     * The event type comes from TreasureDataUtil.EventType, so only that enum's constants or null
     * can be passed.
     */
    void sendTreasureDataEvent(String category, TreasureDataUtil.EventType eventType, String label);
}
