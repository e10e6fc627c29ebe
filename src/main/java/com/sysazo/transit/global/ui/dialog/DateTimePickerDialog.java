/*
 * Lets the user pick a date and time and whether it is an arrival or departure time, and on the
 * positive button hands both to an OnDateTimeChangedListener. On first creation the arguments set
 * by newInstanceWithTarget seed mBasis, mDateTime and mType; later Icepick restores them. onCreate
 * must run before onCreateDialog, since it fixes mDateTime and the bounds one year back and ahead
 * that the views read. The day pager, TimePicker, five-minute buttons, now button and system date
 * picker all write the shared mDateTime and move the pager to its day, so the last edit wins.
 */
package com.sysazo.transit.global.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.util.AnalyticsUtil;

import icepick.Icepick;
import icepick.State;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class DateTimePickerDialog extends DialogFragment {

    /**
     * Set in onAttach from an implementing Activity and replaced in onCreate by an implementing
     * target fragment; when neither applies it stays null and confirming reports nothing.
     */
    private OnDateTimeChangedListener listener;

    // 0: arrival, 1: departure
    @State int mBasis;
    /**
     * Shared by every control below; after onCreate it is never null, since a missing argument
     * falls back to now.
     */
    @State LocalDateTime mDateTime;
    /**
     * 0 labels the positive button with the done text; any other value uses the retry-search text.
     */
    @State int mType;

    /**
     * Computed from the clock in every onCreate and not saved, so after recreation the range, and
     * with it each page index, shifts to the new current time.
     */
    private LocalDateTime maxPastDateTime;
    private LocalDateTime maxFutureDateTime;

    @BindView(R.id.radio_group_basis) RadioGroup mBasisRadioGroup;
    @BindView(R.id.radio_departure) RadioButton mDepartureRadio;
    @BindView(R.id.radio_arrival) RadioButton mArrivalRadio;

    @BindView(R.id.time_picker) TimePicker mTimePicker;
    @BindView(R.id.button_picker_minus_5) Button mMinus5Button;
    @BindView(R.id.button_picker_current) ImageButton mCurrentButton;
    @BindView(R.id.button_picker_plus_5) Button mPlus5Button;

    @BindView(R.id.button_picker_prev_date) ImageButton mPrevDateButton;
    @BindView(R.id.button_picker_next_date) ImageButton mNextDateButton;
    @BindView(R.id.pager_picker_date) ViewPager mPager;

    /**
     * Counts whole calendar days by cutting both values to midnight first: 23:00 one day to 01:00
     * the next gives 1, not 0, and d2 before d1 gives a negative count.
     */
    private int daysBetween(LocalDateTime d1, LocalDateTime d2) {
        LocalDateTime a = LocalDateTime.of(d1.getYear(), d1.getMonth(), d1.getDayOfMonth(), 0, 0, 0);
        LocalDateTime b = LocalDateTime.of(d2.getYear(), d2.getMonth(), d2.getDayOfMonth(), 0, 0 , 0);
        return (int)Duration.between(a, b).toDays();
    }

    public static DateTimePickerDialog newInstance(int basis, LocalDateTime dateTime, int type) {
        return newInstanceWithTarget(basis, dateTime, type, null);
    }

    /**
     * target may be null, as newInstance passes it, and the request code is always 0. b3 adopts
     * getTargetFragment() as the listener only when it implements OnDateTimeChangedListener.
     */
    public static DateTimePickerDialog newInstanceWithTarget(int basis, LocalDateTime dateTime, int type, Fragment target) {
        Bundle args = new Bundle();
        args.putInt("BASIS", basis);
        args.putSerializable("DATETIME", dateTime);
        args.putInt("TYPE", type);

        DateTimePickerDialog f = new DateTimePickerDialog();
        f.setArguments(args);
        f.setTargetFragment(target, 0);
        return f;
    }

    private void updateBasisColors() {
        int accent = ContextCompat.getColor(getContext(), R.color.accent);
        int unselected = ContextCompat.getColor(getContext(), R.color.darker_gray);

        if (mBasis == 0) {
            mBasisRadioGroup.check(R.id.radio_arrival);
            mArrivalRadio.setTextColor(accent);
            mDepartureRadio.setTextColor(unselected);
        } else {
            mBasisRadioGroup.check(R.id.radio_departure);
            mDepartureRadio.setTextColor(accent);
            mArrivalRadio.setTextColor(unselected);
        }
    }

    private void setupCurrentButton() {
        // Jumps to the current moment; each hour and minute setter fires the time listener, which
        // leaves mDateTime at now once both have run, and the pager then moves to today's page.
        mCurrentButton.setOnClickListener((e) -> {
            mDateTime = LocalDateTime.now();
            int currentHour = mDateTime.getHour();
            int currentMinute = mDateTime.getMinute();
            mTimePicker.setCurrentHour(currentHour);
            mTimePicker.setCurrentMinute(currentMinute);

            int posFromStart = daysBetween(maxPastDateTime, mDateTime);
            mPager.setCurrentItem(posFromStart);
        });
    }

    /**
     * Shows one TextView page per day from baseDateTime for dayCount days; each page view is also
     * its own key, and tapping any page opens the system date picker through clickListener.
     */
    private class DatePagerAdapter extends PagerAdapter {
        final LocalDateTime baseDateTime;
        final int dayCount;
        final View.OnClickListener clickListener;

        DatePagerAdapter(LocalDateTime baseDateTime, int dayCount, View.OnClickListener l) {
            this.baseDateTime = baseDateTime;
            this.dayCount = dayCount;
            this.clickListener = l;
        }


        @Override
        public int getCount() {
            return dayCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView view = (TextView)LayoutInflater.from(getContext())
                    .inflate(R.layout.item_datepicker_text, null);
            view.setOnClickListener(clickListener);
            LocalDateTime _dateTime = baseDateTime.plusDays(position);
            // The today label is chosen when a page is built, comparing its day with the clock at
            // that moment; other days use the locale's best pattern for weekday, abbreviated month
            // and day.
            if (daysBetween(_dateTime, LocalDateTime.now()) == 0) {
                view.setText(R.string.common_today);
            } else {
                view.setText(_dateTime.format(DateTimeFormatter
                        .ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEMMMd"))));
            }
            container.addView(view);
            return view;
        }
    }

    private void setupDatePager() {
        // The page count is daysBetween of the two bounds plus one, so both bounds have a page.
        int dayCount = daysBetween(maxPastDateTime, maxFutureDateTime) + 1;
        DatePagerAdapter adapter = new DatePagerAdapter(maxPastDateTime, dayCount, e -> showDatePicker());
        mPager.setAdapter(adapter);

        // Opens on the page of mDateTime's day, its day offset from maxPastDateTime; a mDateTime
        // one day after that bound opens page 1.
        long posFromStart = daysBetween(maxPastDateTime, mDateTime);
        mPager.setCurrentItem((int)posFromStart);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Takes the date from the page and keeps the hour and minute; seconds and smaller
                // fields drop to zero, since LocalDateTime.of is given only hour and minute.
                LocalDateTime moved = maxPastDateTime.plusDays(position);
                mDateTime = LocalDateTime.of(
                        moved.getYear(), moved.getMonth(), moved.getDayOfMonth(),
                        mDateTime.getHour(), mDateTime.getMinute()
                );
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        mPrevDateButton.setOnClickListener(e -> {
            // Steps one page, that is one day, back, doing nothing on the first page.
            if (mPager != null && mPager.getCurrentItem() > 0) {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        });
        mNextDateButton.setOnClickListener(e -> {
            if (mPager != null && mPager.getCurrentItem() < adapter.getCount()) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        });
    }

    private void setupTimePicker() {
        // With saving disabled the widget restores no hour or minute of its own on recreation, so
        // its time comes only from mDateTime set just below.
        mTimePicker.setSaveFromParentEnabled(false);
        mTimePicker.setSaveEnabled(false);
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(mDateTime.getHour());
        mTimePicker.setCurrentMinute(mDateTime.getMinute());

        // Applies only the difference in hours and minutes, so the date stays: going from 10:50 to
        // 09:05 adds -1 hour and -45 minutes on the same day.
        mTimePicker.setOnTimeChangedListener((tp,h,m) -> {
            mDateTime = mDateTime
                    .plusHours(h - mDateTime.getHour())
                    .plusMinutes(m - mDateTime.getMinute());
        });

        // setCurrentHour fires the time listener, which moves mDateTime, before the minute is set;
        // so both are set from the new time, which is kept once they have run.
        mPlus5Button.setOnClickListener((e) -> {
            // Crossing midnight carries into the date: 23:58 plus 5 gives 00:03 of the next day,
            // and the pager then moves one page forward.
            LocalDateTime dateTime = mDateTime.plusMinutes(5);
            mTimePicker.setCurrentHour(dateTime.getHour());
            mTimePicker.setCurrentMinute(dateTime.getMinute());
            mDateTime = dateTime;
            mPager.setCurrentItem(daysBetween(maxPastDateTime, mDateTime));
        });

        mMinus5Button.setOnClickListener((e) -> {
            // Likewise 00:02 minus 5 gives 23:57 of the previous day and moves the pager back one
            // page.
            LocalDateTime dateTime = mDateTime.minusMinutes(5);
            mTimePicker.setCurrentHour(dateTime.getHour());
            mTimePicker.setCurrentMinute(dateTime.getMinute());
            mDateTime = dateTime;
            mPager.setCurrentItem(daysBetween(maxPastDateTime, mDateTime));
        });

    }

    private void setupViews(View v) {
        // Binding comes first because every later step uses the bound views, and the pager and
        // picker setup read mDateTime and the bounds that onCreate set.
        ButterKnife.bind(this, v);

        updateBasisColors();
        mBasisRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any checked id other than the arrival button counts as departure.
            mBasis = (i == R.id.radio_arrival)? 0 : 1;
            updateBasisColors();

        });

        setupDatePager();
        setupTimePicker();
        setupCurrentButton();
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (v,y,m,d) -> {
            // Year and month move by the difference from the picked values, keeping the time; both
            // sides use zero-based months, as DatePickerDialog reports them and ordinal starts at
            // 0. Day 31 moved into a 30-day month lands on day 30, then picking day 10 adds 10 -
            // 30 = -20 days.
            LocalDateTime monthMoved = mDateTime
                    .plusYears(y - mDateTime.getYear())
                    .plusMonths(m - mDateTime.getMonth().ordinal());
            // the day offset is taken after the month move, which may have clamped the day
            LocalDateTime after = monthMoved.plusDays(d - monthMoved.getDayOfMonth());
            mDateTime = after;

            int posFromStart = daysBetween(maxPastDateTime, mDateTime);
            mPager.setCurrentItem(posFromStart);
        }, mDateTime.getYear(), mDateTime.getMonth().ordinal(), mDateTime.getDayOfMonth());
        // Limits the system picker to the same range as the pager, converting the bounds from
        // seconds to milliseconds in the system default zone.
        datePickerDialog.getDatePicker().setMinDate(
                TimeUnit.SECONDS.toMillis(maxPastDateTime.atZone(ZoneId.systemDefault()).toEpochSecond())
        );
        datePickerDialog.getDatePicker().setMaxDate(
                TimeUnit.SECONDS.toMillis(maxFutureDateTime.atZone(ZoneId.systemDefault()).toEpochSecond())
        );
        datePickerDialog.show();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String positiveText = getString(
                (mType == 0) ?
                        R.string.common_done :
                        R.string.common_retry_search
        );

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_datetime_picker, true)
                .positiveText(positiveText)
                .onPositive((dialog,which) -> {
                    if (listener != null) {
                        listener.onDateTimeChanged(mBasis, mDateTime);
                    }
                })
                .negativeText(R.string.common_cancel);

        MaterialDialog ret = builder.build();
        View v = ret.getCustomView();
        if (v != null) {
            setupViews(v);
        }

        return ret;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity host that implements the interface is adopted here; b3 may replace it
        // with getTargetFragment().
        if (context instanceof Activity) {
            if (context instanceof OnDateTimeChangedListener) {
                listener = (OnDateTimeChangedListener) context;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is restored before anything else; the arguments are read only on first creation,
        // so after recreation the restored fields win over them.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Runs after onAttach, so a target fragment that implements the interface replaces an
        // Activity listener.
        if (getTargetFragment() instanceof OnDateTimeChangedListener) {
            listener = (OnDateTimeChangedListener) getTargetFragment();
        }

        if (savedInstanceState == null) {
            mBasis = getArguments().getInt("BASIS");
            mType = getArguments().getInt("TYPE");
            mDateTime = (LocalDateTime) getArguments().getSerializable("DATETIME");
            if (mDateTime == null) {
                mDateTime = LocalDateTime.now();
            }
        }

        maxPastDateTime = LocalDateTime.now().minusYears(1);
        maxFutureDateTime = LocalDateTime.now().plusYears(1);
        Timber.d("onCreate: mDateTime = [%s]", mDateTime.toString());
        Timber.d("onCreate: mMaxPast = [%s]", maxPastDateTime.toString());
        Timber.d("onCreate: mMaxFuture = [%s]", maxFutureDateTime.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.trackScreen(DateTimePickerDialog.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores mBasis, mDateTime and mType; the listener and both bounds are not saved.
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * condition receives mBasis from the positive button.
     */
    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(int condition, LocalDateTime dateTime);
    }

}
