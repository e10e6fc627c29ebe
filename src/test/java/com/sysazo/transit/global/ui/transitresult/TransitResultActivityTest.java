package com.sysazo.transit.global.ui.transitresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;

import java.util.function.BooleanSupplier;

import app.util.PolicyAgreement;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TransitResultActivityTest {

    public static TransitResultActivity search(String from, String to) {
        TransitResultActivity activity = Robolectric.buildActivity(TransitResultActivity.class,
                TransitResultActivity.newIntent(RuntimeEnvironment.getApplication(),
                        node(from, from), node(to, to), 1, LocalDateTime.of(2030, 5, 1, 9, 0), false))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        await(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.layout_loading_error).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static MultiLangNode node(String id, String name) {
        return MultiLangNode.create(id, name, name, name, 0, 0, "station", "Asia/Tokyo");
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The "jp" area downloaded and selected, and the policy accepted, as a returning user has them. */
    public static void prepare() {
        Areas.install(RuntimeEnvironment.getApplication(), "jp");
        PolicyAgreement.acceptPolicy();
    }

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void searchBetweenLinesListsRoutesWithTransfer() {
        TransitResultActivity activity = Robolectric.buildActivity(TransitResultActivity.class,
                TransitResultActivity.newIntent(RuntimeEnvironment.getApplication(),
                        node("jp02", "Harbor"), node("jp07", "North Hill"), 1, LocalDateTime.of(2030, 5, 1, 9, 0), false))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        for (int id : new int[]{R.id.text_transit_result_item_sg_time, R.id.text_transit_result_item_total_time, R.id.text_transit_result_item_changes, R.id.text_transit_result_item_fare}) {
            System.out.println("ROW " + ((android.widget.TextView) row.findViewById(id)).getText());
        }
        System.out.println("COUNT " + list.getAdapter().getItemCount() + " fareBtn " + activity.findViewById(R.id.text_transit_result_about_fare).getVisibility());
    }
}
