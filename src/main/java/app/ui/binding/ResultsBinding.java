/*
 * Exposes the seventeen views of the results screen, among them an app bar with toolbar, two
 * icons, title texts and eight labels, as public final fields. A subclass such as
 * ResultsCoordinatorBinding finds the views and hands them to the protected constructor. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with ResourceIdSetC.results and no
 * parent, so the caller attaches the returned root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetC;

public abstract class ResultsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final View background;

    public final ImageView backIcon;

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final ImageView menuIcon;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    public final Toolbar toolbar;

    public final View divider;

    /**
     * arg2 is passed to ViewDataBinding as the layout id, and ResultsCoordinatorBinding passes 0;
     * each field is assigned straight from its argument with no checks.
     */
    protected ResultsBinding(Object component, View view, int arg2,
                             AppBarLayout appBar, View background, ImageView backIcon, TextView titleText,
                             LinearLayout container, TextView subtitleText, ImageView menuIcon,
                             TextView firstLabel, TextView secondLabel, TextView thirdLabel,
                             TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
                             TextView seventhLabel, TextView eighthLabel,
                             Toolbar toolbar, View divider) {
        super(component, view, arg2);
        this.appBar = appBar;
        this.background = background;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.menuIcon = menuIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public static ResultsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ResultsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, LayoutInflater does not resolve the root's
        // layout parameters against a parent and returns the view unattached.
        return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.results, null, false, component);
    }

}
