/*
 * A two-row input for a start and goal station, or airport, with a toggle that swaps the rows by
 * animating their vertical positions. The rows keep their own TextViews and contents; which one
 * counts as start or goal is decided each time by comparing the rows' Y coordinates, the upper row
 * being the start. The start and goal setters and getters follow that order, while setStation and
 * the click streams address the first and second rows directly. Each row's name view tag holds the
 * object last shown, which isStartStation and isGoalStation compare against.
 */
package com.sysazo.transit.global.ui.widget;



import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.row.AirportName;
import app.ui.binding.PairStationsInputBinding;
import res.Integers;
import res.Strings;

import com.sysazo.transit.global.data.model.MultiLangNode;

import reactive.EventStream;

public class PairStationsInputLayout extends LinearLayout {

    private final PairStationsInputBinding binding;

    public PairStationsInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PairStationsInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PairStationsInputBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setToggleIsVisible(boolean visible) {
        binding.toggleButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOptionMenuIsVisible(boolean visible) {
        binding.optionMenuButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOptionMenuClickListener(OnClickListener clickListener) {
        binding.optionMenuButton.setOnClickListener(clickListener);
    }

    /**
     * Returns the upper row's name view; on equal Y the first row wins, and getGoalStationView's
     * strict comparison then picks the second, so the two never return the same view.
     */
    public TextView getStartStationView() {
        TextView stationNameInput;
        if (binding.firstStationLayout.getY() <= binding.secondStationLayout.getY()) {
            stationNameInput = binding.firstStationName;
        } else {
            stationNameInput = binding.secondStationName;
        }
        return stationNameInput;
    }

    /**
     * Emits true only while both name fields hold text; combineLatest needs one value from each
     * field before producing its first result.
     */
    public EventStream<Boolean> observeStationInputsValid() {
        return EventStream.combineLatest(
                EventStream.from(RxTextView.textChangeEvents(binding.firstStationName)).map(inputState -> !TextUtils.isEmpty(inputState.text())),
                EventStream.from(RxTextView.textChangeEvents(binding.secondStationName)).map(inputState -> !TextUtils.isEmpty(inputState.text())),
                (startStationIsPresent, goalStationIsPresent) -> startStationIsPresent && goalStationIsPresent
        );
    }

    /**
     * Maps clicks on the first row to its own name view, whatever its position after a swap.
     */
    public EventStream<TextView> observeStartStationClicks() {
        return EventStream.from(RxView.clicks(binding.firstStationLayout)).map(aVoid -> getPrimaryStationView(aVoid));
    }

    public EventStream<TextView> observeSwapClicks() {
        // Clicks on the second row map to the second name view, regardless of vertical order.
        return EventStream.from(RxView.clicks(binding.secondStationLayout)).map(aVoid -> getSecondaryStationView(aVoid));
    }

    public EventStream<Void> observeToggleClicks() {
        return EventStream.from(RxView.clicks(binding.toggleButton))
                .doOnNext(aVoid -> swapStations(aVoid));
    }

    private TextView getSecondaryStationView(Void aVoid) {
        return binding.secondStationName;
    }

    /**
     * Lower row's name view; the strict comparison makes the second row the goal when both rows
     * share a Y.
     */
    public TextView getGoalStationView() {
        TextView stationNameInput;
        if (binding.firstStationLayout.getY() > binding.secondStationLayout.getY()) {
            stationNameInput = binding.firstStationName;
        } else {
            stationNameInput = binding.secondStationName;
        }
        return stationNameInput;
    }

    private TextView getPrimaryStationView(Void aVoid) {
        return binding.firstStationName;
    }

    private void swapStations(Void aVoid) {
        // The toggle stays disabled until the swap animation ends, so a second click cannot start
        // an overlapping swap.
        binding.toggleButton.setEnabled(false);
        // Both targets are read from getY() now, before either animation has moved its view, so
        // each row goes to the other's starting position. Only the second animation re-enables the
        // toggle, and both use the same duration.
        binding.firstStationLayout.animate()
                .setDuration(getResources().getInteger(Integers.swapDuration))
                .y(binding.secondStationLayout.getY());
        binding.secondStationLayout.animate()
                .setDuration(getResources().getInteger(Integers.swapDuration))
                .y(binding.firstStationLayout.getY())
                .withEndAction(() -> onSwapFinished());
    }

    private void onSwapFinished() {
        swapHints();
        binding.toggleButton.setEnabled(true);
    }

    private void swapHints() {
        // Both hints are read before any change; getStartStationView and getGoalStationView depend
        // only on position. For example, the first row starts on top with the start hint; after a
        // swap the second row is on top with the goal hint, so it gets the start hint, and the
        // first row, now below, gets the goal hint.
        CharSequence hint1 = getStartStationView().getHint();
        CharSequence hint2 = getGoalStationView().getHint();

        if (TextUtils.equals(hint1, getResources().getString(Strings.hintGoal))) {
            getStartStationView().setHint(Strings.hintStart);
        }
        if (TextUtils.equals(hint2, getResources().getString(Strings.hintStart))) {
            getGoalStationView().setHint(Strings.hintGoal);
        }
    }

    /**
     * English-name view in the same row as getGoalStationView.
     */
    public TextView getGoalStationEnglishView() {
        TextView stationNameInput;
        if (binding.firstStationLayout.getY() > binding.secondStationLayout.getY()) {
            stationNameInput = binding.firstStationEnglishName;
        } else {
            stationNameInput = binding.secondStationEnglishName;
        }

        return stationNameInput;
    }

    /**
     * English-name view in the same row as getStartStationView.
     */
    public TextView getStartStationEnglishView() {
        TextView stationNameInput;
        if (binding.firstStationLayout.getY() <= binding.secondStationLayout.getY()) {
            stationNameInput = binding.firstStationEnglishName;
        } else {
            stationNameInput = binding.secondStationEnglishName;
        }

        return stationNameInput;
    }

    /**
     * Matches when the start row's tag is a node with an equal nodeId and spotCode; an untagged
     * row never matches.
     */
    public boolean isStartStation(MultiLangNode node) {
        MultiLangNode stationInView = (MultiLangNode) getStartStationView().getTag();
        return stationInView != null &&
                TextUtils.equals(node.nodeId(), stationInView.nodeId()) && TextUtils.equals(node
                .spotCode(), stationInView.spotCode());
    }

    public boolean isGoalStation(MultiLangNode node) {
        MultiLangNode stationInView = (MultiLangNode) getGoalStationView().getTag();
        return stationInView != null && TextUtils.equals(node.nodeId(), stationInView.nodeId())
                && TextUtils.equals(node.spotCode(), stationInView.spotCode());
    }

    /**
     * Null is ignored. The name is mainName plus a space and subName when subName is non-empty, so
     * Central and East Exit give Central East Exit; the English line is hidden when enName is
     * empty.
     */
    public void setStartStation(MultiLangNode station) {
        if (station == null) {
            return;
        }
        TextView stationNameInput = getStartStationView();
        TextView stationNameEnglishInput = getStartStationEnglishView();

        String stationName = station.mainName();
        if (!TextUtils.isEmpty(station.subName())) {
            stationName += " " + station.subName();
        }
        stationNameInput.setText(stationName);
        // This tag is what isStartStation and isGoalStation compare against later.
        stationNameInput.setTag(station);
        if (!TextUtils.isEmpty(station.enName())) {
            stationNameEnglishInput.setVisibility(View.VISIBLE);
            stationNameEnglishInput.setText(station.enName());
        } else {
            stationNameEnglishInput.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as setStartStation, applied to the lower row.
     */
    public void setGoalStation(MultiLangNode station) {
        if (station == null) {
            return;
        }
        TextView stationNameInput = getGoalStationView();
        TextView stationNameEnglishInput = getGoalStationEnglishView();

        String stationName = station.mainName();
        if (!TextUtils.isEmpty(station.subName())) {
            stationName += " " + station.subName();
        }
        stationNameInput.setText(stationName);
        stationNameInput.setTag(station);
        if (!TextUtils.isEmpty(station.enName())) {
            stationNameEnglishInput.setVisibility(View.VISIBLE);
            stationNameEnglishInput.setText(station.enName());
        } else {
            stationNameEnglishInput.setVisibility(View.GONE);
        }
    }

    /**
     * Writes to the first row when isStart is true and to the second otherwise, ignoring any swap;
     * unlike setStartStation, station must not be null.
     */
    public void setStation(
            MultiLangNode station,
            boolean isStart) {
        TextView stationNameInput =
                isStart ? binding.firstStationName : binding.secondStationName;
        TextView stationNameEnglishInput =
                isStart ? binding.firstStationEnglishName : binding.secondStationEnglishName;

        String stationName = station.mainName();
        if (!TextUtils.isEmpty(station.subName())) {
            stationName += " " + station.subName();
        }
        stationNameInput.setText(stationName);
        stationNameInput.setTag(station);
        if (!TextUtils.isEmpty(station.enName())) {
            stationNameEnglishInput.setVisibility(View.VISIBLE);
            stationNameEnglishInput.setText(station.enName());
        } else {
            stationNameEnglishInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // Enabling a ViewGroup does not reach its children, so each child view is set explicitly.
        super.setEnabled(isEnable);
        binding.firstStationLayout.setEnabled(isEnable);
        binding.firstStationName.setEnabled(isEnable);
        binding.firstStationEnglishName.setEnabled(isEnable);
        binding.secondStationLayout.setEnabled(isEnable);
        binding.secondStationName.setEnabled(isEnable);
        binding.secondStationEnglishName.setEnabled(isEnable);
        binding.toggleButton.setEnabled(isEnable);
        binding.optionMenuButton.setEnabled(isEnable);
    }

    /**
     * Shows the airport code, then a space and the name when present; the English line is left
     * unchanged and the tag holds the AirportName.
     */
    public void setStartAirport(AirportName station) {
        if (station == null) {
            return;
        }
        TextView stationNameInput = getStartStationView();

        String stationName = station.getAirportCode();
        if (!TextUtils.isEmpty(station.getName())) {
            stationName += " " + station.getName();
        }
        stationNameInput.setText(stationName);
        stationNameInput.setTag(station);
    }

    public void setGoalAirport(AirportName station) {
        if (station == null) {
            return;
        }
        TextView stationNameInput = getGoalStationView();

        String stationName = station.getAirportCode();
        if (!TextUtils.isEmpty(station.getName())) {
            stationName += " " + station.getName();
        }
        stationNameInput.setText(stationName);
        stationNameInput.setTag(station);
    }
}
