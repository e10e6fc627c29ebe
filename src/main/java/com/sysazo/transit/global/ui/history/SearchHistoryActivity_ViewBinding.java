/*
 * Finds the search history screen's views inside a source view and stores them in the target
 * screen's fields, then nulls those fields again on unbind. Each lookup is required, so the
 * constructor fails as soon as one id is missing, and the error message names the field that could
 * not be bound. Unbind may run only once per binding.
 */
package com.sysazo.transit.global.ui.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
    private SearchHistoryActivity target;

    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // This one view is stored without a cast, since the field needs only a plain View.
        target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_search_history, "field 'mRecycler'", RecyclerView.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_search_history_empty, "field 'mEmptyText'", TextView.class);
        target.mTooOldLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_history_too_old, "field 'mTooOldLayout'", LinearLayout.class);
        target.mUpdateButton = Utils.findRequiredViewAsType(source, R.id.button_search_history_update, "field 'mUpdateButton'", Button.class);
        target.mPreparingLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchHistoryActivity target = this.target;
        // A second call finds the target already cleared and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mAppBarDivider = null;
        target.mRecycler = null;
        target.mEmptyText = null;
        target.mTooOldLayout = null;
        target.mUpdateButton = null;
        target.mPreparingLayout = null;
    }
}
