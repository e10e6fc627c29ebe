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

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SearchHistoryActivityTest {

    @Before
    public void setUp() {
        TransitResultActivityTest.prepare();
        TransitResultActivityTest.search("jp02", "jp07");
    }

    private static RecyclerView list(SearchHistoryActivity activity) {
        return activity.findViewById(R.id.recycler_search_history);
    }

    private static SearchHistoryActivity open(ActivityController<SearchHistoryActivity> controller) {
        SearchHistoryActivity activity = controller.setup().get();
        TransitResultActivityTest.await(() -> list(activity).getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.text_search_history_empty).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aSavedSearchIsListedAndRunsAgain() {
        SearchHistoryActivity activity = open(Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication())));
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_search_history_list).getVisibility());
        list(activity).getChildAt(0).performClick();
        Intent rerun = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TransitResultActivity.class.getName(), rerun.getComponent().getClassName());
        assertEquals("jp02", ((MultiLangNode) rerun.getParcelableExtra("ORIGIN")).nodeId());
        assertEquals("jp07", ((MultiLangNode) rerun.getParcelableExtra("DESTINATION")).nodeId());
        assertEquals(1, rerun.getIntExtra("TIME_TYPE", -1));
        assertEquals(LocalDateTime.of(2030, 5, 1, 9, 0), rerun.getSerializableExtra("DATE_TIME"));
    }

    @Test
    public void aSwipedSearchComesBackOnUndoAndIsDeletedOtherwise() {
        ActivityController<SearchHistoryActivity> controller = Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication()));
        SearchHistoryActivity activity = open(controller);
        activity.onItemSwiped(list(activity).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        assertEquals(0, list(activity).getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list(activity).getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        activity.onItemSwiped(list(activity).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        controller.pause().stop().destroy();
        SearchHistoryActivity again = open(Robolectric.buildActivity(SearchHistoryActivity.class,
                SearchHistoryActivity.createIntent(RuntimeEnvironment.getApplication())));
        assertEquals(0, list(again).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.text_search_history_empty).getVisibility());
    }
}
