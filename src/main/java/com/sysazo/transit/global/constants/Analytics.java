/*
 * Each nested class is one analytics event built as an EventSet, and its constructor alone fills
 * the public fields. An event takes one of two shapes, or both. The first is eventName plus an
 * ordered params list of key/value pairs, most often content_type then item_id. The second is the
 * category, action and label triple. The constructors never touch the fields they skip, so
 * eventName, category, action and label stay null and params stays an empty list. Code that reads
 * an event must therefore check which shape was filled.
 */
package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state and only groups the event classes. All of them are static nested classes, so each
 * can be created without an Analytics instance.
 */
public class Analytics {

    // ホーム駅 - 変更
    public static class ChangeHomeStation extends EventSet {
        /**
         * Fills only the triple, so eventName stays null and params stays empty. The caller's name
         * goes into label exactly as given.
         */
        public ChangeHomeStation(String name) {
            category = "home_station_setting";
            action = "change";
            label = name;
        }
    }

    /** 路線図更新リマインド */
    public static class CvUpdateSelvoNex extends EventSet {

        /**
         * Uses only the eventName shape, with the caller's itemId as item_id, so category, action
         * and label stay null.
         */
        public CvUpdateSelvoNex(String itemId) {
            eventName = "nt_update_selvonex";
            params.add(Pair.create("item_id", itemId));
        }
    }

