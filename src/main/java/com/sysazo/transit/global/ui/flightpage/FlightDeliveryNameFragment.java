/*
 * A form where the user types a numeric value, picks an airline from suggestions and picks a date,
 * then opens a results screen with the three values. The presenter is injected in onCreate and
 * attached in onCreateView. It pushes the starting date through showDate and airline suggestions
 * through showAirlines, and onDestroyView detaches it. Text-change subscriptions started in
 * onResume keep the search button enabled only while mDeliveryInput holds only digits and an
 * airline is selected.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultActivity;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class FlightDeliveryNameFragment extends Fragment implements FlightDeliveryNamePageMvpView {

    @Inject FlightDeliveryNamePagePresenter presenter;

    @BindView(R.id.container) LinearLayout mContainer;
    @BindView(R.id.input_delivery) EditText mDeliveryInput;
    @BindView(R.id.input_airline) AutoCompleteTextView mAirlineInput;
    @BindView(R.id.input_date) TextView mDateInput;
    @BindView(R.id.button_search) AppCompatButton mSearchButton;

    /**
     * Null until a suggestion is tapped. It is reset to null whenever the airline text changes to
     * anything but that airline's label.
     */
    @State AirlineName.SelectByCode mAirline;
    /**
     * Set only by showDate. It stays null until the presenter's initDate runs, and the date picker
     * does nothing while it is null.
     */
    @State LocalDateTime mDateTime;

    /**
     * Picker bounds run from creation time to two days later. They are fixed once in onCreate, so
     * they do not move while the fragment stays alive.
     */
    private LocalDateTime minDate;
    private LocalDateTime maxDate;
    /**
     * Set by an accepted search tap and cleared 800 ms later.
     */
    private boolean searchPending = false;

    public FlightDeliveryNameFragment() {
        // Required empty public constructor
    }

    /**
     * Closes the soft keyboard for the currently focused view. It then moves focus to the
     * container so that neither text input keeps it.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getCurrentFocus();

        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        mContainer.requestFocus();
    }

    public static FlightDeliveryNameFragment newInstance() {
        return new FlightDeliveryNameFragment();
    }

    private void showDatePicker() {
        // Without a date there are no starting values for the picker, so nothing opens.
        if (mDateTime == null) {
            return;
        }

        // Android's picker months run 0 to 11, the same range as the Month enum's ordinal. The
        // callback sets the picked year, month and day on the current date, keeping its time.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view1, year, month, dayOfMonth) -> showDate(mDateTime.withDayOfMonth(1).withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)),
                mDateTime.getYear(),
                mDateTime.getMonth().ordinal(),
                mDateTime.getDayOfMonth());

        // The picker bounds take epoch milliseconds, so the local bounds are converted with the
        // system zone's current offset. For example, 10:00 local at +09:00 becomes the epoch
        // second of 01:00 UTC, times 1000.
        final ZoneOffset offset = ZonedDateTime.now(ZoneId.systemDefault()).getOffset();
        datePickerDialog.getDatePicker().setMinDate(TimeUnit.SECONDS.toMillis(minDate.toEpochSecond(offset)));
        datePickerDialog.getDatePicker().setMaxDate(TimeUnit.SECONDS.toMillis(maxDate.toEpochSecond(offset)));

        datePickerDialog.show();
    }

    @Override
    public void showDate(LocalDateTime dateTime) {
        if (dateTime != null) {
            mDateTime = dateTime;
            String date = dateTime.format(
                    DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(
                            Locale.getDefault(), "yyyyMMMMddEEEE")));
            mDateInput.setText(date);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        ((BaseActivity) getActivity()).getActivityComponent().inject(this);

        // Computed once per fragment instance, giving a window from now to now plus two days.
        minDate = LocalDateTime.now();
        maxDate = LocalDateTime.now().plusDays(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_delivery_name, container, false);
        ButterKnife.bind(this, view);

        // Attaching has to happen before initDate below, which calls back into this view's
        // showDate and needs the bound views.
        presenter.attachView(this);

        // Done or Next closes the keyboard and consumes the action. Any other action returns false
        // and gets default handling.
        mDeliveryInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_ACTION_NEXT:
                    hideKeyboard();
                    return true;
            }
            return false;
        });

        mDateInput.setOnClickListener(view12 -> showDatePicker());

        mSearchButton.setOnClickListener(view1 -> {
            // Ignore repeated taps for a short while
            if (searchPending) {
                return;
            }
            searchPending = true;

            // After 800 ms the flag clears, so a tap within 800 ms of the last accepted one is
            // dropped.
            new Handler().postDelayed(() -> searchPending = false, 800);

            // The button's enabled state is what ensures the text is digits and mAirline is set.
            // mDateTime comes from initDate or the picker.
            startActivity(FlightDeliveryNameResultActivity.createIntent(
                    requireContext(),
                    mDeliveryInput.getText().toString(),
                    mAirline,
                    mDateTime));
        });

        // Sets mDateTime and the date label to the current time via showDate.
        presenter.initDate();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the presenter dispose pending airline searches.
        presenter.detachView();
    }

    @Override
    public void showAirlines(List<AirlineName.SelectByCode> airlines) {
        List<String> airlineStrings = new ArrayList<>();

        for (AirlineName.SelectByCode airline : airlines) {
            // Builds labels of the form name[code]. The airline text listener in onResume compares
            // against this same format, so the two must stay in sync.
            airlineStrings.add(airline.name() + "[" + airline.airline_code() + "]");
        }
        // The adapter's filter never removes entries, so every suggestion from the presenter is
        // listed whatever the user has typed.
        ArrayAdapter<String> adapter = new AllShowArrayAdapter(requireContext(), R.layout.item_airline_autocomplete_list, airlineStrings);

        mAirlineInput.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mAirlineInput.setThreshold(1);

        mAirlineInput.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i matches airlines because the labels were built in the same order and the
            // filter never reorders them.
            mAirline = airlines.get(i);

            // Enabled only for one or more digits: "123" enables the button, while "" or "12a"
            // does not.
            mSearchButton.setEnabled(mDeliveryInput.getText().toString().matches("[0-9]+"));

            hideKeyboard();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // RxBinding emits the current text at once and then on each change. The subscription is
        // bound to the activity's lifecycle through compose.
        RxTextView.textChanges(mDeliveryInput)
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .subscribe(charSequence -> {
                    // Both conditions are needed: an all-digit value and a selected airline.
                    if (charSequence.toString().matches("[0-9]+")) {
                        mSearchButton.setEnabled(mAirline != null);
                    } else {
                        mSearchButton.setEnabled(false);
                    }
                }, error -> Timber.d(error, error.getMessage()));

        RxTextView.textChanges(mAirlineInput)
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .subscribe(charSequence -> {
                    // Text that still equals the selected airline's label leaves the selection
                    // alone. Any other text clears it and starts a new search.
                    if (mAirline != null && charSequence.toString().equals(mAirline.name() + "[" + mAirline.airline_code() + "]")) {
                        return;
                    }

                    // An empty query makes the presenter reply at once with an empty list, which
                    // clears the suggestions.
                    presenter.searchAirlines(charSequence.toString());
                    mAirline = null;
                    mSearchButton.setEnabled(false);

                }, error -> Timber.d(error, error.getMessage()));
    }

    // Filter that never filters, so the adapter always shows every item
    class NotWorkingArrayFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // Returning empty results, with publishResults doing nothing, leaves the adapter's
            // list exactly as showAirlines set it.
            return new Filter.FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        }
    }

    /**
     * An ArrayAdapter whose getFilter returns the no-op filter, so the AutoCompleteTextView lists
     * every string it is given.
     */
    class AllShowArrayAdapter extends ArrayAdapter<String> {

        public AllShowArrayAdapter(Context context, int textViewResourceId,
                                   List<String> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public Filter getFilter() {
            return new NotWorkingArrayFilter();
        }
    }
}
