/*
 * Lets the user pick a date and time within one year either side of now, plus a basis of 0 or 1
 * from a radio group, and reports them when the positive button is pressed. The date is shown as a
 * ViewPager with one page per day counted from minDateTime, a DatePickerDialog can jump to a day,
 * and a 24-hour TimePicker with plus and minus five minute buttons sets the time. All these
 * controls read and write the single dateTime field, so the pager page and picker values are kept
 * in step with it by hand. onCreate must run before onCreateDialog, because it sets dateTime,
 * minDateTime and maxDateTime that the views are built from.
 */
package app.dialog;

import timber.log.Timber;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.injection.ResourceColors;
import app.injection.ResourceIdSetA;
import app.injection.ResourceIdSetC;
import app.injection.ResourceIds;

import app.ui.binding.TimeSettingBinding;

import app.util.AnalyticsTracker;


import time.DateTime;
import time.DateUnit;
import time.Durations;

import format.DateFormats;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateTimePickerFragment extends DialogFragment {
    /**
     * Taken from the target fragment if it implements DateTimeListener, otherwise from an Activity
     * host that does; may stay null.
     */
    private DateTimeListener listener;
    private DateTime dateTime;
    private DateTime minDateTime;
    private DateTime maxDateTime;
    private int basis;
    private int type;
    TimeSettingBinding binding;

    /**
     * Static accessors let the anonymous page listener and the inner adapter reach the private
     * fields and method.
     */
    static DateTime getDateTime(DateTimePickerFragment fragment) {
        return fragment.dateTime;
    }

    static DateTime getMinDateTime(DateTimePickerFragment fragment) {
        return fragment.minDateTime;
    }

    static void setDateTime(DateTimePickerFragment fragment, DateTime dateTime) {
        fragment.dateTime = dateTime;
    }

    static int daysBetweenFor(DateTimePickerFragment fragment, DateTime start, DateTime end) {
        return fragment.daysBetween(start, end);
    }

    /**
     * Both ends are moved to midnight so only calendar days count; for example 23:00 on one day to
     * 01:00 the next gives 1, though only two hours apart. The result is also the pager index of
     * end when start is minDateTime.
     */
    private int daysBetween(DateTime start, DateTime end) {
        Durations duration = Durations.between(DateTime.of(start.getYear(), start.getMonth(), start.getDay(), 0, 0, 0), 
                                        DateTime.of(end.getYear(), end.getMonth(), end.getDay(), 0, 0, 0));
        return (int)duration.toDays();
    }

    /**
     * With no listener the selection is silently dropped; the dialog itself is closed by the
     * library.
     */
    private void notifyDateTimeSet(MaterialDialog dialog, DialogAction action) {
        if (this.listener != null) {
            this.listener.onDateTimeSelected(this.basis, this.dateTime);
        }
    }

    /**
     * Sets the time picker first, then moves the pager to today's page, whose index is the day
     * count from minDateTime, about 365 when the minimum is one year back.
     */
    private void resetToNow(View view) {
        this.dateTime = DateTime.now();
        int hour = this.dateTime.getHour();
        int min = this.dateTime.getMinute();
        this.binding.timePicker.setCurrentHour(hour);
        this.binding.timePicker.setCurrentMinute(min);
        int days = this.daysBetween(this.minDateTime, this.dateTime);
        this.binding.pager.setCurrentItem(days);
    }

    private void onDateButtonClick(View view) {
        this.showDatePickerDialog();
    }

    private void onPreviousPageClick(View view) {
        if (this.binding.pager != null && this.binding.pager.getCurrentItem() > 0) {
            this.binding.pager.setCurrentItem(this.binding.pager.getCurrentItem() - 1);
        }
    }

    private void onNextPageClick(DayPagerAdapter adapter, View view) {
        if (this.binding.pager != null && this.binding.pager.getCurrentItem() < adapter.getCount()) {
            this.binding.pager.setCurrentItem(this.binding.pager.getCurrentItem() + 1);
        }
    }

    /**
     * Applies the difference rather than setting fields, so the date part is kept; for example
     * 10:30 with picker 14:05 adds 4 hours and -25 minutes to reach 14:05.
     */
    private void onTimeChanged(TimePicker view, int hour, int minute) {
        this.dateTime = this.dateTime.plusHours(hour - this.dateTime.getHour()).plusMinutes(minute - this.dateTime.getMinute());
    }

    /**
     * The picker is rewritten from the new dateTime so it shows the shifted time, including a wrap
     * past midnight such as 23:58 to 00:03.
     */
    private void onPlusFiveMinutes(View view) {
        this.dateTime = this.dateTime.plusMinutes(5L);
        int hour = this.dateTime.getHour();
        int min = this.dateTime.getMinute();
        this.binding.timePicker.setCurrentHour(hour);
        this.binding.timePicker.setCurrentMinute(min);
    }

    private void onMinusFiveMinutes(View view) {
        this.dateTime = this.dateTime.minusMinutes(5L);
        int hour = this.dateTime.getHour();
        int min = this.dateTime.getMinute();
        this.binding.timePicker.setCurrentHour(hour);
        this.binding.timePicker.setCurrentMinute(min);
    }

    /**
     * Any checked id other than basis_first is treated as basis 1.
     */
    private void onBasisChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIdSetA.basis_first) {
            this.basis = 0;
        } else {
            this.basis = 1;
        }

        this.updateBasisColors();
    }

    /**
     * Moves year, month and day by their differences, keeping the time of day, then turns the
     * pager to the page for the new date.
     */
    private void onDateChanged(DatePicker view, int year, int month, int day) {
        this.dateTime = this.dateTime.plusYears(year - this.dateTime.getYear()).plusMonths(month - this.dateTime.getMonth().ordinal()).plusDays(day - this.dateTime.getDay());
        int days = this.daysBetween(this.minDateTime, this.dateTime);
        this.binding.pager.setCurrentItem(days);
    }

    public static DateTimePickerFragment newInstance(int basis, DateTime dateTime, int type) {
        return newInstanceWithTarget(basis, dateTime, type, null);
    }

    /**
     * target may be null, in which case only an Activity host can receive the result; the request
     * code is always 0.
     */
    public static DateTimePickerFragment newInstanceWithTarget(int basis, DateTime dateTime, int type, Fragment target) {
        Bundle args = new Bundle();
        args.putInt("BASIS", basis);
        args.putSerializable("DATETIME", dateTime);
        args.putInt("TYPE", type);
        DateTimePickerFragment fragment = new DateTimePickerFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(target, 0);
        return fragment;
    }

    /**
     * Also checks the matching radio button, so calling it after a basis change from code keeps
     * the radio group in step.
     */
    private void updateBasisColors() {
        int checkedColor = ContextCompat.getColor(this.requireActivity(), ResourceColors.text_selected);
        int uncheckedColor = ContextCompat.getColor(this.requireActivity(), ResourceColors.text_unselected);
        if (this.basis == 0) {
            this.binding.radioGroup.check(ResourceIdSetA.basis_first);
            this.binding.radioOn.setTextColor(checkedColor);
            this.binding.radioOff.setTextColor(uncheckedColor);
        } else {
            this.binding.radioGroup.check(ResourceIdSetA.basis_second);
            this.binding.radioOff.setTextColor(checkedColor);
            this.binding.radioOn.setTextColor(uncheckedColor);
        }
    }

    private void setupNowButton() {
        this.binding.prevButton.setOnClickListener(this::resetToNow);
    }

    /**
     * Page count spans minDateTime to maxDateTime, about 730 days for the two-year range set in
     * onCreate.
     */
    private void setupViewPager() {
        int dayCount = this.daysBetween(this.minDateTime, this.maxDateTime);
        DayPagerAdapter adapter = new DayPagerAdapter(this.minDateTime, dayCount, this::onDateButtonClick);
        this.binding.pager.setAdapter(adapter);
        // The initial page is today's date offset from minDateTime, so the pager opens on the
        // stored day rather than page 0.
        long position = this.daysBetween(this.minDateTime, this.dateTime);
        this.binding.pager.setCurrentItem((int)position);
        this.binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            @Override
            public void onPageSelected(int pos) {
                // A selected page replaces only the date, keeping the current hour and minute; for
                // example page 3 is minDateTime plus three days.
                DateTime d = getMinDateTime(DateTimePickerFragment.this).plusDays(pos);
                setDateTime(DateTimePickerFragment.this, DateTime.ofDateTime(d.getYear(), d.getMonth(), d.getDay(), getDateTime(DateTimePickerFragment.this).getHour(), getDateTime(DateTimePickerFragment.this).getMinute()));
            }
        });
        // The button bound as closeButton pages back a day and nextButton pages forward; both are
        // wired here because they need the pager.
        binding.closeButton.setOnClickListener(this::onPreviousPageClick);
        binding.nextButton.setOnClickListener((view) -> {
            this.onNextPageClick(adapter, view);
        });
    }

    private void setupTimePicker() {
        // Saved state is turned off so the picker cannot restore its own values over the dateTime
        // restored in onCreate.
        this.binding.timePicker.setSaveFromParentEnabled(false);
        this.binding.timePicker.setSaveEnabled(false);
        this.binding.timePicker.setIs24HourView(Boolean.TRUE);
        this.binding.timePicker.setCurrentHour(this.dateTime.getHour());
        this.binding.timePicker.setCurrentMinute(this.dateTime.getMinute());
        this.binding.timePicker.setOnTimeChangedListener((picker, hour, minute) -> {
            this.onTimeChanged(picker, hour, minute);
        });
        // The buttons bound as okButton and cancelButton add and subtract five minutes rather than
        // closing the dialog.
        this.binding.okButton.setOnClickListener(this::onPlusFiveMinutes);
        this.binding.cancelButton.setOnClickListener(this::onMinusFiveMinutes);
    }

    /**
     * Colours and the checked radio are applied before the change listener is attached, so the
     * initial check does not run onBasisChanged.
     */
    private void setupViews() {
        this.updateBasisColors();
        this.binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            this.onBasisChanged(group, checkedId);
        });
        this.setupViewPager();
        this.setupTimePicker();
        this.setupNowButton();
    }

    /**
     * Opens on the day held in dateTime and hands the picked day to onDateChanged.
     */
    private void showDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this.getActivity(), (view, year, month, day) -> {
            this.onDateChanged(view, year, month, day);
        }, this.dateTime.getYear(), this.dateTime.getMonth().ordinal(), this.dateTime.getDay());

        dialog.getDatePicker().setMinDate(TimeUnit.SECONDS.toMillis(this.minDateTime.valueIn(DateUnit.DAYS)));
        dialog.getDatePicker().setMaxDate(TimeUnit.SECONDS.toMillis(this.maxDateTime.valueIn(DateUnit.DAYS)));
        dialog.show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The type chooses the positive button label; any type other than 0 uses the other title.
        int titleId = this.type == 0 ? ResourceIds.title_type_default : ResourceIds.title_type_other;
        String title = this.getString(titleId);
        MaterialDialog dialog = new MaterialDialog.Builder(this.requireActivity()).customView(ResourceIdSetC.dialog_date_time, true).positiveText(title).onPositive((shownDialog, action) -> {
            this.notifyDateTimeSet(shownDialog, action);
        }).negativeText(ResourceIds.cancel).build();
        View view = dialog.getCustomView();
        // Views are bound and wired only when the custom view exists; otherwise binding stays
        // null.
        if (view != null) {
            this.binding = TimeSettingBinding.bind(view);
            this.setupViews();
        }

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity host that implements DateTimeListener is taken here. A DateTimeListener
        // from getTargetFragment() replaces it in onCreate.
        if (context instanceof Activity && context instanceof DateTimeListener) {
            this.listener = (DateTimeListener)context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so a target fragment listener takes the place of an Activity
        // listener.
        if (this.getTargetFragment() instanceof DateTimeListener) {
            this.listener = (DateTimeListener)this.getTargetFragment();
        }

        // A fresh start reads the uppercase argument keys, and a restore reads the lowercase keys
        // written in onSaveInstanceState. A missing DATETIME argument falls back to now.
        if (savedInstanceState == null) {
            this.basis = this.getArguments().getInt("BASIS");
            this.type = this.getArguments().getInt("TYPE");
            this.dateTime = (DateTime)this.getArguments().getSerializable("DATETIME");
            if (this.dateTime == null) {
                this.dateTime = DateTime.now();
            }
        } else {
            this.basis = savedInstanceState.getInt("basis");
            this.dateTime = (DateTime)savedInstanceState.getSerializable("dateTime");
            this.type = savedInstanceState.getInt("type");
        }

        // The range is recomputed from the current time on every create, including restores, so
        // page indices track today rather than the first show.
        this.minDateTime = DateTime.now().minusYears(1L);
        this.maxDateTime = DateTime.now().plusYears(1L);
        Timber.d("onCreate: mDateTime = [%s]", this.dateTime.toString());
        Timber.d("onCreate: mMaxPast = [%s]", this.minDateTime.toString());
        Timber.d("onCreate: mMaxFuture = [%s]", this.maxDateTime.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(DateTimePickerFragment.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("basis", this.basis);
        outState.putSerializable("dateTime", this.dateTime);
        outState.putInt("type", this.type);
    }

    /**
     * Builds one date label per day lazily; each page's view is its own key object, which
     * isViewFromObject relies on.
     */
    private class DayPagerAdapter extends PagerAdapter {
        final DateTime start;
        final int dayCount;
        final View.OnClickListener clickListener;

        DayPagerAdapter(DateTime start, int dayCount, View.OnClickListener clickListener) {
            this.start = start;
            this.dayCount = dayCount;
            this.clickListener = clickListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return this.dayCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every day label shares one click listener that opens the date picker dialog.
            TextView dateButton = (TextView)LayoutInflater.from(requireActivity()).inflate(ResourceIdSetC.item_date, null);
            dateButton.setOnClickListener(this.clickListener);
            DateTime dateTime = this.start.plusDays(position);
            // The day that falls on today's calendar date shows the today string instead of a
            // formatted date.
            if (daysBetweenFor(DateTimePickerFragment.this, dateTime, DateTime.now()) == 0) {
                dateButton.setText(ResourceIds.today);
            } else {
                Locale locale = Locale.getDefault();
                // Uses the locale's best ordering of abbreviated weekday, abbreviated month and
                // day number, so the field order follows the user's locale.
                String pattern = DateFormat.getBestDateTimePattern(locale, "EEEMMMd");
                DateFormats fmt = DateFormats.fromPattern(pattern);
                dateButton.setText(dateTime.format(fmt));
            }

            container.addView(dateButton);
            return dateButton;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface DateTimeListener {
        void onDateTimeSelected(int basis, DateTime dateTime);
    }
}
