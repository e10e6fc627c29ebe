/*
 * Holds typed references to the time setting views: close, cancel, ok, previous and next buttons,
 * a pager, an on/off radio group, a time picker and their containers. Unlike the inflate factories
 * elsewhere, the static bind methods attach a binding to a view that has already been inflated
 * from the time setting layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.injection.LayoutIds;

public abstract class TimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton radioOn;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Twelve views arrive by position. The two Buttons, three ImageButtons, two RadioButtons and two
   * LinearLayouts share types, so this order must be kept or fields get the wrong views.
   */
  protected TimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button cancelButton, ImageButton prevButton, Button okButton,
      ImageButton nextButton, LinearLayout pickerContainer, ViewPager pager, RadioButton radioOn,
      RadioButton radioOff, RadioGroup radioGroup, TimePicker timePicker,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.prevButton = prevButton;
    this.okButton = okButton;
    this.nextButton = nextButton;
    this.pickerContainer = pickerContainer;
    this.pager = pager;
    this.radioOn = radioOn;
    this.radioOff = radioOff;
    this.radioGroup = radioGroup;
    this.timePicker = timePicker;
    this.footerLayout = footerLayout;
  }

  public static TimeSettingBinding bind(@NonNull View view) {
    // The default component is looked up, but the binding is made without one.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  public static TimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view was inflated from. The view
    // must come from that layout for the returned binding to match it.
    return (TimeSettingBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_time_setting);
  }
}
