package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the application main layout.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * The main app bar layout component.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The floating action button component.
     */
    public final FloatingActionButton fab;
    /**
     * The content layout.
     */
    public final LinearLayout contentLayout;
    /**
     * The title heading.
     */
    public final TextView titleView;
    /**
     * The subtitle text.
     */
    public final TextView subtitleView;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The fragment container layout.
     */
    public final FrameLayout fragmentContainer;

    /**
     * Instantiates a 'MainActivityBinding'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param appBarLayoutInput the main app bar layout component.
     * @param fabInput the floating action button component.
     * @param contentLayoutInput the content layout.
     * @param titleViewInput the title heading.
     * @param subtitleViewInput the subtitle text.
     * @param toolbarInput the toolbar view.
     * @param fragmentContainerInput the fragment container layout.
     */
    protected MainActivityBinding(Object component, View root, int count, AppBarLayout appBarLayoutInput, FloatingActionButton fabInput, LinearLayout contentLayoutInput, TextView titleViewInput, TextView subtitleViewInput, Toolbar toolbarInput, FrameLayout fragmentContainerInput){
        // count is the number of local observable fields.
        super(component, root, count);
        // The assignments mirror the parameter list. A subclass passes its views in this order, so
        // a parameter moved here must move in the subclass too. titleView and subtitleView share a
        // type, so a one-sided swap of those two would compile and fill the wrong view.
        appBarLayout = appBarLayoutInput;
        fab = fabInput;
        contentLayout = contentLayoutInput;
        titleView = titleViewInput;
        subtitleView = subtitleViewInput;
        toolbar = toolbarInput;
        fragmentContainer = fragmentContainerInput;
    }
    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as the two-argument form with a null component.
        return inflate(layoutInflater, null);
    }

    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @param component   the data binding component.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The layout is inflated with no parent and attach false. The caller attaches the root,
        // and the root's layout_ attributes are not resolved against a container. The cast throws
        // ClassCastException if the resource yields another binding type.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.activity_main, null, false, component);
    }
}
