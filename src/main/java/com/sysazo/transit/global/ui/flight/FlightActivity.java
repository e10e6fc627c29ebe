/*
 * Lets the user pick a departure airport, a destination airport and a travel date, then opens
 * FlightRouteResultActivity with those three values. onCreate injects the presenter, inflates the
 * layout and attaches itself as the presenter's view. It then asks the presenter to load data,
 * restores the selections from saved state, and wires click handlers in refreshViews. Each airport
 * is chosen in AirportInputActivity, started for a result; onActivityResult parses the returned
 * JSON, updates the label and re-evaluates the search button. The three selection fields are
 * shared by the click handlers, the date picker and onSaveInstanceState.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.ui.flight.FlightPresenter;
import presenter.FlightView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;

import app.db.row.AirportName;
import res.DrawerItems;
import res.TitleResources;
import app.injection.ResourceIds;
import app.ui.binding.AppBarBinding;
import app.util.AnalyticsTracker;

import com.sysazo.transit.global.ui.flightinput.AirportInputActivity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import base.DrawerActivity;

/**
 * Receives the presenter's callbacks through displayDate, showLoading, hideLoading and
 * showErrorMessage, which update the bound views.
 */
public final class FlightActivity extends DrawerActivity implements FlightView {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; the two airport keys
     * hold JSON strings and the date key holds a Serializable LocalDateTime.
     */
    private static final String KEY_START_AIRPORT = "bundle_key_start";
    private static final String KEY_GOAL_AIRPORT = "bundle_key_goal";
    private static final String KEY_TRAVEL_DATE = "bundle_key_date_time";

    /**
     * Tells onActivityResult which airport field a result from AirportInputActivity belongs to.
     */
    private static final int REQUEST_CODE_START = 1001;
    private static final int REQUEST_CODE_GOAL = 1002;
    /**
     * Intent extra read in onCreate; when true, the drawer badge is shown and forced visible.
     */
    private static final String EXTRA_SHOW_BADGE = "IS_SHOW_BADGE";

    private AppBarBinding binding;
    /**
     * One flag shared by the start, goal and search-button listeners, so a tap on any of them
     * blocks all three until it is reset 800 ms later.
     */
    private boolean clickLocked;

    /**
     * Set by the injection in onCreate; every use is null-checked, so the screen still builds if
     * it stays null.
     */
    public FlightPresenter presenter;

    private AirportName startAirport;
    private AirportName goalAirport;
    private LocalDateTime travelDate;

    /**
     * Optional bounds for the date picker; a null bound leaves that side of the range open.
     */
    private LocalDateTime minDate;
    private LocalDateTime maxDate;

    /**
     * The constructor is private, so this shared instance is the only launcher.
     */
    public static final FlightLauncher launcher = new FlightLauncher();

    public static final class FlightLauncher {
        private FlightLauncher() {
        }

        /**
         * Builds an explicit intent for this screen carrying only the badge flag.
         */
        public Intent createIntent(Context context, boolean showBadge) {
            Intent intent = new Intent(context, FlightActivity.class);
            intent.putExtra(EXTRA_SHOW_BADGE, showBadge);
            return intent;
        }
    }

