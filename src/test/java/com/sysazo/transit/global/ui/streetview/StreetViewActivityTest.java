/*
 * Checks that the street view screen, opened for a spot, places its panorama on the point that one
 * nearestRoads request yields. It also checks that the not-available text is hidden and the spot
 * name is shown. The position helper reads the custom view's private panorama field by reflection,
 * and the test waits with TransitResultActivityTest.await until a location is set and the progress
 * layout is gone.
 */
package com.sysazo.transit.global.ui.streetview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;
import com.sysazo.transit.global.ui.widget.MyStreetViewPanoramaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.util.PolicyAgreement;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class StreetViewActivityTest {

    /**
     * Returns null while the panorama or its location is unset, so it can be polled. A missing
     * field becomes an AssertionError that fails the test.
     */
    static LatLng position(MyStreetViewPanoramaView view) {
        try {
            Field f = MyStreetViewPanoramaView.class.getDeclaredField("panorama");
            f.setAccessible(true);
            StreetViewPanorama panorama = (StreetViewPanorama) f.get(view);
            return panorama == null || panorama.getLocation() == null ? null : panorama.getLocation().position;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePanoramaOpensAtTheNearestRoadPoint() {
        PolicyAgreement.acceptPolicy();
        // West of West Gate (35.6850, 139.6900), the end of the Red Line: its nearest line point is that station.
        MultiLangNode spot = MultiLangNode.create("S1", "Riverside", "川辺", 502_848_000L, 128_466_000L, "spot", "Asia/Tokyo");
        StreetViewActivity activity = Robolectric.buildActivity(StreetViewActivity.class,
                StreetViewActivity.createIntent(RuntimeEnvironment.getApplication(), spot)).setup().get();
        MyStreetViewPanoramaView panorama = activity.findViewById(R.id.street_view);
        // Waits for both the location and the hidden progress layout, so the checks below see the
        // screen's finished state.
        TransitResultActivityTest.await(() -> position(panorama) != null
                && activity.findViewById(R.id.layout_street_view_dialog_progress).getVisibility() == View.GONE);
        // Both coordinates are compared within 1e-6 against the West Gate point named in the
        // comment above.
        assertEquals(35.6850, position(panorama).latitude, 1e-6);
        assertEquals(139.6900, position(panorama).longitude, 1e-6);
        assertEquals(View.GONE, activity.findViewById(R.id.text_street_view_not_available).getVisibility());
        assertEquals("Riverside", ((TextView) activity.findViewById(R.id.text_street_view_spot_name_main)).getText().toString());
        // Exactly one nearestRoads request is expected for opening this one spot.
        assertEquals(1, ServerApp.server().requests().stream().filter(r -> r.contains("nearestRoads")).count());
    }
}
