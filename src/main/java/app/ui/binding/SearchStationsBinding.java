/*
 * Holds the seven views of the station search layout as public final fields, filled through the
 * protected constructor by a subclass such as SearchCoordinatorBinding. The inflate pair loads
 * ResourceIdSetC.searchStations with no parent and without attaching, so callers place the
 * returned root themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;

import app.injection.ResourceIdSetC;

public abstract class SearchStationsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * A binding of the error layout, not a View; SearchCoordinatorBinding passes null here when it
     * found no error layout.
     */
    public final ErrorStateView header;

    public final RecyclerView list;

    public final ProgressBar progress;

    public final Toolbar toolbar;

    public final PairStationsInputLayout stationsInput;

    public final TextView titleText;

    /**
     * All seven arguments are assigned without checks, so header may be null.
     */
    protected SearchStationsBinding(Object component, View view, int layoutResId,
                                    AppBarLayout appBar, TextView titleText,
                                    PairStationsInputLayout stationsInput, ErrorStateView header,
                                    ProgressBar progress, RecyclerView list, Toolbar toolbar) {
        super(component, view, layoutResId);
        this.appBar = appBar;
        this.titleText = titleText;
        this.stationsInput = stationsInput;
        this.header = header;
        this.progress = progress;
        this.list = list;
        this.toolbar = toolbar;
    }

    public static SearchStationsBinding inflate(LayoutInflater view) {
        DataBindingUtil.getDefaultComponent();
        return SearchStationsBinding.inflate(view, null);
    }

    public static SearchStationsBinding inflate(LayoutInflater view, Object component) {
        return ViewDataBinding.inflateInternal(view, ResourceIdSetC.searchStations, null, false, component);
    }
}
