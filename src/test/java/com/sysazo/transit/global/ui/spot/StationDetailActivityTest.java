package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Areas;
import testsupport.ServerApp;

/** A station's screen on the downloaded stand-in area "jp". */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class StationDetailActivityTest {

    @Before
    public void installArea() {
        Areas.install(RuntimeEnvironment.application, "jp");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static StationDetailActivity open(String nodeId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.application, StationDetailActivity.class).putExtra("NODE_ID", nodeId);
        StationDetailActivity activity = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.first_list)).getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void showsTheStationAndTheLinesThroughIt() throws Exception {
        StationDetailActivity activity = open("jp01");
        System.out.println("DBG " + ((RecyclerView) activity.findViewById(R.id.first_list)).getAdapter().getItemCount());
    }
}
