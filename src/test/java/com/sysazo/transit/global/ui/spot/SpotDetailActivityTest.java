/*
 * Tests of the spot detail screen for spot 10001, served by ServerApp. The first test waits for
 * the texts to load and then recreates the activity through the same ActivityController, as a
 * rotation does. The second installs the area "jp" so that a nearest station can be found. It
 * checks that clicking the header finishes with code 5001 and that the node returned under
 * "NEARBY_NODE" is the one shown.
 */
package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import android.view.View;

import com.sysazo.transit.global.data.model.MultiLangNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sysazo.transit.global.ui.help.Ui;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SpotDetailActivityTest {

    /** The spot's texts come from the server and stay when the screen is recreated, as on turning the device. */
    @Test
    public void showsSpotTextsFromServer() {
        ActivityController<SpotDetailActivity> controller = Robolectric.buildActivity(SpotDetailActivity.class,
                SpotDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "10001")).setup();
        SpotDetailActivity a = controller.get();
        assertTrue(Ui.waitFor(() -> Ui.text(a, "A small castle ruin") != null));
        assertTrue(Ui.text(a, "Stub Spot Guide") != null);
        assertTrue(Ui.text(a, "1-1 Castle Road") != null);
        // Recreation destroys the instance and builds a new one. The text is checked without
        // waiting, so it must be there as soon as the new instance is set up.
        SpotDetailActivity turned = controller.recreate().get();
        assertTrue(Ui.text(turned, "A small castle ruin") != null);
    }

    /** With the area installed the nearest station shows; picking it ends the screen with 5001 and the node. */
    @Test
    public void nearbyStationReturnsResult5001() {
        // Without the area's data no nearest station can be found, and the header only gets its
        // click listener once one is.
        Areas.install(RuntimeEnvironment.getApplication(), "jp");
        SpotDetailActivity a = Robolectric.buildActivity(SpotDetailActivity.class,
                SpotDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "10001")).setup().get();
        View near = Ui.field(Ui.field(a, "binding"), "headerLayout");
        assertTrue(Ui.waitFor(() -> near.hasOnClickListeners()));
        near.performClick();
        assertEquals(5001, shadowOf(a).getResultCode());
        MultiLangNode node = shadowOf(a).getResultIntent().getParcelableExtra("NEARBY_NODE");
        // The returned node's name must equal the summary text, which ties the returned station to
        // the one on screen.
        assertEquals(((TextView) Ui.field(Ui.field(a, "binding"), "summaryView")).getText().toString(), node.mainName());
    }
}
