package com.sysazo.transit.global.ui.transitdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.help.Ui;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.List;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TransitDetailActivityTest {

    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void detailsOfTheChosenRouteShowOneTabPerRouteAndItsSteps() {
        TransitResultActivityTest.prepare();
        TransitResultActivity result = TransitResultActivityTest.search("jp02", "jp07");
        RecyclerView list = result.findViewById(R.id.recycler_transit_result_list);
        list.getChildAt(0).performClick();
        TransitResultActivityTest.await(() -> shadowOf(result).peekNextStartedActivityForResult() != null);
        Intent detailIntent = shadowOf(result).getNextStartedActivityForResult().intent;
        TransitDetailActivity detail = Robolectric.buildActivity(TransitDetailActivity.class, detailIntent).setup().get();
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(list.getAdapter().getItemCount(), tabs.getTabCount());
        List<String> shown = new ArrayList<>();
        TransitResultActivityTest.await(() -> {
            shown.clear();
            texts(detail.getWindow().getDecorView(), shown);
            return shown.contains("Market");
        });
        // The first route: Red Line toward West Gate for 2 stops, change at Market, Blue Line toward North Hill.
        List<String> first = shown.subList(shown.indexOf("¥420"), shown.lastIndexOf("¥420"));
        assertEquals(Arrays.asList("09:00", "Red Line", "West Gate", "2 countFormat", "09:06", "09:13", "Market", "Blue Line", "North Hill", "2 countFormat", "09:18"),
                first.stream().filter(t -> t.matches("\\d\\d:\\d\\d|.*Line|West Gate|North Hill|Market|2 countFormat")).collect(Collectors.toList()));
    }

    /** A tap on a station of the route opens that station's screen, its names as the shared views. */
    @Test
    public void tappingAStationOfTheRouteOpensTheStation() {
        TransitResultActivityTest.prepare();
        TransitResultActivity result = TransitResultActivityTest.search("jp02", "jp07");
        ((RecyclerView) result.findViewById(R.id.recycler_transit_result_list)).getChildAt(0).performClick();
        TransitResultActivityTest.await(() -> shadowOf(result).peekNextStartedActivityForResult() != null);
        TransitDetailActivity detail = Robolectric.buildActivity(TransitDetailActivity.class,
                shadowOf(result).getNextStartedActivityForResult().intent).setup().get();
        TransitResultActivityTest.await(() -> Ui.text(detail, "Market") != null);
        View row = Ui.text(detail, "Market");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        TransitResultActivityTest.await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult station = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(StationDetailActivity.class.getName(), station.intent.getComponent().getClassName());
        assertEquals("jp03", station.intent.getStringExtra("NODE_ID"));
        assertEquals(5004, station.requestCode);
    }
}