    /**
     * Same result as launcher.createIntent; both entry points share one extra key.
     */
    public static Intent createIntent(Context context, boolean showBadge) {
        return launcher.createIntent(context, showBadge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the presenter is used below, since injection is what fills that field.
        getActivityComponent().inject(this);
        binding = AppBarBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        if (presenter != null) {
            presenter.attachView(this);
        }

        setDrawerItem(DrawerItems.flight);
        setTitle(TitleResources.FLIGHT_SEARCH_TITLE);

        // Handle badge visibility
        if (getIntent().getBooleanExtra(EXTRA_SHOW_BADGE, false)) {
            showBadge();
            badgeView.setVisibility(View.VISIBLE);
        }

        setupToolbar(binding != null ? binding.toolbar : null);

        // Load init data
        if (presenter != null) {
            // Both presenter calls run before saved state is restored, so a restored date replaces
            // any date the presenter has just displayed.
            presenter.loadInitialData();
        }

        // Call refreshData
        if (presenter != null) {
            presenter.refreshData();
        }

        if (savedInstanceState != null) {

            // savedInstanceState로부터 데이터를 세팅한다.
            String startJson = savedInstanceState.getString(KEY_START_AIRPORT);
            if (startJson != null) {
                startAirport = new Gson().fromJson(startJson, AirportName.class);
            }

            String goalJson = savedInstanceState.getString(KEY_GOAL_AIRPORT);
            if (goalJson != null) {
                goalAirport = new Gson().fromJson(goalJson, AirportName.class);
            }

            Serializable serializable = savedInstanceState.getSerializable(KEY_TRAVEL_DATE);
            // Yields null when the key is absent or holds another type, instead of throwing on the
            // cast.
            travelDate = serializable instanceof LocalDateTime ? (LocalDateTime) serializable : null;
            // displayDate ignores null, so with no saved date the presenter's displayed date stays
            // in place.
            displayDate(travelDate);
        }

        // Runs after the restore so the labels and the button state reflect the restored airports.
        refreshViews();

    }

    /**
     * Label text is set only for non-null airports, so an unset field keeps its layout text; the
     * click listeners are attached every time this runs.
     */
    private void refreshViews() {
        if (startAirport != null) {
            // Start airport 데이터가 존재하는 경우
            if (binding != null && binding.statusText != null) {
                binding.statusText.setText(startAirport != null ? startAirport.getName() : null);
            }
        }
        if (binding != null && binding.statusText != null) {
            binding.statusText.setOnClickListener(v -> {

                if (clickLocked) {
                    return;
                }
                clickLocked = true;
                // The no-argument Handler binds to the calling thread's Looper, which here is the
                // main thread that runs the click listener.
                new Handler().postDelayed(() -> {
                    clickLocked = false;
                }, 800);

                TextView statusText = binding != null ? binding.statusText : null;
                // The tapped view is passed for the shared transition, together with the current
                // name, or an empty string when no airport is set, as the starting text.
                Pair<Intent, Bundle> pair = AirportInputActivity.newIntentWithTransition(
                        FlightActivity.this,
                        statusText,
                        (startAirport == null) ? "" : startAirport.getName()
                );
                // The chosen airport comes back in onActivityResult under REQUEST_CODE_START.
                ActivityCompat.startActivityForResult(
                        FlightActivity.this, pair.first, REQUEST_CODE_START, pair.second
                );
            });
        }
        if (goalAirport != null) {
            // Goal airport 데이터가 존재하는 경우
            if (binding != null && binding.subtitleText != null) {
                binding.subtitleText.setText(goalAirport != null ? goalAirport.getName() : null);
            }
        }
        if (binding != null && binding.subtitleText != null) {
            binding.subtitleText.setOnClickListener(v -> {

                if (clickLocked) {
                    return;
                }
                clickLocked = true;
                new Handler().postDelayed(() -> {
                    clickLocked = false;
                }, 800);

                TextView subtitleText = binding != null ? binding.subtitleText : null;
                Pair<Intent, Bundle> pair = AirportInputActivity.newIntentWithTransition(
                        FlightActivity.this,
                        subtitleText,
                        (goalAirport == null) ? "" : goalAirport.getName()
                );
                ActivityCompat.startActivityForResult(
                        FlightActivity.this, pair.first, REQUEST_CODE_GOAL, pair.second);
            });
        }
        if (binding != null && binding.titleText != null) {
            binding.titleText.setOnClickListener(v -> showDatePicker());
        }
        if (binding != null && binding.button != null) {
            // Enabled only when both airports are set and their codes differ; for example, with
            // start code A and goal code A the button stays disabled.
            binding.button.setEnabled(
                    startAirport != null &&
                            goalAirport != null &&
                            !Objects.equals(
                                    startAirport != null ? startAirport.getAirportCode() : null,
                                    goalAirport != null ? goalAirport.getAirportCode() : null
                            )
            );
        }
        if (binding != null && binding.button != null) binding.button.setOnClickListener(v -> {

            if (clickLocked) {
                return;
            }
            clickLocked = true;
            new Handler().postDelayed(() -> {
                clickLocked = false;
            }, 800);

            // travelDate may still be null here if no date has ever been displayed.
            Intent intent = FlightRouteResultActivity.launcher.createIntent(
                    FlightActivity.this,
                    startAirport,
                    goalAirport,
                    travelDate
            );
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(FlightActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Airports are stored as JSON strings and parsed back with the same Gson calls in onCreate.
        outState.putString(KEY_START_AIRPORT, new Gson().toJson(startAirport));
        // A null airport is written by Gson as the text null, which fromJson turns back into null,
        // so an unset airport is still unset after a restore.
        outState.putString(KEY_GOAL_AIRPORT, new Gson().toJson(goalAirport));
        outState.putSerializable(KEY_TRAVEL_DATE, travelDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_START:
                if (resultCode == RESULT_OK) {
                    String resultJson = data != null ? data.getStringExtra("RESULT_AIRPORT") : null;
                    // A RESULT_OK without the extra sets startAirport to null and skips the label,
                    // warning and button updates below.
                    startAirport = (resultJson != null) ? new Gson().fromJson(resultJson, AirportName.class) : null;

                    if (startAirport != null) {
                        if (binding != null && binding.statusText != null) {
                            binding.statusText.setText(startAirport != null ? startAirport.getName() : null);
                        }

                        // Warns when both airports have the same code; the button update below
                        // disables search in that case.
                        if (goalAirport != null && Objects.equals(startAirport.getAirportCode(), goalAirport.getAirportCode())) {
                            android.widget.Toast.makeText(
                                    FlightActivity.this,
                                    ResourceIds.SAME_AIRPORT_WARNING,
                                    android.widget.Toast.LENGTH_SHORT
                            ).show();
                        }

                        if (binding != null && binding.button != null) {
                            // startAirport is non-null here, so this applies the same rule as
                            // refreshViews: goal set and codes different.
                            binding.button.setEnabled(
                                    goalAirport != null && !Objects.equals(startAirport.getAirportCode(), goalAirport.getAirportCode())
                            );
                        }
                    }
                }
                break;
            case REQUEST_CODE_GOAL:
                if (resultCode == RESULT_OK) {
                    String resultJson = data != null ? data.getStringExtra("RESULT_AIRPORT") : null;
                    // Mirrors the start case, with the roles of the two airports swapped.
                    goalAirport = (resultJson != null) ? new Gson().fromJson(resultJson, AirportName.class) : null;

                    if (goalAirport != null) {
                        if (binding != null && binding.subtitleText != null) {
                            binding.subtitleText.setText(goalAirport != null ? goalAirport.getName() : null);
                        }

                        if (startAirport != null && Objects.equals(startAirport.getAirportCode(), goalAirport.getAirportCode())) {
                            android.widget.Toast.makeText(
                                    FlightActivity.this,
                                    ResourceIds.SAME_AIRPORT_WARNING,
                                    android.widget.Toast.LENGTH_SHORT
                            ).show();
                        }

                        // Same enable rule as refreshViews, evaluated with the new goal airport.
                        if (binding != null && binding.button != null) {
                            binding.button.setEnabled(
                                    startAirport != null && !Objects.equals(startAirport.getAirportCode(), goalAirport.getAirportCode())
                            );
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * With no date displayed yet the picker does not open, so a date must first arrive through
     * displayDate.
     */
    private void showDatePicker() {
        if (travelDate == null) return;

        LocalDateTime today = LocalDateTime.now();
        LocalDateTime current = travelDate;

        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(
                FlightActivity.this,
                (view, year, month, day) -> {
                    // Keeps the hour and minute of the current travelDate and changes only the
                    // calendar day; displayDate then stores and shows the result.
                    displayDate(LocalDateTime.of(
                            year,
                            (month + 1), // month is 1-based here, 0-based in the picker
                            day,
                            travelDate != null ? travelDate.getHour() : today.getHour(),
                            travelDate != null ? travelDate.getMinute() : today.getMinute()));
                },
                current != null ? current.getYear() : today.getYear(),
                current != null ? current.getMonth().ordinal() : today.getMonth().ordinal(),
                current != null ? current.getDayOfMonth() : today.getDayOfMonth()
        );

        // The system zone's current offset is used for both bounds, so the two bounds are
        // converted with the same offset.
        ZoneOffset now = ZonedDateTime.now(ZoneId.systemDefault()).getOffset();
        if (minDate != null) {
            long seconds = minDate.toEpochSecond(now);
            // Epoch seconds are turned into the milliseconds the DatePicker expects; for example,
            // 1000 s becomes 1000000 ms.
            dialog.getDatePicker().setMinDate(TimeUnit.SECONDS.toMillis(seconds));
        }
        if (maxDate != null) {
            long seconds = maxDate.toEpochSecond(now);
            dialog.getDatePicker().setMaxDate(TimeUnit.SECONDS.toMillis(seconds));
        }

        dialog.show();
    }

    @Override
    public void displayDate(LocalDateTime dateTime) {
        if (dateTime != null) {
            // Storing the date here means the picker callback, the presenter and a restore all
            // update the value passed to the result screen.
            this.travelDate = dateTime;

            // The skeleton holds year, full month, day and full weekday; the platform reorders
            // these for the default locale, and the pattern is then handed to the threeten
            // formatter.
            String pattern = android.text.format.DateFormat
                    .getBestDateTimePattern(java.util.Locale.getDefault(), "yyyyMMMMddEEEE");

            String dateString = dateTime.format(DateTimeFormatter.ofPattern(pattern));
            if (binding != null && binding.titleText != null) {
                binding.titleText.setText(dateString);
            }
        }
    }

    @Override
    public void showLoading() {
        if (binding != null && binding.container != null) {
            // The container acts as the loading overlay and is shown while the presenter works.
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (binding != null && binding.container != null) {
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage() {
        // The loading view is hidden first so the error toast is not shown behind it.
        hideLoading();
        // A long toast is used here, whereas the same-airport warning uses a short one.
        android.widget.Toast.makeText(this, ResourceIds.ERROR_MESSAGE, android.widget.Toast.LENGTH_LONG).show();
    }

}
