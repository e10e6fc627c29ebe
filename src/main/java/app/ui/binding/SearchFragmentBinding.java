package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the search input layout.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    /**
     * The card view container.
     */
    public final CardView cardView;
    /**
     * The search input field.
     */
    public final EditText searchInput;
    /**
     * The icon image.
     */
    public final ImageView iconView;
    /**
     * The filter layout.
     */
    public final LinearLayout filterLayout;
    /**
     * The results list.
     */
    public final RecyclerView resultsList;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The divider view.
     */
    public final View dividerView;

    /**
     * Instantiates a 'SearchFragmentBinding'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param cardViewInput the card view container.
     * @param searchInputInput the search input field.
     * @param iconViewInput the icon image.
     * @param filterLayoutInput the filter layout.
     * @param resultsListInput the found results list view.
     * @param toolbarInput the toolbar view.
     * @param dividerViewInput the divider view.
     */
    protected SearchFragmentBinding(Object component, View root, int count, CardView cardViewInput, EditText searchInputInput, ImageView iconViewInput, LinearLayout filterLayoutInput, RecyclerView resultsListInput, Toolbar toolbarInput, View dividerViewInput){
        // count is the number of local observable fields. SearchFragmentBindingImpl passes 0.
        super(component, root, count);
        // The assignments mirror the parameter list. SearchFragmentBindingImpl passes slots 1, 5,
        // 6, 4, 2, 3 and 7 in this order, so both sides must change together. Each field here has
        // a distinct type, so a swap fails with ClassCastException at construction.
        cardView = cardViewInput;
        searchInput = searchInputInput;
        iconView = iconViewInput;
        filterLayout = filterLayoutInput;
        resultsList = resultsListInput;
        toolbar = toolbarInput;
        dividerView = dividerViewInput;
    }
    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the two-argument form with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @param component   the data binding component.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The layout is inflated with no parent and attach false, so the caller must attach the
        // root itself. The root's layout_ attributes are not resolved against a container. The
        // cast throws ClassCastException if the resource yields another binding type.
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.fragment_search, null, false, component);
    }
}
