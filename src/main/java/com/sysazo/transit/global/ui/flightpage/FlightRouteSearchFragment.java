/*
 * Lets a user pick a departure airport, an arrival airport and a travel date, then opens the route
 * result screen with those three values. Airport choices come back from AirportInputActivity
 * through onActivityResult under request codes 1001 and 1002. The date comes from a
 * DatePickerDialog or from the presenter's showDefaultDate, and both paths end in showDate.
 * onCreate injects the presenter and restores state before onCreateView attaches the presenter and
 * fills the inputs, and onDestroyView detaches it again; the chosen values survive recreation
 * through Icepick.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity;
import com.sysazo.transit.global.ui.flightinput.AirportInputActivity;

import icepick.Icepick;
import icepick.State;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FlightRouteSearchFragment extends Fragment implements FlightRouteSearchPageMvpView {

    @BindView(R.id.input_start)
    TextView mStartInput;
    @BindView(R.id.input_goal)
    TextView mGoalInput;
    @BindView(R.id.input_date)
    TextView mDateInput;
    @BindView(R.id.button_search)
    AppCompatButton mSearchButton;

    /**
     * Saved and restored by Icepick together with mStart and mGoal; it stays null until a date is
     * first shown, and the date picker does nothing until then.
     */
    @State
    LocalDateTime mDateTime;
    @State
    AirportName mStart;
    @State
    AirportName mGoal;

    /**
     * FlightRouteSearchFragment_MembersInjector writes this field directly, so it must stay
     * non-private.
     */
    FlightRouteSearchPagePresenter presenter;
    /**
     * Bounds for the date picker, fixed in onCreate to the moment of creation and one year after
     * it.
     */
    private LocalDateTime minDateTime;
    private LocalDateTime maxDateTime;

    public static FlightRouteSearchFragment newInstance() {
        return new FlightRouteSearchFragment();
    }

    /**
     * DatePickerを表示
     */
    private void showDatePicker() {
        // mDateTime supplies the dialog's initial date and the hour and minute kept in the result,
        // so nothing opens before a date has been shown.
        if (mDateTime == null) return;
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePickerDialog months run 0 to 11 while LocalDateTime months run 1 to 12:
                    // March goes in as ordinal 2, comes back as monthOfYear 2, and the +1 turns it
                    // into 3. The previous hour and minute are carried over.
                    LocalDateTime result = LocalDateTime.of(
                            year, monthOfYear + 1, dayOfMonth, mDateTime.getHour(), mDateTime.getMinute());
                    showDate(result);
                },
                mDateTime.getYear(), mDateTime.getMonth().ordinal(), mDateTime.getDayOfMonth());
        // This single offset, taken from the current instant in the device zone, converts both
        // bounds from seconds to the epoch milliseconds that DatePicker's min and max dates take.
        ZoneOffset zoneOffset = ZonedDateTime.now(ZoneId.systemDefault()).getOffset();
        datePickerDialog.getDatePicker().setMinDate(TimeUnit.SECONDS.toMillis(minDateTime.toEpochSecond(zoneOffset)));
        datePickerDialog.getDatePicker().setMaxDate(TimeUnit.SECONDS.toMillis(maxDateTime.toEpochSecond(zoneOffset)));
        datePickerDialog.show();
    }

    @Override
    public void showDate(LocalDateTime dateTime) {
        // A null date leaves both mDateTime and the text unchanged.
        if (dateTime != null) {
            mDateTime = dateTime;
            // Asks Android for the locale's preferred arrangement of year, full month name, day
            // and full weekday, then formats the date with that pattern.
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMMddEEEE");
            String text = dateTime.format(DateTimeFormatter.ofPattern(pattern));
            mDateInput.setText(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 and 1002 match the request codes that the start and goal click listeners pass to
        // startActivityForResult; other codes are ignored.
        switch (requestCode) {
            // start airport picked
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    // The airport is stored even when it has the goal's code; that case only shows
                    // a toast and leaves the search button disabled.
                    mStart = data.getParcelableExtra("RESULT_AIRPORT");
                    if (mStart != null) {
                        mStartInput.setText(mStart.name());
                        if (mGoal != null && mStart.airport_code().equals(mGoal.airport_code())) {
                            Toast.makeText(requireContext(), R.string.search_alert_same_station, Toast.LENGTH_SHORT).show();
                        }
                        // Enabled only when both airports are set and their codes differ, so two
                        // airports sharing one code leave it off.
                        mSearchButton.setEnabled(mGoal != null && !mGoal.airport_code().equals(mStart.airport_code()));
                    }
                }
                break;
            // goal airport picked
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    // Mirrors the 1001 branch with the roles of start and goal swapped.
                    mGoal = data.getParcelableExtra("RESULT_AIRPORT");
                    if (mGoal != null) {
                        mGoalInput.setText(mGoal.name());
                        if (mStart != null && mGoal.airport_code().equals(mStart.airport_code())) {
                            Toast.makeText(requireContext(), R.string.search_alert_same_station, Toast.LENGTH_SHORT).show();
                        }
                        mSearchButton.setEnabled(mStart != null && !mStart.airport_code().equals(mGoal.airport_code()));
                    }
                }
                break;
        }
    }

    // Blocks repeated taps for a short time after a click
    private boolean clickLocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).getActivityComponent()
                                   .inject(this);
        // Runs before onCreateView so that the restored mStart, mGoal and mDateTime are there when
        // the view fills its inputs.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Recomputed on every onCreate, including after recreation, so the picker's earliest date
        // moves forward with the clock.
        minDateTime = LocalDateTime.now();
        maxDateTime = LocalDateTime.now()
                                   .plusYears(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_flight_route_search, container, false);
        // Fills the four view fields through FlightRouteSearchFragment_ViewBinding; the listeners
        // and showDate below need them.
        ButterKnife.bind(this, rootView);
        // Must come before presenter.showDefaultDate below, which reaches this fragment through
        // getMvpView.
        presenter.attachView(this);

        mStartInput.setOnClickListener(v -> {
            // clickLocked is shared by the start, goal and search listeners, so a tap on any of
            // them makes all three ignore taps for 800 ms, until the posted runnable clears it.
            // The date field has no such guard.
            if (clickLocked) return;
            clickLocked = true;
            new Handler().postDelayed(() -> clickLocked = false, 800L);
            if (getActivity() != null) {
                // Prefills the airport input with the current start name, or with an empty string
                // when none is chosen; the pair's first element is the Intent and its second the
                // options Bundle for the transition.
                Pair resultPair = AirportInputActivity.newIntentWithTransition(getActivity(), mStartInput, mStart == null ? "" : mStart.name());
                ActivityCompat.startActivityForResult(getActivity(), ((Intent) resultPair.first), 1001, ((Bundle) resultPair.second));
            }
        });

        // Same as the start listener, but for the goal and request code 1002.
        mGoalInput.setOnClickListener(v -> {
            if (clickLocked) return;
            clickLocked = true;
            new Handler().postDelayed(() -> clickLocked = false, 800L);
            if (getActivity() != null) {
                Pair resultPair = AirportInputActivity.newIntentWithTransition(getActivity(), mGoalInput, mGoal == null ? "" : mGoal.name());
                ActivityCompat.startActivityForResult(getActivity(), ((Intent) resultPair.first), 1002, ((Bundle) resultPair.second));
            }
        });

        mDateInput.setOnClickListener(v -> showDatePicker());

        mSearchButton.setOnClickListener(v -> {
            if (clickLocked) return;
            clickLocked = true;
            new Handler().postDelayed(() -> clickLocked = false, 800L);
            // Sends the three values as they stand; mDateTime has already been set by the code
            // below before any tap can arrive.
            startActivity(FlightRouteResultActivity.createIntent(requireContext(), mStart, mGoal, mDateTime));
        });

        // showDate replaces mDateTime, so this sets it to the present moment each time the view is
        // created, unless the fragment was recreated with a saved date. Restored airports are shown
        // again.
        if (savedInstanceState == null || mDateTime == null) {
            presenter.showDefaultDate();
        } else {
            showDate(mDateTime);
        }
        if (mStart != null) mStartInput.setText(mStart.name());
        if (mGoal != null) mGoalInput.setText(mGoal.name());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView and disposes the presenter's subscriptions.
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes mStart, mGoal and mDateTime through FlightRouteSearchFragment$$Icepick, and
        // onCreate reads them back on recreation.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
