/*
 * Tests the area information screen with the test server app. The first test stores terms
 * acceptance in the default preferences, finds the jp row in the list and clicks it. That click
 * must start an ACTION_VIEW intent for the area's how-to page on the test server. The second test
 * leaves terms unaccepted and expects the screen to start the walkthrough and finish.
 */
package com.sysazo.transit.global.ui.areainformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.list.StationListAdapter.StationItem;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AreaInformationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void areaRowOpensItsHowToPage() {
        // commit writes the flag at once, before the activity is set up.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_AND_TERMS", true).commit();
        AreaInformationActivity activity = Robolectric.buildActivity(AreaInformationActivity.class).setup().get();
        RecyclerView list = activity.binding.list;
        RecyclerView.Adapter adapter = list.getAdapter();
        View jp = null;
        // Scans rows of view type 2 and stops at the first whose station code is jp.
        for (int i = 0; i < adapter.getItemCount() && jp == null; i++) {
            if (adapter.getItemViewType(i) == 2) {
                // A fresh holder is built and bound for each row, so the StationItem in its tag
                // can be read whether or not the list has laid that row out.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 2);
                adapter.bindViewHolder(holder, i);
                if ("jp".equals(((StationItem) holder.itemView.getTag()).getStation().getCode())) {
                    jp = holder.itemView;
                }
            }
        }
        jp.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The address is built from the live server's host and port plus /howto/jp.html.
        assertEquals("http://" + ServerApp.server().hostAndPort() + "/howto/jp.html", page.getDataString());
    }

    @Test
    public void termsNotAcceptedGoesToWalkThrough() {
        // With no terms flag stored, setup alone leads away from the screen.
        AreaInformationActivity activity = Robolectric.buildActivity(AreaInformationActivity.class).setup().get();
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started intent into a list of class names, so the check does not depend on
        // the order of starts.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        org.junit.Assert.assertTrue(started.toString(), started.contains(WalkThroughActivity.class.getName()));
        // The screen must also finish itself.
        org.junit.Assert.assertTrue(activity.isFinishing());
    }
}
