/*
 * Callbacks the presenter uses to hand built rows to the screen and to open the spot map or
 * station list for a tapped row.
 */
package app.transit.result;

import android.view.View;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.MultiLangNode;

import base.BaseView;
import app.home.list.TransitDetailAdapter;

import java.util.List;

interface TransitDetailView extends BaseView {

    void showContents(Pair<List<String>, List<TransitDetailAdapter.DetailItem>> contents);

    void openSpotMap(View view, MultiLangNode node);

    void openStationList(View view, TransitDetailAdapter.DetailItem item);

}
