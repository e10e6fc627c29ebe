/*
 * Checks the search history screen under Robolectric. setUp uses TransitResultActivityTest's
 * helpers to run two searches, so the history holds two rows, one from jp02 and one from jp07. The
 * open helper sets up a controller's screen and waits until the list has rows or the empty text
 * shows. row finds a bound row by its start station, through the ScheduleItem each row view
 * carries as its tag. One test reruns a saved search and checks the extras it sends to the result
 * screen; the other swipes a row away, undoes it, then swipes again and reopens the screen to
 * confirm the deletion was kept.
 */
package com.sysazo.transit.global.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;

import app.home.list.ScheduleListAdapter;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SearchHistoryActivityTest {

    @Before
    public void setUp() {
        TransitResultActivityTest.prepare();
        // Row 1 arrives by 09:00, row 2 departs at 09:00: neither time type equals its row id.
        TransitResultActivityTest.search("jp02", "jp07", 0);
        TransitResultActivityTest.search("jp07", "jp02", 1);
    }

    /** The row of the search from the given station. */
    private static RecyclerView.ViewHolder row(SearchHistoryActivity activity, String from) {
        // Only child views are searched, so the row must be bound; if none matches, an
        // AssertionError naming the station is thrown.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            View v = list(activity).getChildAt(i);
            if (((ScheduleListAdapter.ScheduleItem) v.getTag()).getFromNode().nodeId().equals(from)) return list(activity).getChildViewHolder(v);
        }
        throw new AssertionError(from);
    }

    private static RecyclerView list(SearchHistoryActivity activity) {
        return activity.findViewById(R.id.recycler_search_history);
    }

    private static SearchHistoryActivity open(ActivityController<SearchHistoryActivity> controller) {
        SearchHistoryActivity activity = controller.setup().get();
        TransitResultActivityTest.await(() -> list(activity).getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.text_search_history_empty).getVisibility() == View.VISIBLE);
        // One more idle runs work posted by the load before the checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aSavedSearchIsListedAndRunsAgain() {
        SearchHistoryActivity activity = open(Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication())));
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_search_history_list).getVisibility());
        ScheduleListAdapter.ScheduleViewHolder arriving = (ScheduleListAdapter.ScheduleViewHolder) row(activity, "jp02");
        // The search from jp02 was saved with time type 0, and its title starts with the arrival
        // label.
        assertTrue(arriving.getBinding().titleText.getText().toString().startsWith("arrivalLabel"));
        arriving.itemView.performClick();
        // The row reruns the search for a result, passing start, goal, time type and time as
        // extras.
        Intent rerun = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TransitResultActivity.class.getName(), rerun.getComponent().getClassName());
        assertEquals("jp02", ((MultiLangNode) rerun.getParcelableExtra("ORIGIN")).nodeId());
        assertEquals("jp07", ((MultiLangNode) rerun.getParcelableExtra("DESTINATION")).nodeId());
        assertEquals(0, rerun.getIntExtra("TIME_TYPE", -1));
        assertEquals(LocalDateTime.of(2030, 5, 1, 9, 0), rerun.getSerializableExtra("DATE_TIME"));
    }

    @Test
    public void aSwipedSearchComesBackOnUndoAndIsDeletedOtherwise() {
        ActivityController<SearchHistoryActivity> controller = Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication()));
        SearchHistoryActivity activity = open(controller);
        // The swipe removes the row from the adapter at once, while a snackbar offers undo.
        activity.onItemSwiped(row(activity, "jp07"), ItemTouchHelper.LEFT, 0);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list(activity).getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        activity.onItemSwiped(row(activity, "jp07"), ItemTouchHelper.LEFT, 0);
        // Swiping again and then destroying the screen without undo must make the deletion stick;
        // the new screen reads the history again.
        controller.pause().stop().destroy();
        SearchHistoryActivity again = open(Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication())));
        assertEquals(1, list(again).getAdapter().getItemCount());
        // row throws if the search is missing, so this call is itself the check.
        row(again, "jp02"); // the other search stays
    }
}
