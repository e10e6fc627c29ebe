/*
 * Tests of the spot input screen: searching by typed text, stations from a past search offered
 * before any typing, and the home-station rows. find searches a view tree breadth-first, titles
 * reads the visible row titles, and pick clicks a titled row and reads "RESULT_NODE" under result
 * code 2001. Each test first calls TransitResultActivityTest.prepare, and uses its await to poll
 * for asynchronous results.
 */
package com.sysazo.transit.global.ui.spotinput;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.help.Ui;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SpotInputActivityTest {

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (type.isInstance(v)) return (T) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads only the children that are currently laid out, not the whole adapter. Rows that are
     * not three-line rows are entered as "-" so that each index still matches getChildAt.
     */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            out.add(h instanceof app.home.list.ItemListAdapter.ThreeLineHolder
                    ? ((app.home.list.ItemListAdapter.ThreeLineHolder) h).getTitleView().getText().toString() : "-");
        }
        return out;
    }

    private static SpotInputActivity open() {
        return Robolectric.buildActivity(SpotInputActivity.class,
                SpotInputActivity.createIntent(RuntimeEnvironment.getApplication(), new TextView(RuntimeEnvironment.getApplication()), null, true))
                .setup().get();
    }

    private static MultiLangNode pick(SpotInputActivity activity, RecyclerView list, String title) {
        // indexOf is only safe after await has seen the title, which is why every caller polls for
        // it first.
        list.getChildAt(titles(list).indexOf(title)).performClick();
        assertEquals(2001, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra("RESULT_NODE");
    }

    @Test
    public void stationsAndSpotsFoundByNameAreReturnedAsTheResultNode() {
        TransitResultActivityTest.prepare();
        SpotInputActivity activity = open();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // The typed text "Mark" must match both a station, listed here under its Japanese name,
        // and the spot Fish Market Hall.
        find(activity.getWindow().getDecorView(), EditText.class).setText("Mark");
        TransitResultActivityTest.await(() -> titles(list).contains("市場") && titles(list).contains("Fish Market Hall"));
        assertEquals("jp03", pick(activity, list, "市場").nodeId());

        // A new instance is needed because the first one has already finished with its result.
        SpotInputActivity again = open();
        RecyclerView list2 = find(again.getWindow().getDecorView(), RecyclerView.class);
        find(again.getWindow().getDecorView(), EditText.class).setText("Mark");
        TransitResultActivityTest.await(() -> titles(list2).contains("Fish Market Hall"));
        MultiLangNode spot = pick(again, list2, "Fish Market Hall");
        // A spot node must carry its spot code and time zone, not just a name.
        assertEquals("10002", spot.spotCode());
        assertEquals("Asia/Tokyo", spot.timezoneId());
    }

    @Test
    public void theStationsOfAPastSearchAreOfferedBeforeTyping() {
        TransitResultActivityTest.prepare();
        // The search jp02 → jp07 puts both stations in the search history, so they appear before
        // any text is typed.
        TransitResultActivityTest.search("jp02", "jp07");
        SpotInputActivity activity = open();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        TransitResultActivityTest.await(() -> titles(list).contains("港") && titles(list).contains("北丘"));
        assertEquals("jp07", pick(activity, list, "北丘").nodeId());
    }

    /** With no home station set, its row opens a second search that picks the home station. */
    @Test
    public void theEmptyHomeRowOpensTheSearchForTheHomeStation() {
        TransitResultActivityTest.prepare();
        SpotInputActivity activity = open();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // A one-element array lets the lambda hand the found row out of the await loop.
        View[] empty = new View[1];
        TransitResultActivityTest.await(() -> {
            // The visible rows are scanned on every poll, because the empty-home row appears only
            // after the list has loaded.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof app.home.list.ItemListAdapter.EmptyTextHolder) empty[0] = list.getChildAt(i);
            }
            return empty[0] != null;
        });
        empty[0].performClick();
        ShadowActivity.IntentForResult home = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SpotInputActivity.class.getName(), home.intent.getComponent().getClassName());
        // The second search must be started for a result with request code 3001.
        assertEquals(3001, home.requestCode);
    }

    @Test
    public void theHomeRowsChangeEntryOpensTheSearchForANewHomeStation() {
        TransitResultActivityTest.prepare();
        // blockingFirst waits for the save to finish, so the home station exists before the screen
        // opens.
        TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager().saveHomeNode("jp02").blockingFirst();
        SpotInputActivity activity = open();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // The home station loads beside the first search; the next search (as a new text) shows its row.
        TransitResultActivityTest.await(() -> Ui.field(activity, "homeSettingNode") != null);
        EditText input = find(activity.getWindow().getDecorView(), EditText.class);
        // Typing a letter and then clearing it changes the text twice, which starts a new search
        // for an empty query.
        input.setText("a");
        input.setText("");
        View[] setting = new View[1];
        TransitResultActivityTest.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only a shown center icon counts, so rows where the icon exists but is hidden are
                // skipped.
                View icon = list.getChildAt(i).findViewById(R.id.list_row_center_icon);
                if (icon != null && icon.isShown()) setting[0] = icon;
            }
            return setting[0] != null;
        });
        setting[0].performClick();
        ListView entries = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // The first entry of the popup menu is chosen, and it must open the same home-station
        // search as the empty row.
        entries.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult home = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SpotInputActivity.class.getName(), home.intent.getComponent().getClassName());
        assertEquals(3001, home.requestCode);
    }
}
