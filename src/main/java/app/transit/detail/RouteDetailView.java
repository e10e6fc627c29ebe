/*
 * Lists the screen operations RouteDetailFragment implements, on top of BaseView: filling the node
 * strip, sections and activity list, and opening maps, station lists, URLs and feedback. Several
 * methods receive the tapped view so the implementation can find views for transitions.
 */
package app.transit.detail;

import android.view.View;

import androidx.core.util.Pair;

import app.home.list.TransitDetailAdapter;
import base.BaseView;
import app.util.Analytics;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.TransitResult;

import java.util.List;

interface RouteDetailView extends BaseView {
	void shareRoute(String source, String destination);
	
	void setNodeList(List nodes);
	
	void openRouteMap(View view, TransitDetailAdapter.DetailItem item);
	
	void notifyExternalInfo(TransitResult.ExternalNodeInfo info, Analytics.AnalyticsEvent event);
	
	void openUrl(String url);
	
	/**
	 * shouldClose only decides whether the placeholder "dummy_id" node opens the spot map or is
	 * ignored.
	 */
	void onNodeClick(View view, MultiLangNode node, boolean shouldClose);
	
	void showKlookActivities(List activities, NTLocation location);
	
	/**
	 * first and second carry the two lists given to the section adapter's setData.
	 */
	void updateSections(Pair pair);
	
	void openStationList(View view, TransitDetailAdapter.DetailItem item);
}
