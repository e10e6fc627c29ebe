/*
 * Lists how to ride each ticket passed in the intent, pairing each ticket with an optional
 * affiliate list. onCreate reads the country code and tickets, sets up a vertical list backed by a
 * Groupie adapter, and asks the presenter to load tickets. The presenter answers through
 * showTicketAffiliates and setProgressVisible. The ticket list from the intent, not the
 * presenter's answer, decides how many rows appear.
 */
package com.sysazo.transit.global.ui.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.AppBarMainBinding;

import com.annimon.stream.Optional;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.data.model.TicketAffiliateList;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;

public class HowToRideTicketListActivity extends BaseActivity implements HowToRideTicketListMvpView {

    public static Intent createIntent(Context context, String countryCode, List<MultiLangTicket> tickets) {
        Intent intent = new Intent(context, HowToRideTicketListActivity.class);
        intent.putExtra("COUNTRY_CODE", countryCode);
        // Copies into an ArrayList because putParcelableArrayListExtra requires that type.
        intent.putParcelableArrayListExtra("TICKETS", new ArrayList<>(tickets));
        return intent;
    }

    HowToRideTicketListPresenter presenter;

    private AppBarMainBinding binding;
    private final GroupieAdapter adapter = new GroupieAdapter();
    private String countryCode;
    private List<MultiLangTicket> tickets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectHowToRideTicketListActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_ride_ticket_list);

        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        countryCode = getIntent().getStringExtra("COUNTRY_CODE");
        // tickets must be present: showTicketAffiliates iterates it without a null check.
        tickets = getIntent().getParcelableArrayListExtra("TICKETS");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        presenter.loadTickets(countryCode, tickets);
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
        AnalyticsUtil.trackScreen(HowToRideTicketListActivity.class.getSimpleName());
    }

    @Override
    public void showTicketAffiliates(List<TicketAffiliateList> list) {
        List<HowToRideTicketListItem> items = new ArrayList<>();
        // Rows follow the tickets by index and affiliates are matched by position. With 3 tickets
        // and 2 affiliate lists, the third row gets null; a null list gives null to every row.
        for (int i = 0; i < tickets.size(); i++) {
            TicketAffiliateList affiliateList = list != null && i < list.size() ? list.get(i) : null;
            // The click callback does nothing and returns Unit, as the Kotlin item's function type
            // requires.
            items.add(new HowToRideTicketListItem(tickets.get(i), countryCode, affiliateList, () -> kotlin.Unit.INSTANCE));
        }
        // update replaces the adapter's current rows with these.
        adapter.update(items);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // While loading, the content is hidden; there is no separate spinner here.
        binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
