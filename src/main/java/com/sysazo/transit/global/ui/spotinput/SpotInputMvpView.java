/*
 * Callbacks the spot-input presenter uses to push lists to its screen: recent, suggested (nearby
 * plus saved), home, matched and autocomplete results, or an empty state when nothing matched.
 */
package com.sysazo.transit.global.ui.spotinput;

import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface SpotInputMvpView extends MvpView {

    void showRecentSpots(List<MultiLangNode> nodes);

    void showSuggestedSpots(List<MultiLangNode> nodes, List<MultiLangNode> savedNodes);

    /**
     * keyword is the text these autocomplete items were fetched for.
     */
    void showSearchResults(List<AutoCompleteSpot.Item> items, String keyword);

    void showHomeSpots(List<MultiLangNode> nodes);

    void showEmptyState();

    void showMatchedNodes(List<MultiLangNode> nodes);
}
