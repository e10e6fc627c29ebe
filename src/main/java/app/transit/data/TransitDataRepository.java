/*
 * Holds one DataManager and forwards each call to it, so screens and services depend on these
 * method names rather than DataManager's. Several groups of methods make the same DataManager call
 * under different names, and a few pass coordinates on in a different order. Only fetchMapPosition
 * and fetchRouteSaved reshape a result here. findSelvoNexId and hasSelvoNexUpdate answer
 * synchronously, and the other queries return Observables. No state is kept besides the
 * DataManager, so any rules about call order belong to DataManager.
 */
package app.transit.data;

import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.DataVersion;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.LatestVersion;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SearchHistory;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.SysazoBillingResult;
import com.sysazo.transit.global.data.model.TicketAffiliateList;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.data.model.TransportStopsResponseItem;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.Triplet;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

/**
 * The data source the screens and services of the app use. Every call goes to the one DataManager
 * of the application's object graph.
 */
public class TransitDataRepository {

    /**
     * The constructor sets it once and nothing replaces it; it is not null-checked, so a null
     * DataManager fails only when a method is first called.
     */
    private final DataManager dataManager;

    public TransitDataRepository(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    // Area, startup and flags

    public Observable<String> getSelectingArea() {
        // getSelectingArea, fetchAreaCode and fetchSearchKey all make the same
        // DataManager.getSelectingArea call.
        return dataManager.getSelectingArea();
    }

    public Observable<String> fetchAreaCode() {
        return dataManager.getSelectingArea();
    }

    public Observable<String> fetchSearchKey() {
        return dataManager.getSelectingArea();
    }

    /**
     * One Pair carries both values, the String first and the Integer second, so a caller needs no
     * zip of two streams.
     */
    public Observable<Pair<String, Integer>> getSelectingAreaAndMapId() {
        return dataManager.getSelectingAreaAndMapId();
    }

    public Observable<Boolean> isPrivacyAccepted() {
        return dataManager.isPrivacyAccepted();
    }

    /**
     * Forwards to DataManager.acceptTerms alone; no separate privacy call is made.
     */
    public void acceptPrivacyAndTerms() {
        dataManager.acceptTerms();
    }

    public void setNeedRestore(boolean needRestore) {
        dataManager.setNeedRestore(needRestore);
    }

    public void clearNodeIds() {
        dataManager.clearNodeIds();
    }

    /**
     * fetchOfflineMode and getUseOfflineSearch both read isOfflineSearchEnabled; setOfflineMode
     * writes through setUseOfflineSearch.
     */
    public Observable<Boolean> fetchOfflineMode() {
        return dataManager.isOfflineSearchEnabled();
    }

    public Observable<Boolean> getUseOfflineSearch() {
        return dataManager.isOfflineSearchEnabled();
    }

    public void setOfflineMode(boolean enabled) {
        dataManager.setUseOfflineSearch(enabled);
    }

    /**
     * fetchNearbyButtonEnabled and getSelectingDatabase both answer with
     * DataManager.isDatabaseReady.
     */
    public Observable<Boolean> fetchNearbyButtonEnabled() {
        return dataManager.isDatabaseReady();
    }

    public Observable<Boolean> getSelectingDatabase() {
        return dataManager.isDatabaseReady();
    }

    /**
     * Read side of the flag; setSelvoNexListShown is the write side and calls markTipsShown, which
     * takes no value.
     */
    public Observable<Boolean> fetchSelvoNexListShown() {
        return dataManager.isTipsShown();
    }

    public void setSelvoNexListShown() {
        dataManager.markTipsShown();
    }

    public Observable<String> getDefaultLanguage() {
        // The fallback time zone for a spot node whose station has none (DataManager's own spot path).
        return dataManager.getDefaultTimezone();
    }

    // Rail map

    public Observable<Integer> fetchSelvoNexId() {
        // fetchSelvoNexId and getSelectingMapId make the same call; setSelvoNexId writes through
        // saveSelectingMapId.
        return dataManager.getSelectingMapId();
    }

    public Observable<Integer> getSelectingMapId() {
        return dataManager.getSelectingMapId();
    }

    public void setSelvoNexId(int selvoNexId) {
        dataManager.saveSelectingMapId(selvoNexId);
    }

    /**
     * Passes nothing on and only triggers DataManager.resetSelectingMapState.
     */
    public void applySelvoNexId() {
        dataManager.resetSelectingMapState();
    }

    /**
     * Returns a plain String rather than an Observable, so the lookup runs on the calling thread.
     */
    public String findSelvoNexId(String nodeId) {
        return dataManager.getMapIdForNode(nodeId);
    }

    public void saveMapPosition(int cx, int cy, float scale) {
        dataManager.saveSelectingMapState(cx, cy, scale);
    }

    public Observable<Pair<Integer, Integer>> fetchMapPosition() {
        // Passes zeros where fetchMapItem passes the caller's values, and keeps only the Triplet's
        // first and second fields; a state of (120, 340, 1.5) becomes Pair(120, 340) and the scale
        // is dropped.
        return dataManager.getSelectingMapState(0, 0, 0f)
                .map(state -> Pair.create(state.first, state.second));
    }

    /**
     * Passes cx, cy and scale to getSelectingMapState and returns the full Triplet, scale
     * included.
     */
    public Observable<Triplet<Integer, Integer, Float>> fetchMapItem(int cx, int cy, float scale) {
        return dataManager.getSelectingMapState(cx, cy, scale);
    }

    public Observable<Pair<SelvoNex.SelectByNodeId, MultiLangNode>> fetchNodeSelvoNex(String nodeId) {
        return dataManager.getNodeAndSelvoNex(nodeId);
    }

    /**
     * Takes long coordinates and passes them to getNearestNode in lat, lon order, unlike
     * fetchNearbyNodes, which takes lon first.
     */
    public Observable<Pair<SelvoNex.SelectByNodeId, MultiLangNode>> fetchNearestNode(long lat, long lon) {
        return dataManager.getNearestNode(lat, lon);
    }

    public Observable<SelvoNex.SelectByRect> fetchTappedNode(float cx, float cy) {
        return dataManager.getSelvoNexByRect(cx, cy);
    }

    /**
     * Takes exactly three nodes in a fixed order and gets back one list for all of them.
     */
    public Observable<List<SelvoNex.SelectByNodeId>> fetchRailMapsForNodes(MultiLangNode node1, MultiLangNode node2, MultiLangNode node3) {
        return dataManager.getRailMapsForNodes(node1, node2, node3);
    }

    /**
     * Reads getSelvoNexSettingAndProperty, while fetchLatestSelvoNexData and loadMapData both call
     * prepareSelvoNexData; all three emit the same Pair type.
     */
    public Observable<Pair<SelvoNexSetting, SelvoNexProperty>> fetchSelvoNexData(String area) {
        return dataManager.getSelvoNexSettingAndProperty(area);
    }

    public Observable<Pair<SelvoNexSetting, SelvoNexProperty>> fetchLatestSelvoNexData(String area) {
        return dataManager.prepareSelvoNexData(area);
    }

    public Observable<Pair<SelvoNexSetting, SelvoNexProperty>> loadMapData(String area) {
        return dataManager.prepareSelvoNexData(area);
    }

    /**
     * Answers synchronously with DataManager.isUnzipped for the area.
     */
    public boolean hasSelvoNexUpdate(String area) {
        return dataManager.isUnzipped(area);
    }

    // Versions and downloads

    public Observable<LatestVersion> fetchVersionJson() {
        return dataManager.fetchLatestVersion();
    }

    /**
     * fetchOptions and loadRouteVersions make the same getAreaVersionStates call and pass refresh
     * through; each Triplet holds a String and two Booleans.
     */
    public Observable<List<Triplet<String, Boolean, Boolean>>> fetchOptions(boolean refresh) {
        return dataManager.getAreaVersionStates(refresh);
    }

    public Observable<List<Triplet<String, Boolean, Boolean>>> loadRouteVersions(boolean refresh) {
        return dataManager.getAreaVersionStates(refresh);
    }

    public Observable<String> loadFlightVersion(boolean refresh) {
        return dataManager.fetchFlightDbVersion(refresh);
    }

    /**
     * area, forceUpdate and checkExists go to getDataVersionUpdate unchanged and in the same
     * order.
     */
    public Observable<String> syncPackageVersionsByCountry(String area, boolean forceUpdate, boolean checkExists) {
        return dataManager.getDataVersionUpdate(area, forceUpdate, checkExists);
    }

    /**
     * Makes a single call to extractDatabaseFiles for the area; no other DataManager method is
     * called.
     */
    public Observable<String> syncDatabaseAndRoutes(String area) {
        return dataManager.extractDatabaseFiles(area);
    }

    public Observable<DataVersion> fetchDataVersion(String area) {
        return dataManager.getDataVersion(area);
    }

    /**
     * Deletes the area's data and cache folders; emits once both are gone.
     */
    public Observable<String> getDatabaseSignatures(String area) {
        return dataManager.deleteAreaFiles(area);
    }

    /**
     * The counterpart of fetchDataVersion: the DataVersion goes as given to saveDataVersion.
     */
    public Observable<String> saveLocalVersion(DataVersion dataVersion) {
        return dataManager.saveDataVersion(dataVersion);
    }

    public Observable<UpdateNotice> fetchUpdateNotice() {
        return dataManager.fetchUpdateNotice();
    }

    public void saveShownUpdateVersion(int version) {
        dataManager.saveUpdateNoticeVersion(version);
    }

    // Nodes and plans

    public Observable<List<MultiLangNode>> fetchNearbyNodes(long lon, long lat) {
        // lon comes before lat in this signature and in the DataManager call; selectNearbyNodes is
        // the same call under another name.
        return dataManager.getNearbyNodes(lon, lat);
    }

    public Observable<List<MultiLangNode>> selectNearbyNodes(long lon, long lat) {
        return dataManager.getNearbyNodes(lon, lat);
    }

    public Observable<List<MultiLangNode>> getStationsByArea(String name) {
        return dataManager.getNodesByName(name);
    }

    public Observable<MultiLangNode> fetchNode(String nodeId) {
        return dataManager.getMultiLangNode(nodeId);
    }

    /**
     * Same getMultiLangNode call as fetchNode; the two variants below add defName, and
     * getMultiLangNodeAt also adds lon and lat as doubles, in that order.
     */
    public Observable<MultiLangNode> getMultiLangNodeById(String nodeId) {
        return dataManager.getMultiLangNode(nodeId);
    }

    public Observable<MultiLangNode> getMultiLangNodeWithName(String nodeId, String defName) {
        return dataManager.getMultiLangNodeByName(nodeId, defName);
    }

    public Observable<MultiLangNode> getMultiLangNodeAt(String nodeId, String defName, double lon, double lat) {
        return dataManager.getMultiLangNodeByLocation(nodeId, defName, lon, lat);
    }

    public Observable<MultiLangPlan> getMultiLangPlanByName(String planId, String defName) {
        return dataManager.getMultiLangPlanByName(planId, defName);
    }

    public Observable<String> fetchTranslatedName(String nodeId, String lang) {
        return dataManager.getNodeName(nodeId, lang);
    }

    /**
     * Same getNodeName call with nodeId and lang as fetchTranslatedName.
     */
    public Observable<String> getTransportColor(String nodeId, String lang) {
        return dataManager.getNodeName(nodeId, lang);
    }

    public Observable<String> getNodeNames(String nodeId) {
        // The node's time zone, which AutoCompleteSpot.Item.convert takes for the spot node.
        return dataManager.getNodeTimezone(nodeId);
    }

    public Observable<List<MultiLangPlan>> fetchPlans(String nodeId) {
        return dataManager.getPlansForNode(nodeId);
    }

    /**
     * Same getPlansForNode call as fetchPlans.
     */
    public Observable<List<MultiLangPlan>> getPlanNames(String nodeId) {
        return dataManager.getPlansForNode(nodeId);
    }

    public Observable<MultiLangPlan> getTransportPlan(TransitResult.Transport transport) {
        return dataManager.getTransportPlan(transport);
    }

    /**
     * Forwards the whole transport list in one call and gets back one list of strings.
     */
    public Observable<List<String>> getTransportNames(List<TransitResult.Transport> transports) {
        return dataManager.getTransportColors(transports);
    }

    /**
     * planId and both node ids go to getStopCountDiff in order; the Boolean and Integer of the
     * result come back untouched.
     */
    public Observable<Pair<Boolean, Integer>> calculateStopCount(String planId, String nodeId1, String nodeId2) {
        return dataManager.getStopCountDiff(planId, nodeId1, nodeId2);
    }

    public Observable<List<Pair<MultiLangNode, Long>>> getNodesForRegion(String planId, boolean isOutbound) {
        return dataManager.getNodeTimes(planId, isOutbound);
    }

    /**
     * Takes the same planId and isOutbound as getNodesForRegion, but each Triplet also carries the
     * node's plans.
     */
    public Observable<List<Triplet<MultiLangNode, Long, List<MultiLangPlan>>>> getTicketsByCategory(String planId, boolean isOutbound) {
        return dataManager.getNodeStopsWithPlans(planId, isOutbound);
    }

    public Observable<List<MultiLangTicket>> loadTransportLinks(TransitResult.Transport transport) {
        return dataManager.getTicketsForTransport(transport);
    }

    public Observable<List<TicketAffiliateList>> loadTicketAffiliates(String area, List<MultiLangTicket> tickets) {
        return dataManager.getTicketAffiliates(area, tickets);
    }

    /**
     * All five strings pass to getTransportStops in the same order, with the time as text.
     */
    public Observable<TransportStopsResponseItem> getTransportStops(String operation, String nodeId, String destinationNodeId, String time, String country) {
        return dataManager.getTransportStops(operation, nodeId, destinationNodeId, time, country);
    }

    // Saved nodes and history

    public Observable<Boolean> saveHomeNode(String nodeId) {
        return dataManager.saveHomeNode(nodeId);
    }

    /**
     * Same saveHomeNode call as saveHomeNode; getGeoCodes likewise repeats the deleteHomeNode
     * call.
     */
    public Observable<Boolean> getFlightVariants(String nodeId) {
        return dataManager.saveHomeNode(nodeId);
    }

    public Observable<Integer> deleteHomeNode() {
        return dataManager.deleteHomeNode();
    }

    public Observable<Integer> getGeoCodes() {
        return dataManager.deleteHomeNode();
    }

    // DataManager.getSearchHistoryNodes reads the home nodes (node_home_t), getSavedNodes the search history.
    public Observable<List<MultiLangNode>> fetchHomeNodes() {
        // fetchHomeNodes and getTicketPlans both return this same call.
        return dataManager.getSearchHistoryNodes();
    }

    public Observable<List<MultiLangNode>> getTicketPlans() {
        return dataManager.getSearchHistoryNodes();
    }

    public Observable<Boolean> fetchRouteSaved(String nodeId) {
        // Maps each saved-node list to one Boolean: with saved ids A and B, node B gives true and
        // node C gives false.
        return dataManager.getSavedNodes().map(nodes -> {
            for (MultiLangNode node : nodes) {
                // equals runs on the stored id, so a null nodeId argument gives false rather than
                // an exception.
                if (node.nodeId().equals(nodeId)) {
                    // The first match ends the loop, so duplicate ids in the list do not change
                    // the answer.
                    return true;
                }
            }
            // An empty list, or one without the id, maps to false.
            return false;
        });
    }

    public Observable<List<MultiLangNode>> getTicketList() {
        return dataManager.getSavedNodes();
    }

    /**
     * selectAreas reads getSpotNodes, getLinkIds reads getSpotCodes, and
     * loadAutoCompleteSpotsByList passes its codes to getSpotInfoList.
     */
    public Observable<List<MultiLangNode>> selectAreas() {
        return dataManager.getSpotNodes();
    }

    public Observable<List<String>> getLinkIds() {
        return dataManager.getSpotCodes();
    }

    public Observable<List<AutoCompleteSpot.Item>> loadAutoCompleteSpotsByList(List<String> codes) {
        return dataManager.getSpotInfoList(codes);
    }

    public Observable<Triplet<List<SearchHistory.SelectByArea>, List<MultiLangNode>, List<MultiLangNode>>> getOperatorsForNodes(List<AutoCompleteSpot.Item> spots) {
        return dataManager.getSearchHistoryTriplet(spots);
    }

    /**
     * Same shape as getOperatorsForNodes, but it takes no spot items and returns
     * SelectByAreaWithoutSpot rows.
     */
    public Observable<Triplet<List<SearchHistory.SelectByAreaWithoutSpot>, List<MultiLangNode>, List<MultiLangNode>>> getTransportOperators() {
        return dataManager.getSearchHistoryWithoutSpot();
    }

    /**
     * Calls deleteSearchHistory with the id and returns that call's Integer stream.
     */
    public Observable<Integer> getRouteDetailCount(int id) {
        return dataManager.deleteSearchHistory(id);
    }

    // Spots, hotels, Klook

    public Observable<List<AutoCompleteSpot.Item>> selectSpotsByName(String query) {
        return dataManager.getAutoCompleteSpots(query);
    }

    public Observable<List<SpotDetail.Item>> loadSpotsNear(double lat, double lon) {
        // The parameters arrive as lat, lon and are passed swapped, so lat 10.5 and lon 20.5
        // become getSpotList(20.5, 10.5).
        return dataManager.getSpotList(lon, lat);
    }

    public Observable<Hotel> getHotels(double lat, double lon) {
        // The same lat, lon swap applies here: getHotels receives the longitude first.
        return dataManager.getHotels(lon, lat);
    }

    public Observable<List<SpotDetail.Item>> selectSpotDetail(String spotCode) {
        return dataManager.getSpotDetails(spotCode);
    }

    public Observable<Hotel> getHotelDetail(String hotelId) {
        return dataManager.getHotel(hotelId);
    }

    public Observable<List<KlookCategory>> getKlookCategories() {
        return dataManager.getKlookCategories();
    }

    /**
     * All five filters go to DataManager unchanged, including limit and page.
     */
    public Observable<List<KlookActivity>> getKlookActivities(String keyword, List<KlookCategory> categories, NTLocation location, int limit, int page) {
        return dataManager.getKlookActivities(keyword, categories, location, limit, page);
    }

    // Routes

    public Observable<Pair<Boolean, TransitResultV1>> searchTransportRoute(String inCode, String outCode, int searchType, LocalDateTime localDateTime) {
        // The arguments keep their order; the returned Pair joins a Boolean with the V1 result.
        return dataManager.getRouteResultWithFallbackV1(inCode, outCode, searchType, localDateTime);
    }

    public <T extends Parcelable> Observable<Boolean> saveStacker(T parcelable) {
        return dataManager.saveParcelable(parcelable);
    }

    /**
     * Reads back what saveStacker stored through saveParcelable; T is fixed by the caller's target
     * type.
     */
    public <T extends Parcelable> Observable<T> getTransitResult() {
        return dataManager.restoreParcelable();
    }

    /**
     * Both views, the file name and savePublic go to saveScreenshot as given, and a Uri stream
     * comes back.
     */
    public Observable<Uri> takeScreenShot(View headerView, RecyclerView listView, String fileName, boolean savePublic) {
        return dataManager.saveScreenshot(headerView, listView, fileName, savePublic);
    }

    // Settings, analytics, account

    public Observable<Pair<Integer, Integer>> getAccumulateSettings() {
        return dataManager.getAccumulateSettings();
    }

    /**
     * Returns getAdvertisingParams; getAnalyticsId and getAdvertisingId below both return
     * getAdvertisingId.
     */
    public Observable<Map<String, String>> getAnalyticsParams() {
        return dataManager.getAdvertisingParams();
    }

    public Observable<String> getAnalyticsId() {
        return dataManager.getAdvertisingId();
    }

    public Observable<String> getAdvertisingId() {
        return dataManager.getAdvertisingId();
    }

    public Observable<Integer> fetchGpsId() {
        return dataManager.fetchGpsId();
    }

    /**
     * Five strings pass to purchase in order; restorePurchase sends the same first four but no
     * productId.
     */
    public Observable<SysazoBillingResult> purchaseTicket(String purchaseDataList, String signatures, String operationType, String inductionType, String productId) {
        return dataManager.purchase(purchaseDataList, signatures, operationType, inductionType, productId);
    }

    public Observable<SysazoBillingResult> restorePurchase(String purchaseDataList, String signatures, String operationType, String inductionType) {
        return dataManager.restorePurchase(purchaseDataList, signatures, operationType, inductionType);
    }

    /**
     * reason goes to logPurchaseFailed, and the Object stream is whatever that call emits.
     */
    public Observable<Object> logPurchaseFailure(String reason) {
        return dataManager.logPurchaseFailed(reason);
    }
}
