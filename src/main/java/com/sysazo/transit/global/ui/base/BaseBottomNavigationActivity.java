/*
 * Adds a bottom navigation bar whose tabs switch between the main, flight, area-select and help
 * screens. Each switch starts the target activity with no transition animation and then finishes
 * this one, so tab screens replace each other instead of stacking. setupBottomNavigation must run
 * first to find the bar. addNewBadge then attaches a hidden label to the first tab, and whether
 * that label is visible at switch time is passed on to the next screen.
 */
package com.sysazo.transit.global.ui.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.flight.FlightActivity;
import com.sysazo.transit.global.ui.help.HelpActivity;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.widget.BottomNavigationViewHelper;
import com.sysazo.transit.global.util.ViewUtil;

public class BaseBottomNavigationActivity extends BaseActivity {

    private BottomNavigationView bottomNavigationView;
    /**
     * Null until addNewBadge runs; each start method treats null the same as a hidden badge.
     */
    protected TextView newBadge;
    /**
     * Set when a switch begins and never cleared, since the activity finishes right after; it
     * blocks a second tap from launching another screen.
     */
    private boolean navigating = false;

    private void startFlightActivity() {
        startActivity(FlightActivity.createIntent(this, newBadge != null
                && newBadge.getVisibility() == View.VISIBLE));
        overridePendingTransition(0, 0);
        finish();
    }

    private void startHelpActivity() {
        startActivity(HelpActivity.createIntent(this, newBadge != null
                && newBadge.getVisibility() == View.VISIBLE));
        overridePendingTransition(0, 0);
        finish();
    }

    private void startMainActivity() {
        startActivity(MainActivity.createIntent(this, "", true));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Protected, unlike the other start methods, so subclasses can open area selection directly.
     */
    protected void startAreaSelectActivity() {
        startActivity(AreaSelectActivity.createIntentWithBadge(this,
                11, newBadge != null && newBadge.getVisibility() == View.VISIBLE));
        overridePendingTransition(0, 0);
        finish();
    }

    public void addNewBadge() {
        // Reaches the first tab's item view through the menu view, so bottomNavigationView must
        // already have been set by setupBottomNavigation.
        FrameLayout itemView = ((BottomNavigationItemView) ((BottomNavigationMenuView) bottomNavigationView.getChildAt(0)).getChildAt(0));
        newBadge = new TextView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the badge to the right edge of the tab, 6 dp below its top, with 10 sp text and
        // padding of 8 dp horizontally and 2 dp vertically.
        params.gravity = Gravity.RIGHT;
        params.topMargin = ViewUtil.dpToPx(6);
        newBadge.setLayoutParams(params);
        newBadge.setText(R.string.common_new);
        newBadge.setTextSize(10);
        newBadge.setTextColor(ContextCompat.getColor(this, R.color.primary));
        newBadge.setBackgroundColor(ContextCompat.getColor(this, R.color.accent_second));
        newBadge.setPadding(ViewUtil.dpToPx(8), ViewUtil.dpToPx(2), ViewUtil.dpToPx(8), ViewUtil.dpToPx(2));
        itemView.addView(newBadge);
        // Starts hidden, so the forwarded badge flag stays false until a caller makes it visible.
        newBadge.setVisibility(View.GONE);
    }

    public void setupBottomNavigation(int startSelectedItemId) {
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // A layout without the bar leaves the field null, and setBottomNavigationVisible then does
        // nothing.
        if (bottomNavigationView == null) {
            return;
        }

        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);

        // Selecting the starting item before the listener is attached keeps this initial selection
        // from triggering navigation.
        bottomNavigationView.setSelectedItemId(startSelectedItemId);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (navigating) {
                return false;
            }
            // Tapping the current tab does nothing, and returning false leaves the selection
            // unchanged.
            if (item.getItemId() == startSelectedItemId) {
                return false;
            }
            switch (item.getItemId()) {
                case R.id.bottom_navigation_item_main:
                    navigating = true;
                    startMainActivity();
                    return true;
                case R.id.bottom_navigation_item_flight:
                    navigating = true;
                    startFlightActivity();
                    return true;
                case R.id.bottom_navigation_item_select_area:
                    navigating = true;
                    startAreaSelectActivity();
                    return true;
                case R.id.bottom_navigation_item_service:
                    navigating = true;
                    startHelpActivity();
                    return true;
                default:
                    return false;
            }
        });
    }

    public void setBottomNavigationVisible(boolean isVisible) {
        if (bottomNavigationView == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        bottomNavigationView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
