/*
 * Base for the app's activities. It builds a per-activity Dagger component on top of the
 * application component when first asked, and locks the screen to portrait in onCreate. It pairs
 * TreasureDataUtil session calls with onStart and onStop. On each resume it either opens the
 * policy-agreement screen or shows a force-update dialog.
 */
package com.sysazo.transit.global.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.injection.component.ActivityComponent;
import com.sysazo.transit.global.injection.component.DaggerActivityComponent;
import com.sysazo.transit.global.ui.dialog.ForceUpdateDialog;
import com.sysazo.transit.global.ui.launcher.LauncherActivity;
import com.sysazo.transit.global.ui.walkthrough.UpdatedPolicyAndTermActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.util.TreasureDataUtil;
import com.sysazo.transit.global.util.WalkThroughUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.util.AppVersionChecker;
import icepick.State;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Built on the first call to getActivityComponent and then reused for the life of this
     * activity instance.
     */
    private ActivityComponent activityComponent;

    private ForceUpdateDialog forceUpdateDialog;

    /**
     * Kept across recreation by BaseActivity$$Icepick; it is 0 until something assigns it.
     */
    @State
    long mActivityId;

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            DaggerActivityComponent.Builder builder = DaggerActivityComponent.newBuilder();
            builder.setApplicationComponent(TransitApplication.get(this).getComponent());
            activityComponent = builder.build();
        }
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform can throw IllegalStateException here, and catching it lets the activity
        // keep its current orientation instead of crashing.
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException ise) {
            // the orientation cannot be fixed for this activity
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The agreement check runs first, so a resume that opens the policy screen shows no update
        // dialog. The three excluded screens are skipped so the policy screen never relaunches
        // itself and the launcher and walkthrough are not interrupted.
        if (!(this instanceof LauncherActivity)
                && !(this instanceof WalkThroughActivity)
                && !(this instanceof UpdatedPolicyAndTermActivity)
                && WalkThroughUtil.INSTANCE.needsAgreement()) {
            startActivity(UpdatedPolicyAndTermActivity.createIntent(this));
        } else if (AppVersionChecker.isForceUpdateRequired()) {
            // One dialog instance is reused across resumes. It is shown again on a resume while an
            // update is required, unless it is still showing.
            if (forceUpdateDialog == null) {
                forceUpdateDialog = new ForceUpdateDialog();
            }
            if (!forceUpdateDialog.isAdded()) {
                forceUpdateDialog.show(getSupportFragmentManager(), "force_update");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with endSession in onStop, so one session spans each period from start to stop.
        TreasureDataUtil.startSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TreasureDataUtil.endSession(this);
    }
}
