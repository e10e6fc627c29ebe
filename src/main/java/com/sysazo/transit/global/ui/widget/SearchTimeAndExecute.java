/*
 * A bar with a date-time button and a search button that holds the chosen time type and DateTime.
 * setSearchDateTime stores both and writes a locale-formatted label to the date-time button. The
 * two click streams emit the stored pair at click time for the host to act on. The pair is saved
 * in a custom SavedState and reapplied through setSearchDateTime on restore.
 */
package com.sysazo.transit.global.ui.widget;

import com.jakewharton.rxbinding.view.RxView;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;

import app.ui.binding.SearchTimeAndExecuteBinding;
import res.Strings;

import java.util.Locale;

import time.DateTime;

import timeformat.DateFormats;

import text.StringFormatter;

import reactive.EventStream;


public class SearchTimeAndExecute extends RelativeLayout {

    /**
     * 0 (arrive by) selects the arrival label. Any other value, including this default of 1
     * (depart at), selects the departure label.
     */
    int timeType = 1;
    /**
     * Null until setSearchDateTime receives a non-null value, so earlier clicks emit a null
     * DateTime.
     */
    DateTime searchDateTime;

    private SearchTimeAndExecuteBinding binding;

    public SearchTimeAndExecute(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTimeAndExecute(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        binding = SearchTimeAndExecuteBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public EventStream<Pair<Integer, DateTime>> observeSearchClicks() {
        // Both click streams read the fields at click time, so they carry the latest stored values
        // rather than those present at subscription.
        return EventStream.from(RxView.clicks(binding.searchButton)).map(aVoid -> buildSearchDateTimeOnClick(aVoid));
    }

    public EventStream<Pair<Integer, DateTime>> observeDateTimeClicks() {
        return EventStream.from(RxView.clicks(binding.dateTimeButton)).map(aVoid -> buildSearchDateTimeOnTimeClick(aVoid));
    }

    private Pair<Integer, DateTime> buildSearchDateTimeOnClick(Void aVoid) {
        return Pair.create(timeType, searchDateTime);
    }

    private Pair<Integer, DateTime> buildSearchDateTimeOnTimeClick(Void aVoid) {
        return Pair.create(timeType, searchDateTime);
    }

    public Pair<Integer, DateTime> getSearchDateTime() {
        return Pair.create(timeType, searchDateTime);
    }

    public void setSearchDateTime(int timeType, DateTime searchDateTime) {
        // A null DateTime is ignored entirely: neither field nor the button text changes.
        if (searchDateTime != null) {
            this.timeType = timeType;
            this.searchDateTime = searchDateTime;
            // getBestDateTimePattern turns the skeleton into the default locale's ordering of
            // weekday, abbreviated month, day and 24-hour time.
            String searchTimeOnButton = searchDateTime.format(DateFormats.ofPattern(DateFormat.getBestDateTimePattern(
                    Locale.getDefault(),
                    "EEEMMMdHHmm")));
            // A timeType of 0 picks the arrival label; the formatted time fills the label's
            // date_time placeholder.
            final int label = this.timeType == 0 ? Strings.hashSearchDateTimeArrivalLabel : Strings.hashSearchDateTimeDepartureLabel;
            binding.dateTimeButton.setText(StringFormatter.from(
                    this,
                    label)
                    .put("date_time", searchTimeOnButton)
                    .format());
        }
    }

    public void setSearchButtonIsVisible(boolean visible) {
        binding.searchButton.setVisibility(visible ? VISIBLE : GONE);
    }

    static class SavedState extends BaseSavedState {

        int timeType;
        DateTime dateTime;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: the int first, then the serialized
         * DateTime.
         */
        private SavedState(Parcel in) {
            super(in);
            timeType = in.readInt();
            dateTime = (DateTime) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(timeType);
            out.writeSerializable(dateTime);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.timeType = timeType;
        ss.dateTime = searchDateTime;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not produced by this view goes to the base class unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        timeType = ss.timeType;
        searchDateTime = ss.dateTime;
        // Rebuilds the button text; with a null saved DateTime the label is left as it was laid
        // out.
        setSearchDateTime(timeType, searchDateTime);
    }
}
