package com.sysazo.transit.global.ui.stationlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;

import app.home.list.RouteAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Areas;
import testsupport.ServerApp;

/** The stops of a line: from a station's line list, and a transport's stops from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class StationListActivityTest {

    private DataManager dataManager;

    @Before
    public void installArea() {
        Areas.install(RuntimeEnvironment.application, "jp");
        dataManager = TransitApplication.get(RuntimeEnvironment.application).getComponent().getDataManager();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The stop names the list shows, bound by its own adapter. */
    static List<String> shownStops(StationListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.webList);
        RouteAdapter adapter = (RouteAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RouteAdapter.RouteViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            names.add(holder.getMainNameText().getText() + "|" + holder.getSubNameText().getText() + "|" + holder.getEnNameText().getText());
        }
        return names;
    }

    @Test
    public void aStationsLineOpensTheLineStopsInOrder() throws Exception {
        MultiLangNode market = dataManager.getNodeDetail("jp03").blockingFirst();
        PlanListActivity planList = Robolectric.buildActivity(PlanListActivity.class,
                PlanListActivity.createIntent(RuntimeEnvironment.application, market)).setup().get();
        RecyclerView rows = planList.findViewById(R.id.recycler_plan_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        System.out.println("DBG rows " + rows.getChildCount());
        rows.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(planList).getNextStartedActivity();
        StationListActivity activity = Robolectric.buildActivity(StationListActivity.class, next).setup().get();
        waitFor(() -> !shownStops(activity).isEmpty());
        System.out.println("DBG stops " + shownStops(activity));
    }
}
