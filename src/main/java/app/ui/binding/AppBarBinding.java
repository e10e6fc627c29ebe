/*
 * Holds typed references to the seven named views of the app bar layout and creates instances by
 * inflating that layout through the data binding library. A concrete subclass finds the views and
 * passes them to the protected constructor. The static factories return whatever binding the
 * library creates for LayoutIds.appBar.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class AppBarBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView statusText;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Fields are filled in parameter order, which differs from declaration order, so a subclass
     * must pass the views in exactly this sequence.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView statusText
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.container = container;
        this.toolbar = toolbar;
    }
    public static AppBarBinding inflate(android.view.LayoutInflater inflater) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * parent layout parameters. The cast fails if the library maps LayoutIds.appBar to another
     * binding type.
     */
    public static AppBarBinding inflateWithComponent(android.view.LayoutInflater inflater, Object component) {
        return (AppBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.appBar, null, false, component);
    }
}
