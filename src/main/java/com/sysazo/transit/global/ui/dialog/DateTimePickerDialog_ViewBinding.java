/*
 * Wires the dialog's ten view fields from an inflated layout by id and clears them again. The
 * constructor looks each one up in source and assigns it straight into the target's
 * package-visible fields; unbind sets the same fields back to null and forgets the target.
 */
package com.sysazo.transit.global.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class DateTimePickerDialog_ViewBinding implements Unbinder {
  private DateTimePickerDialog target;

  /**
   * DateTimePickerDialog's setupViews reaches this through ButterKnife.bind(this, v).
   */
  public DateTimePickerDialog_ViewBinding(DateTimePickerDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or its view has another type, naming
    // the quoted field in the message, so all ten views must exist in the layout.
    target.mBasisRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_basis, "field 'mBasisRadioGroup'", RadioGroup.class);
    target.mDepartureRadio = Utils.findRequiredViewAsType(source, R.id.radio_departure, "field 'mDepartureRadio'", RadioButton.class);
    target.mArrivalRadio = Utils.findRequiredViewAsType(source, R.id.radio_arrival, "field 'mArrivalRadio'", RadioButton.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
    target.mMinus5Button = Utils.findRequiredViewAsType(source, R.id.button_picker_minus_5, "field 'mMinus5Button'", Button.class);
    target.mCurrentButton = Utils.findRequiredViewAsType(source, R.id.button_picker_current, "field 'mCurrentButton'", ImageButton.class);
    target.mPlus5Button = Utils.findRequiredViewAsType(source, R.id.button_picker_plus_5, "field 'mPlus5Button'", Button.class);
    target.mPrevDateButton = Utils.findRequiredViewAsType(source, R.id.button_picker_prev_date, "field 'mPrevDateButton'", ImageButton.class);
    target.mNextDateButton = Utils.findRequiredViewAsType(source, R.id.button_picker_next_date, "field 'mNextDateButton'", ImageButton.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_picker_date, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DateTimePickerDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBasisRadioGroup = null;
    target.mDepartureRadio = null;
    target.mArrivalRadio = null;
    target.mTimePicker = null;
    target.mMinus5Button = null;
    target.mCurrentButton = null;
    target.mPlus5Button = null;
    target.mPrevDateButton = null;
    target.mNextDateButton = null;
    target.mPager = null;
  }
}
