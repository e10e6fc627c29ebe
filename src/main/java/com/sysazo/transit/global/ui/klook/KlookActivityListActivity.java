/*
 * Lists activities near a location, filtered by categories the user toggles. onCreate sets up a
 * horizontal category row and a vertical activity list, then asks the presenter for categories.
 * The presenter answers through KlookActivityListMvpView callbacks. Tapping a category toggles it
 * in selectedCategories, rebuilds the row and reloads activities from offset 0. The second button
 * advances offset by 100 and appends the next page.
 */
package com.sysazo.transit.global.ui.klook;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.DetailBinding;

import com.annimon.stream.Optional;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.CustomTabsUtil;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;

public class KlookActivityListActivity extends BaseActivity implements KlookActivityListMvpView {

    public static Intent createIntent(Context context, NTLocation location) {
        Intent intent = new Intent(context, KlookActivityListActivity.class);
        intent.putExtra("LOCATION", location);
        return intent;
    }

    KlookActivityListPresenter presenter;

    private DetailBinding binding;
    private final GroupieAdapter categoryAdapter = new GroupieAdapter();
    private final GroupieAdapter activityAdapter = new GroupieAdapter();
    private List<KlookCategory> categories = new ArrayList<>();
    /**
     * Kept across category reloads, so a selection stays marked if an equal category comes back in
     * a new list.
     */
    private final List<KlookCategory> selectedCategories = new ArrayList<>();
    private NTLocation location;
    /**
     * Paging offset in steps of 100. A value of 0 means the first page, which replaces the list
     * instead of appending to it.
     */
    private int offset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectKlookActivityListActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_klook_activity_list);

        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        // The location travels as a Serializable extra and is passed unchanged to every activity
        // load.
        location = (NTLocation) getIntent().getSerializableExtra("LOCATION");

        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.firstRecyclerView.setAdapter(categoryAdapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setAdapter(activityAdapter);

        // This button reloads only the category list; offset and selected categories are kept.
        binding.actionButton.setOnClickListener(v -> presenter.loadCategories());
        binding.secondButton.setOnClickListener(v -> {
            // offset advances before the load, for example from 0 to 100 for the second page.
            // showActivities then appends because offset is no longer 0.
            offset += 100;
            presenter.loadActivities(selectedCategories, location, offset);
        });

        presenter.loadCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackScreen(KlookActivityListActivity.class.getSimpleName());
    }

    @Override
    public void showActivities(List<KlookActivity> items) {
        // Only the first page clears old rows, and later pages are appended below them.
        if (offset == 0) {
            activityAdapter.clear();
        }
        for (KlookActivity activity : items) {
            activityAdapter.add(new KlookActivityItem(activity, () -> {
                CustomTabsUtil.buildCustomTabsIntent(this).launchUrl(this, Uri.parse(activity.getUrl()));
                // The click callback is a Kotlin function type, so it has to return Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }));
        }
        // The button stays visible only when a full page of 100 or more came back. For example,
        // offset 0 with 100 items shows it, then a page of 40 at offset 100 hides it with 140 rows
        // in total.
        binding.secondButton.setVisibility(items.size() < 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.summaryLayout.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        binding.footerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRetry() {
        // Resets paging and reloads the first page with the current selection.
        offset = 0;
        presenter.loadActivities(selectedCategories, location, offset);
    }

    @Override
    public void showCategories(List<KlookCategory> categories) {
        this.categories = categories;
        updateCategoryItems();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        binding.firstSectionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListVisible(boolean visible) {
        binding.bodyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        binding.headerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateCategoryItems() {
        List<KlookCategoryItem> items = new ArrayList<>();
        for (KlookCategory category : categories) {
            items.add(new KlookCategoryItem(category, selectedCategories.contains(category), () -> {
                onCategoryClicked(category);
                return kotlin.Unit.INSTANCE;
            }));
        }
        // Groupie's update diffs the new items against the shown ones, so only changed rows, such
        // as the toggled category, are redrawn.
        categoryAdapter.update(items);
    }

    private void onCategoryClicked(KlookCategory category) {
        // remove returns false when the category was not selected, so each tap either adds or
        // removes it, matched by equals.
        if (!selectedCategories.remove(category)) {
            selectedCategories.add(category);
        }
        updateCategoryItems();
        // Any change of filter restarts paging from the first page.
        offset = 0;
        presenter.loadActivities(selectedCategories, location, offset);
    }
}