    // 国 - 削除
    public static class DeleteCountry extends EventSet {
        /**
         * Fills both shapes from the same name, so item_id and label hold equal values. In params,
         * content_type "country_delete" carries the screen and the action as one value. The triple
         * keeps them apart as category "country" and action "delete".
         */
        public DeleteCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_delete"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "delete";
            label = name;
        }
    }

    // ホーム駅 - 削除
    public static class DeleteHomeStation extends EventSet {
        /**
         * Same triple-only shape as ChangeHomeStation; only action differs, "delete" here against
         * "change".
         */
        public DeleteHomeStation(String name) {
            category = "home_station_setting";
            action = "delete";
            label = name;
        }
    }

    // 国 - ダウンロード
    public static class DownloadCountry extends EventSet {
        /**
         * Same two-shape pattern as DeleteCountry. Only the verb changes, to "download", in both
         * content_type and action.
         */
        public DownloadCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_download"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "download";
            label = name;
        }
    }

    /** イベントセットクラス */
    public static abstract class EventSet {

        /** イベント名 */
        public String eventName;

        /** イベントセット毎の詳細情報一覧 */
        public List<Pair<String, ?>> params = new ArrayList<>();

        /** カテゴリ */
        public String category;

        /** アクション */
        public String action;

        /** ラベル */
        public String label;
    }

    // 国選択 - 初回選択
    public static class FirstSelectCountry extends EventSet {
        /**
         * Told apart from SelectCountry by content_type "country_first_select" and action
         * "first_select", while the name fills item_id and label the same way.
         */
        public FirstSelectCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_first_select"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "first_select";
            label = name;
        }
    }

    // ホテル詳細 - 周辺ホテル地図からみる
    public static class HotelDetailAroundMap extends EventSet {
        /**
         * Takes no arguments, so every instance carries the same three fixed values.
         */
        public HotelDetailAroundMap() {
            category = "hotel_detail";
            action = "click";
            label = "around_map";
        }
    }

    // ホテル詳細 - 周辺駅
    public static class HotelDetailAroundNode extends EventSet {
        /**
         * Shares category and action with the other hotel_detail clicks; only label "around_node"
         * tells it apart.
         */
        public HotelDetailAroundNode() {
            category = "hotel_detail";
            action = "click";
            label = "around_node";
        }
    }

    // ホテル詳細 - 予約
    public static class HotelDetailBooking extends EventSet {
        /**
         * Triple-only event; label "booking" is the only value unique to this class.
         */
        public HotelDetailBooking() {
            category = "hotel_detail";
            action = "click";
            label = "booking";
        }
    }

    // ホテル詳細 - 外部リンク
    public static class HotelDetailExternalLink extends EventSet {
        /**
         * Action "external_link_click" sets it apart from the plain "click" hotel_detail events.
         * The label holds the caller's name rather than a fixed string.
         */
        public HotelDetailExternalLink(String name) {
            category = "hotel_detail";
            action = "external_link_click";
            label = name;
        }
    }

    /** - 購入ページを開く押下： */
    public static class HowToRideTapPurchaseTicket extends EventSet {

        /**
         * ticket_id joins the two codes with a dot: partnerCode "A" and productCode "B" give
         * "A.B". Java string concatenation turns a null code into the text "null", so null and "B"
         * give "null.B". No triple is set.
         */
        public HowToRideTapPurchaseTicket(String partnerCode, String productCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "how_to_ride"));
            params.add(Pair.create("item_id", "tap_purchase_ticket"));
            params.add(Pair.create("ticket_id", partnerCode + "." + productCode));
        }
    }

    /** 乗車方法表示 - チケット注文アフィリエイトタップ */
    public static class HowToRideTapTicket extends EventSet {

        /**
         * Identical to HowToRideTapPurchaseTicket except item_id "tap_ticket", and ticket_id is
         * built by the same dot join.
         */
        public HowToRideTapTicket(String partnerCode, String productCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "how_to_ride"));
            params.add(Pair.create("item_id", "tap_ticket"));
            params.add(Pair.create("ticket_id", partnerCode + "." + productCode));
        }

    }

    /** スクリーンショット - ログ送信： */
    public static class InfoScreenShot extends EventSet {

        /**
         * Uses event name view_item with key item_category instead of content_type. The position
         * is written as decimal text, so 2 becomes "2" and -1 becomes "-1".
         */
        public InfoScreenShot(int position) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "screen_shot"));
            params.add(Pair.create("item_id", String.valueOf(position)));
        }
    }

    /** 駅マップ - ログ送信： */
    public static class InfoStationMap extends EventSet {

        /**
         * The station code becomes item_id under item_category "station_map", so the same code can
         * appear under several categories.
         */
        public InfoStationMap(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "station_map"));
            params.add(Pair.create("item_id", stationCode));
        }
    }

    /** 駅交通案内 - ログ送信： */
    public static class InfoStopStations extends EventSet {

        /**
         * Same view_item shape as InfoStationMap; only item_category "stop_stations" differs.
         */
        public InfoStopStations(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "stop_stations"));
            params.add(Pair.create("item_id", stationCode));
        }
    }

    /** ストリートビュー - ログ送信： */
    public static class InfoStreetView extends EventSet {

        /**
         * Same view_item shape; item_category "street_view" tells it apart from MapStreetView,
         * which uses select_content.
         */
        public InfoStreetView(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "street_view"));
            params.add(Pair.create("item_id", stationCode));
        }
    }

    // 路線・マップ - マップ変更
    public static class MainChangeMap extends EventSet {
        /**
         * Triple-only event whose category is "rail_map", not "main".
         */
        public MainChangeMap() {
            category = "rail_map";
            action = "click";
            label = "change_map";
        }
    }

    // メイン画面 - 現在地
    public static class MainCurrentPos extends EventSet {
        /**
         * Fills both shapes, but they disagree on the screen: params say content_type "main" while
         * the triple says category "rail_map". A query on either one counts this event.
         */
        public MainCurrentPos() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "current_position"));
            category = "rail_map";
            action = "click";
            label = "current_position";
        }
    }

    /** 出発日時変更 */
    public static class MainDateTime extends EventSet {

        /**
         * Params-only event under content_type "main"; item_id "datetime" matches
         * ResultListDateTime, which uses content_type "result_list".
         */
        public MainDateTime() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "datetime"));
        }
    }

    /** 到着駅選択 */
    public static class MainInputArrival extends EventSet {

        /**
         * Params-only; SelvoNexArrival records the same kind of choice under content_type
         * "rail_map".
         */
        public MainInputArrival() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "input_arrival"));
        }
    }

    /** 出発駅選択 */
    public static class MainInputDeparture extends EventSet {

        /**
         * Params-only; the departure counterpart of MainInputArrival.
         */
        public MainInputDeparture() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "input_departure"));
        }
    }

    /** ルート履歴 */
    public static class MainRouteHistory extends EventSet {

        /**
         * Params-only; item_id "route_history" is the only value that distinguishes it among the
         * "main" events.
         */
        public MainRouteHistory() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "route_history"));
        }
    }

    /** 乗換案内検索ボタン */
    public static class MainSearch extends EventSet {

        /**
         * Tap on the search button, recorded with select_content. The Search event records the
         * request itself under the separate event name "search".
         */
        public MainSearch() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "search"));
        }
    }

    /** きっぷボタン */
    public static class MainTicketButton extends EventSet {

        /**
         * Params-only; item_id "ticket" under content_type "main".
         */
        public MainTicketButton() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "ticket"));
        }
    }

    /** 到着と出発入れ替え */
    public static class MainToggleStation extends EventSet {

        /**
         * Params-only; the swap of stations is recorded with no station values.
         */
        public MainToggleStation() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "toggle_station"));
        }
    }

    /** 運行情報ボタン */
    public static class MainTrafficInfo extends EventSet {

        /**
         * Params-only; item_id "traffic_info" under content_type "main".
         */
        public MainTrafficInfo() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "traffic_info"));
        }
    }

    /** 現在地ボタン押下 */
    public static class MapCurrentPos extends EventSet {

        /**
         * Same item_id as MainCurrentPos; only content_type "map" tells them apart.
         */
        public MapCurrentPos() {
            // Unlike MainCurrentPos, it sets no triple, so category stays null here.
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "current_position"));
        }
    }

    /** 中心位置リセットボタン押下 */
    public static class MapResetPos extends EventSet {

        /**
         * Params-only; content_type "map" with item_id "reset_pos".
         */
        public MapResetPos() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "reset_pos"));
        }
    }

    /** ストリートビューボタン押下 */
    public static class MapStreetView extends EventSet {

        /**
         * Params-only select_content event, distinct from InfoStreetView, which uses view_item and
         * a station code.
         */
        public MapStreetView() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "street_view"));
        }
    }

    /** いまどこ案内タップ */
    public static class OtherTouchTransit extends EventSet {

        /**
         * The only event shown here with content_type "other".
         */
        public OtherTouchTransit() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "other"));
            params.add(Pair.create("item_id", "touch_transit"));
        }
    }

    // ホーム駅 - 登録
    public static class RegistHomeStation extends EventSet {
        /**
         * Triple-only; action is spelled "regist" and must stay that way to match earlier records.
         */
        public RegistHomeStation(String name) {
            category = "home_station_setting";
            action = "regist";
            label = name;
        }
    }

    // 経路詳細画面 - 周辺スポット
    public static class ResultDetailAroundSpot extends EventSet {
        /**
         * Triple-only; SelvoNexNodeModalAroundSpot uses the same label under category
         * "rail_map_node_modal".
         */
        public ResultDetailAroundSpot() {
            category = "result_detail";
            action = "click";
            label = "around_spot";
        }
    }

    /** - 乗車方法ボタン押下： */
    public static class ResultDetailHowToRideTicket extends EventSet {

        /**
         * item_id "how_to_ride" here is the same string the HowToRide events use as their
         * content_type.
         */
        public ResultDetailHowToRideTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "how_to_ride"));
        }
    }

    /** 詳細画面 - スクリーンショットボタン押下： */
    public static class ResultDetailScreenShot extends EventSet {

        /**
         * Params-only; item_id "screen_shot" under content_type "result_detail".
         */
        public ResultDetailScreenShot() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "screen_shot"));
        }
    }

    /** 詳細画面 - 駅構内図押下： */
    public static class ResultDetailStationMap extends EventSet {
        /**
         * The params hold only the fixed item_id "station_map". The station code goes solely into
         * label, so it reaches analytics only through the triple.
         */
        public ResultDetailStationMap(String stationCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "station_map"));
            category = "result_detail";
            action = "station_map";
            label = stationCode;
        }
    }

    /** 駅交通案内ボタン押下： */
    public static class ResultDetailStopStations extends EventSet {
        /**
         * Same split as ResultDetailStationMap: the station code appears only in label, not in
         * params.
         */
        public ResultDetailStopStations(String stationCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "stop_stations"));
            category = "result_detail";
            action = "stop_stations";
            label = stationCode;
        }
    }

    // 経路詳細 - 表示オプションタップ
    public static class ResultDetailTapShowMore extends EventSet {
        /**
         * Params-only; ResultListTapShowMore uses the same item_id under content_type
         * "result_list".
         */
        public ResultDetailTapShowMore() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "tap_show_more"));
        }
    }

    // 経路詳細 - チケットアフィリタップ
    public static class ResultDetailTapTicket extends EventSet {
        /**
         * Params-only; same item_id "tap_ticket" as ResultListTapTicket and TicketListTapTicket,
         * told apart by content_type.
         */
        public ResultDetailTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }

    /** 一覧画面 - 日時変更押下： */
    public static class ResultListDateTime extends EventSet {

        /**
         * Params-only; content_type "result_list" with item_id "datetime".
         */
        public ResultListDateTime() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "datetime"));
        }
    }

    /** 一覧画面 - 再検索押下： */
    public static class ResultListRetry extends EventSet {

        /**
         * Params-only; item_id "retry" under content_type "result_list".
         */
        public ResultListRetry() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "retry"));
        }
    }

    /** 一覧画面 - ルート押下： */
    public static class ResultListSelect extends EventSet {

        /**
         * The tapped row index becomes item_id as text, for example 0 becomes "0". Numeric ids
         * therefore share the key with the fixed strings used by other result_list events.
         */
        public ResultListSelect(int position) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", String.valueOf(position)));
        }
    }

    // 経路一覧 - 表示オプションタップ
    public static class ResultListTapShowMore extends EventSet {
        /**
         * Params-only counterpart of ResultDetailTapShowMore for the list screen.
         */
        public ResultListTapShowMore() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "tap_show_more"));
        }
    }

    // 経路一覧 - チケットアフィリタップ
    public static class ResultListTapTicket extends EventSet {
        /**
         * Params-only counterpart of ResultDetailTapTicket for the list screen.
         */
        public ResultListTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }

    /** 検索 - リクエスト： */
    public static class Search extends EventSet {

        /**
         * The three arguments go into params in order. The date-time text is stored under the key
         * "travel_class", so anyone reading the data must look for it there.
         */
        public Search(String departure, String arrival, String datetime) {
            eventName = "search";
            params.add(Pair.create("origin", departure));
            params.add(Pair.create("destination", arrival));
            params.add(Pair.create("travel_class", datetime));
        }
    }

    /** 入力補完 - 削除押下： */
    public static class SearchHistoryDelete extends EventSet {

        /**
         * Params-only; content_type "search_history" with item_id "delete".
         */
        public SearchHistoryDelete() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "delete"));
        }
    }

    /** 入力補完 - 履歴削除取り消し押下： */
    public static class SearchHistoryDeleteUndo extends EventSet {

        /**
         * Params-only; item_id "undo", the reverse of SearchHistoryDelete.
         */
        public SearchHistoryDeleteUndo() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "undo"));
        }
    }

    /** 入力補完 - 検索履歴から選択押下： */
    public static class SearchHistorySelect extends EventSet {

        /**
         * Params-only; item_id "select" under content_type "search_history".
         */
        public SearchHistorySelect() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "select"));
        }
    }

    /** 入力補完 - データ更新押下： */
    public static class SearchHistoryUpdateData extends EventSet {

        /**
         * Params-only; item_id "update_data" under content_type "search_history".
         */
        public SearchHistoryUpdateData() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "update_data"));
        }
    }

    /** 一覧画面 - 停止時表示： */
    public static class SearchResultError extends EventSet {

        public SearchResultError() {
            // Uses event name view_search_results with only a search_term entry and no item_id;
            // "error" is one of three values alongside "offline" and "online".
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "error"));
        }
    }

    /** 一覧画面 - オフライン表示： */
    public static class SearchResultOffline extends EventSet {

        public SearchResultOffline() {
            // Same shape as SearchResultError with search_term "offline".
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "offline"));
        }
    }

    /** 一覧画面 - オンライン表示： */
    public static class SearchResultOnline extends EventSet {

        public SearchResultOnline() {
            // Same shape as SearchResultError with search_term "online".
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "online"));
        }
    }

    // 国選択 - 選択
    public static class SelectCountry extends EventSet {
        /**
         * Country selection after the first one; FirstSelectCountry uses "first_select" for the
         * initial case.
         */
        public SelectCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_select"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "select";
            label = name;
        }
    }

    /** 到着駅選択 */
    public static class SelvoNexArrival extends EventSet {

        /**
         * Differs from MainInputArrival only by content_type "rail_map" and item_id.
         */
        public SelvoNexArrival() {
            // Sets no triple, so category stays null as it does for the Main input events.
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "arrival"));
        }
    }

    /** 出発駅選択 */
    public static class SelvoNexDeparture extends EventSet {

        /**
         * Differs from MainInputDeparture only by content_type "rail_map" and item_id.
         */
        public SelvoNexDeparture() {
            // Sets no triple, like SelvoNexArrival.
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "departure"));
        }
    }

    // 路線・マップ - ホーム駅
    public static class SelvoNexHomeStation extends EventSet {
        /**
         * Triple-only; category "rail_map" with label "home_station".
         */
        public SelvoNexHomeStation() {
            category = "rail_map";
            action = "click";
            label = "home_station";
        }
    }

    /** 地図ボタン */
    public static class SelvoNexMap extends EventSet {

        /**
         * The params use only fixed strings, so every instance carries the same content_type and
         * item_id.
         */
        public SelvoNexMap(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "map"));
        }
    }

    // 路線・マップ_駅ピン_周辺ホテル
    public static class SelvoNexNodeModalAroundHotel extends EventSet {
        /**
         * One of four fixed-label node modal clicks that share category and action.
         */
        public SelvoNexNodeModalAroundHotel() {
            category = "rail_map_node_modal";
            action = "click";
            label = "around_hotel";
        }
    }

    // 路線・マップ_駅ピン_周辺マップ
    public static class SelvoNexNodeModalAroundMap extends EventSet {
        /**
         * Same label "around_map" as HotelDetailAroundMap and SpotDetailAroundMap, told apart by
         * category.
         */
        public SelvoNexNodeModalAroundMap() {
            category = "rail_map_node_modal";
            action = "click";
            label = "around_map";
        }
    }

    // 路線・マップ_駅ピン_周辺スポット
    public static class SelvoNexNodeModalAroundSpot extends EventSet {
        /**
         * Fixed-label node modal click; label "around_spot".
         */
        public SelvoNexNodeModalAroundSpot() {
            category = "rail_map_node_modal";
            action = "click";
            label = "around_spot";
        }
    }

    // 路線・マップ_駅ピン_マップ変更
    public static class SelvoNexNodeModalChangeMap extends EventSet {
        /**
         * Same label "change_map" as MainChangeMap, told apart by category "rail_map_node_modal".
         */
        public SelvoNexNodeModalChangeMap() {
            category = "rail_map_node_modal";
            action = "click";
            label = "change_map";
        }
    }

    // 	路線・マップ_駅ピン_上部ボタン
    public static class SelvoNexNodeModalTopButton extends EventSet {
        /**
         * The only node modal event whose label comes from the caller.
         */
        public SelvoNexNodeModalTopButton(String name) {
            category = "rail_map_node_modal";
            action = "click";
            label = name;
        }
    }

    // スポット詳細画面 - 周辺スポット地図からみる
    public static class SpotDetailAroundMap extends EventSet {
        /**
         * Triple-only; category "spot_detail" with label "around_map".
         */
        public SpotDetailAroundMap() {
            category = "spot_detail";
            action = "click";
            label = "around_map";
        }
    }

    // スポット詳細画面 - 周辺駅
    public static class SpotDetailAroundNode extends EventSet {
        /**
         * Triple-only; category "spot_detail" with label "around_node".
         */
        public SpotDetailAroundNode() {
            category = "spot_detail";
            action = "click";
            label = "around_node";
        }
    }

    // スポット詳細 - WEBサイトタップ
    public static class SpotDetailExternalLink extends EventSet {
        /**
         * Same external_link_click action as HotelDetailExternalLink, told apart by category
         * "spot_detail".
         */
        public SpotDetailExternalLink(String name) {
            category = "spot_detail";
            action = "external_link_click";
            label = name;
        }
    }

    /** スポット入力 - 入力上部 入力・周辺・履歴 */
    public static class SpotInputSelect extends EventSet {

        public SpotInputSelect(int type) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "spot_input"));
            // Declared without a value; the default branch assigns it on every remaining path,
            // which lets the compiler accept its use below.
            String id;
            // Only 3 and 4 map to their own ids. Any other int, such as 0, 5 or -1, falls to
            // "incremental".
            switch (type) {
                case 3:
                    // 周辺スポット選択
                    id = "around";
                    break;
                case 4:
                    // 履歴リスト選択
                    id = "history";
                    break;
                default:
                    id = "incremental";
                    break;
            }
            // Added after content_type, keeping the content_type then item_id order the other
            // select_content events use.
            params.add(Pair.create("item_id", id));
        }
    }

    /** チケット - 一覧表示： */
    public static class TicketListShow extends EventSet {

        /**
         * Sets content_type only, so params has a single entry and item_id is absent.
         */
        public TicketListShow() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
        }
    }

    /** チケット一覧 - カテゴリボタン押下： */
    public static class TicketListTapCategory extends EventSet {

        /**
         * Params-only; item_id "tap_category" under content_type "ticket_list".
         */
        public TicketListTapCategory() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
            params.add(Pair.create("item_id", "tap_category"));
        }
    }

    /** チケット一覧 - チケット押下： */
    public static class TicketListTapTicket extends EventSet {

        /**
         * Params-only; item_id "tap_ticket" under content_type "ticket_list".
         */
        public TicketListTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }

    // 国 - 更新
    public static class UpdateCountry extends EventSet {
        /**
         * Same two-shape pattern as the other country events, with "update" in both content_type
         * and action.
         */
        public UpdateCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_update"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "update";
            label = name;
        }
    }
}
