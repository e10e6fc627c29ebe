/*
 * Robolectric tests for the app's start flow. They cover the walk-through's terms checkbox and
 * start button, the updated policy screen that MaintenanceActivity opens when the stored agreed
 * version is older, and the force-update dialog driven by a remote config value. Tests read and
 * write the default shared preferences directly, and clearRemoteConfig resets the remote
 * force-update value after each test. forceUpdateShownFor resets the version checker's static
 * holder, publishes a remote version, and waits for the update notice. It then builds the
 * walk-through and reports whether that screen's force_update dialog is showing.
 */
package com.sysazo.transit.global.ui.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.service.VersionCheckService;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.maintenance.MaintenanceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppVersionChecker;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WalkThroughActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default preferences of the test application, where the agreement flags checked below are
     * stored.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void clearRemoteConfig() {
        // Publishing and activating an empty value after each test keeps a forced version from
        // reaching the next test.
        FirebaseRemoteConfig.getInstance().publish("force_update_version_android", "");
        FirebaseRemoteConfig.getInstance().activate();
    }

    @Test
    public void acceptingTermsOpensFirstAreaSelection() {
        // Starting the walk-through starts VersionCheckService and opens no activity.
        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        // The walk-through checks versions in the background and is not sent to the policy screen.
        assertEquals(VersionCheckService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The start button is enabled only once the agree box is checked.
        assertFalse(activity.binding.startButton.isEnabled());
        activity.binding.agreeCheckBox.setChecked(true);
        assertTrue(activity.binding.startButton.isEnabled());
        activity.binding.startButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AreaSelectActivity.class.getName(), next.getComponent().getClassName());
        // ACTIVITY_TYPE must be 10; the 0 default would reveal a missing extra.
        assertEquals(10, next.getIntExtra("ACTIVITY_TYPE", 0));
        assertTrue(activity.isFinishing());
        // Accepting stores both the privacy flag and the agreed version 20231003.
        assertTrue(prefs.getBoolean("PRIVACY_AND_TERMS", false));
        assertEquals(20231003, prefs.getInt("AGREED_POLICY_AND_TERM_VERSION", 0));
    }

    @Test
    public void olderAgreedPolicyOpensPolicyScreenUntilAccepted() {
        // commit writes the older version synchronously, before MaintenanceActivity reads it.
        prefs.edit().putInt("AGREED_POLICY_AND_TERM_VERSION", 20200101).commit();
        MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpdatedPolicyAndTermActivity.class.getName(), next.getComponent().getClassName());

        UpdatedPolicyAndTermActivity policy = Robolectric.buildActivity(UpdatedPolicyAndTermActivity.class, next)
                .setup().get();
        // The policy screen does not open itself again, and back does not leave it.
        assertNull(shadowOf(policy).getNextStartedActivity());
        // Back is swallowed, so the screen is still not finishing afterwards.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
        ((CheckBox) policy.findViewById(R.id.check_box)).setChecked(true);
        // With the box checked, the action button finishes the screen and stores the current
        // version.
        policy.findViewById(R.id.action_button).performClick();
        assertTrue(policy.isFinishing());
        assertEquals(20231003, prefs.getInt("AGREED_POLICY_AND_TERM_VERSION", 0));

        // Now that the stored version is current, a fresh MaintenanceActivity opens nothing.
        MaintenanceActivity again = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Dialog found by the latest forceUpdateShownFor call, kept so the test can press its button.
     */
    private DialogFragment forceUpdate;

    /**
     * Returns true only if a fragment tagged force_update exists and its dialog is showing.
     */
    private boolean forceUpdateShownFor(String remoteVersion) throws Exception {
        // A fresh process: the gate's preference holder is made once per process, by the app's start.
        java.lang.reflect.Field holder = AppVersionChecker.class.getDeclaredField("configStore");
        holder.setAccessible(true);
        // Clearing the static configStore field before init makes init build a new holder, so
        // earlier calls leave no state behind.
        holder.set(null, null);
        AppVersionChecker.init(app);
        // The remote version is published only after init has run.
        FirebaseRemoteConfig.getInstance().publish("force_update_version_android", remoteVersion);
        // As the main screen does: the fetch answers on the main thread.
        Object[] notice = new Object[1];
        TransitApplication.get(app).getComponent().getTransitDataRepository().fetchUpdateNotice()
                .subscribe(n -> notice[0] = n);
        // Up to 300 rounds of a looper idle and a 10 ms sleep; if the notice never arrives,
        // assertNotNull fails.
        for (int i = 0; i < 300 && notice[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(notice[0]);
        // The walk-through is built only after the notice has arrived; the idle after it lets the
        // dialog fragment be added.
        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("force_update");
        forceUpdate = dialog;
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** A newer version forces the update; its button opens the store page and the dialog stays in the way. */
    @Test
    public void newerRemoteVersionForcesUpdate() throws Exception {
        assertTrue(forceUpdateShownFor("2.45.2"));
        ((android.app.AlertDialog) forceUpdate.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button was clicked just above; idling lets the store intent be started and
        // recorded.
        ShadowLooper.idleMainLooper();
        // The store intent targets the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(forceUpdate.requireActivity()).getNextStartedActivity().getDataString());
        // The dialog is still showing after the click, so it keeps blocking the screen.
        assertTrue(forceUpdate.getDialog().isShowing());
    }

    @Test
    public void sameOrOlderOrMalformedRemoteVersionDoesNotForceUpdate() throws Exception {
        // Each call resets the checker first, so the three versions do not affect one another.
        assertFalse(forceUpdateShownFor("2.45.1"));
        assertFalse(forceUpdateShownFor("2.40.0"));
        assertFalse(forceUpdateShownFor("3.0"));
    }
}
