/*
 * Callbacks the node search presenter uses to push results to the screen, always on the main
 * thread after a repository lookup. showLoadingComplete marks a typed search with no node matches.
 */
package app.transit.nodesearch;

import java.util.List;

import app.util.Analytics;

import base.BaseView;

import com.sysazo.transit.global.data.model.MultiLangNode;

/**
 * ノード検索画面のView.
 */
public interface NodeSearchView extends BaseView {

    /**
     * Receives the advertising ID, the event, the selected area and the extra parameter.
     */
    void trackSearch(String userId, Analytics.AnalyticsEvent queryType, String country, String query);

    /**
     * The first list is node homes (empty when there is no location), and the second comes from
     * the ticket lookup.
     */
    void showNodeHomeLists(List<MultiLangNode> nodeHomeList, List<?> favorites);

    void showFavoriteList(List<?> nodes);

    void showNodeList(List<MultiLangNode> nodeHomeList);

    void showSuggestions(List<MultiLangNode> suggestions);

    void showSearchMatches(List<?> nodes, String query);

    void showLoadingComplete();
}
