/*
 * Exposes drawer-named helpers over BaseBottomNavigationActivity: item selection sets up bottom
 * navigation, and showBadge adds a badge and stores it in badgeView.
 */
package base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sysazo.transit.global.ui.base.BaseBottomNavigationActivity;

public class DrawerActivity extends BaseBottomNavigationActivity {

    protected View badgeView;

    protected void setDrawerItem(int itemId) {
        setupBottomNavigation(itemId);
    }

    protected void showBadge() {
        addNewBadge();
        badgeView = newBadge;
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
