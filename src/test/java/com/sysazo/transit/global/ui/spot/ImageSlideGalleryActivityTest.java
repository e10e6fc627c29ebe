/*
 * Checks that tapping the second image of spot 10001 on SpotDetailActivity opens
 * ImageSlideGalleryActivity at that image. The intent the spot screen records is used to build the
 * gallery screen, so only its extras decide which image the gallery shows first.
 */
package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ImageSlideGalleryActivityTest {

    /** Tapping a spot's second image opens the gallery of its images at that image. */
    @Test
    public void spotImageOpensGalleryAtIt() {
        SpotDetailActivity spot = Robolectric.buildActivity(SpotDetailActivity.class,
                SpotDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "10001")).setup().get();
        // The gallery grid exists only after the spot's data has arrived from ServerApp, so the
        // test polls for it.
        assertTrue(Ui.waitFor(() -> spot.findViewById(R.id.gallery) != null));
        android.widget.GridView grid = spot.findViewById(R.id.gallery);
        assertEquals(2, grid.getAdapter().getCount());
        // The grid lies below the generated layout's fold, so its second row is made by its own adapter.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.overlayId).performClick();
        Intent gallery = shadowOf(spot).getNextStartedActivity();
        ImageSlideGalleryActivity a = Robolectric.buildActivity(ImageSlideGalleryActivity.class, gallery).setup().get();
        Object b = Ui.field(a, "binding");
        // The page counter is one-based and the pager index is zero-based, so the second of two
        // images reads "2/2" at index 1.
        assertEquals("2/2", ((TextView) Ui.field(b, "pageCount")).getText().toString());
        assertEquals(1, ((ViewPager) Ui.field(b, "viewPager")).getCurrentItem());
    }
}
