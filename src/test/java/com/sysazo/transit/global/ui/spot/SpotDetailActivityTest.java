package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sysazo.transit.global.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.sysazo.transit.global.ui.help.Ui;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SpotDetailActivityTest {

    @Test
    public void showsSpotTextsFromServer() {
        SpotDetailActivity a = Robolectric.buildActivity(SpotDetailActivity.class,
                SpotDetailActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "10001")).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.text(a, "A small castle ruin") != null));
        assertTrue(Ui.text(a, "Stub Spot Guide") != null);
        assertTrue(Ui.text(a, "1-1 Castle Road") != null);
    }
}
