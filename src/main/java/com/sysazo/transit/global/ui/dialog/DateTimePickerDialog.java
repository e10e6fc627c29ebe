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
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class DateTimePickerDialog extends DialogFragment {

    private OnDateTimeChangedListener listener;

    // 0: arrival, 1: departure
    @State int mBasis;
    /**
     * mType only picks the positive button label: 0 gives common_done, any other value
     * common_retry_search.
     */
    @State LocalDateTime mDateTime;
    @State int mType;

    /**
     * Page 0 of the date pager is maxPastDateTime, and every page index is a daysBetween offset
     * from it.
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
     * Both values are rebuilt from T(), Q() and N() alone, with the last three arguments fixed at
     * 0. So two inputs that agree on those three parts give 0; h() relies on this to label a page
     * as today.
     */
    private int daysBetween(LocalDateTime d1, LocalDateTime d2) {
        LocalDateTime a = LocalDateTime.of(d1.T(), d1.Q(), d1.N(), 0, 0, 0);
        LocalDateTime b = LocalDateTime.of(d2.T(), d2.Q(), d2.N(), 0, 0 , 0);
        return (int)Duration.between(a, b).m();
    }

    public static DateTimePickerDialog newInstance(int basis, LocalDateTime dateTime, int type) {
        return newInstanceWithTarget(basis, dateTime, type, null);
    }

    /**
     * target may be null, as newInstance passes it, and the request code is always 0. b3 adopts
     * E2() as the listener only when it implements OnDateTimeChangedListener.
     */
    public static DateTimePickerDialog newInstanceWithTarget(int basis, LocalDateTime dateTime, int type, Fragment target) {
        Bundle args = new Bundle();
        args.putInt("BASIS", basis);
        args.putSerializable("DATETIME", dateTime);
        args.putInt("TYPE", type);

        DateTimePickerDialog f = new DateTimePickerDialog();
        f.j4(args);
        f.u4(target, 0);
        return f;
    }

    /**
     * mBasis 0 selects arrival and any other value departure. When called from the group's
     * listener, check() gets the id that is already checked, so RadioGroup does not fire the
     * listener again.
     */
    private void updateBasisColors() {
        int accent = ContextCompat.getColor(B0(), R.color.accent);
        int unselected = ContextCompat.getColor(B0(), R.color.darker_gray);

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

    /**
     * Setting the page fires c(), which rebuilds mDateTime from the page date plus the current
     * hour and minute.
     */
    private void setupCurrentButton() {
        mCurrentButton.setOnClickListener((e) -> {
            mDateTime = LocalDateTime.now();
            int currentHour = mDateTime.O();
            int currentMinute = mDateTime.P();
            mTimePicker.setCurrentHour(currentHour);
            mTimePicker.setCurrentMinute(currentMinute);

            int posFromStart = daysBetween(maxPastDateTime, mDateTime);
            mPager.setCurrentItem(posFromStart);
        });
    }

    /**
     * One page per day counted from baseDateTime; tapping a page's TextView opens the system date
     * picker.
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
        public int d() {
            return dayCount;
        }

        @Override
        public boolean i(View view, Object o) {
            return view == o;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        /**
         * Inflated without a parent and added to the container by hand. Pages other than today use
         * the locale's best pattern for "EEEMMMd".
         */
        @Override
        public Object h(ViewGroup container, int position) {
            TextView view = (TextView)LayoutInflater.from(B0())
                    .inflate(R.layout.item_datepicker_text, null);
            view.setOnClickListener(clickListener);
            LocalDateTime _dateTime = baseDateTime.n0(position);
            if (daysBetween(_dateTime, LocalDateTime.now()) == 0) {
                view.setText(R.string.common_today);
            } else {
                view.setText(_dateTime.u(DateTimeFormatter
                        .h(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEMMMd"))));
            }
            container.addView(view);
            return view;
        }
    }

    private void setupDatePager() {
        // The page count equals daysBetween of the two bounds.
        int dayCount = daysBetween(maxPastDateTime, maxFutureDateTime);
        DatePagerAdapter adapter = new DatePagerAdapter(maxPastDateTime, dayCount, e -> showDatePicker());
        mPager.setAdapter(adapter);

        long posFromStart = daysBetween(maxPastDateTime, mDateTime);
        // Positioned before the listener is attached, so the initial page does not rewrite
        // mDateTime.
        mPager.setCurrentItem((int)posFromStart);
        mPager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void c(int position) {
                LocalDateTime moved = maxPastDateTime.n0(position);
                mDateTime = LocalDateTime.of(
                        moved.T(), moved.Q(), moved.N(),
                        mDateTime.O(), mDateTime.P()
                );
            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void b(int state) {}
        });

        // Does nothing on page 0.
        mPrevDateButton.setOnClickListener(e -> {
            if (mPager != null && mPager.getCurrentItem() > 0) {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        });
        mNextDateButton.setOnClickListener(e -> {
            if (mPager != null && mPager.getCurrentItem() < adapter.d()) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        });
    }

    private void setupTimePicker() {
        // Saving is disabled so a restored picker cannot override the time set from the
        // Icepick-restored mDateTime.
        mTimePicker.setSaveFromParentEnabled(false);
        mTimePicker.setSaveEnabled(false);
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(mDateTime.O());
        mTimePicker.setCurrentMinute(mDateTime.P());

        // Applies the difference between the picked and held values rather than setting them. For
        // example, from 10:50, picking 11:05 applies hour +1 and minute -45.
        mTimePicker.setOnTimeChangedListener((tp,h,m) -> {
            mDateTime = mDateTime
                    .o0(h - mDateTime.O())
                    .p0(m - mDateTime.P());
        });

        // setCurrentHour fires the time listener before the minute is set. The intermediate deltas
        // cancel once setCurrentMinute has run.
        mPlus5Button.setOnClickListener((e) -> {
            mDateTime = mDateTime.p0(5);
            mTimePicker.setCurrentHour(mDateTime.O());
            mTimePicker.setCurrentMinute(mDateTime.P());
        });

        mMinus5Button.setOnClickListener((e) -> {
            mDateTime = mDateTime.V(5);
            mTimePicker.setCurrentHour(mDateTime.O());
            mTimePicker.setCurrentMinute(mDateTime.P());
        });

    }

    private void setupViews(View v) {
        // Must run first, because every setup step below reads the bound fields.
        ButterKnife.bind(this, v);

        updateBasisColors();
        mBasisRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            mBasis = (i == R.id.radio_arrival)? 0 : 1;
            updateBasisColors();

        });

        setupDatePager();
        setupTimePicker();
        setupCurrentButton();
    }

    private void showDatePicker() {
        // DatePickerDialog months are 0-based, matching Q().ordinal() here and in the initial
        // arguments.
        DatePickerDialog datePickerDialog = new DatePickerDialog(j1(), (v,y,m,d) -> {
            LocalDateTime monthMoved = mDateTime
                    .u0(y - mDateTime.T())
                    .q0(m - mDateTime.Q().ordinal());
            // the day offset is taken after the month move, which may have clamped the day
            LocalDateTime after = monthMoved.n0(d - monthMoved.N());
            mDateTime = after;

            int posFromStart = daysBetween(maxPastDateTime, mDateTime);
            mPager.setCurrentItem(posFromStart);
        }, mDateTime.T(), mDateTime.Q().ordinal(), mDateTime.N());
        // Limits the system picker to the same range as the pager, converting the bounds from
        // seconds to milliseconds at ZoneOffset.r.
        datePickerDialog.getDatePicker().setMinDate(
                TimeUnit.SECONDS.toMillis(maxPastDateTime.D(ZoneOffset.r))
        );
        datePickerDialog.getDatePicker().setMaxDate(
                TimeUnit.SECONDS.toMillis(maxFutureDateTime.D(ZoneOffset.r))
        );
        datePickerDialog.show();
    }


    @Override
    public Dialog I4(Bundle savedInstanceState) {

        String positiveText = C2(
                (mType == 0) ?
                        R.string.common_done :
                        R.string.common_retry_search
        );

        MaterialDialog.Builder builder = new MaterialDialog.Builder(B0())
                .e(R.layout.dialog_datetime_picker, true)
                .o(positiveText)
                .n((dialog,which) -> {
                    if (listener != null) {
                        listener.onDateTimeChanged(mBasis, mDateTime);
                    }
                })
                .i(R.string.common_cancel);

        MaterialDialog ret = builder.a();
        View v = ret.r();
        // When r() returns null, no views are set up and the listeners stay unattached.
        if (v != null) {
            setupViews(v);
        }

        return ret;
    }

    @Override
    public void Y2(Context context) {
        super.Y2(context);
        // Only an Activity host that implements the interface is adopted here; b3 may replace it
        // with E2().
        if (context instanceof Activity) {
            if (context instanceof OnDateTimeChangedListener) {
                listener = (OnDateTimeChangedListener) context;
            }
        }
    }

    @Override
    public void b3(Bundle savedInstanceState) {
        super.b3(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);

        if (E2() instanceof OnDateTimeChangedListener) {
            listener = (OnDateTimeChangedListener) E2();
        }

        // Arguments are read only on first creation, because Icepick has already restored these
        // fields on recreation. A missing DATETIME falls back to X().
        if (savedInstanceState == null) {
            mBasis = Z0().getInt("BASIS");
            mType = Z0().getInt("TYPE");
            mDateTime = (LocalDateTime) Z0().getSerializable("DATETIME");
            if (mDateTime == null) {
                mDateTime = LocalDateTime.now();
            }
        }

        // Recomputed on every creation, so after a restore the range may differ from the one the
        // saved mDateTime was picked in.
        maxPastDateTime = LocalDateTime.now().W(1);
        maxFutureDateTime = LocalDateTime.now().u0(1);
        Timber.d("onCreate: mDateTime = [%s]", mDateTime.toString());
        Timber.d("onCreate: mMaxPast = [%s]", maxPastDateTime.toString());
        Timber.d("onCreate: mMaxFuture = [%s]", maxFutureDateTime.toString());
    }

    @Override
    public void w3() {
        super.w3();
        AnalyticsUtil.sendScreenView(DateTimePickerDialog.class.getSimpleName());
    }

    @Override
    public void x3(Bundle outState) {
        super.x3(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(int condition, LocalDateTime dateTime);
    }

}
