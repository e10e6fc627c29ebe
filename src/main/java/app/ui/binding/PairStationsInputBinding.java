/*
 * Abstract binding for the paired station input view: it exposes each station's layout with its
 * name and English name texts, plus the toggle and option menu images, all supplied positionally
 * by a concrete subclass. The two inflate overloads differ only in whether the data-binding
 * component is passed or taken from DataBindingUtil's default; both reach
 * ViewDataBinding.inflateInternal with the pair stations layout id and pass root and attachToRoot
 * through.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of the two station rows with their swap toggle and option menu button.
 */
public abstract class PairStationsInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstStationLayout;

  @NonNull
  public final TextView firstStationName;

  @NonNull
  public final TextView firstStationEnglishName;

  @NonNull
  public final LinearLayout secondStationLayout;

  @NonNull
  public final TextView secondStationName;

  @NonNull
  public final TextView secondStationEnglishName;

  @NonNull
  public final ImageView toggleButton;

  @NonNull
  public final ImageView optionMenuButton;

  /**
   * Order is the first station's layout, name and English name, then the same three for the
   * second, then toggle and option menu; every view type here appears at least twice, so a swapped
   * argument still compiles.
   */
  protected PairStationsInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstStationLayout, TextView firstStationName, TextView firstStationEnglishName,
      LinearLayout secondStationLayout, TextView secondStationName,
      TextView secondStationEnglishName, ImageView toggleButton, ImageView optionMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStationLayout = firstStationLayout;
    this.firstStationName = firstStationName;
    this.firstStationEnglishName = firstStationEnglishName;
    this.secondStationLayout = secondStationLayout;
    this.secondStationName = secondStationName;
    this.secondStationEnglishName = secondStationEnglishName;
    this.toggleButton = toggleButton;
    this.optionMenuButton = optionMenuButton;
  }

  @NonNull
  public static PairStationsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PairStationsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true; otherwise
    // root, if given, just provides layout parameters.
    return ViewDataBinding.<PairStationsInputBinding>inflateInternal(inflater, ResourceIdSetC.VIEW_PAIR_STATIONS_INPUT, root, attachToRoot, component);
  }
}
