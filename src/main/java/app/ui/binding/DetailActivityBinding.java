package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the collapsing header detail layout.
 */
public abstract class DetailActivityBinding extends ViewDataBinding {
    /**
     * The recycler view.
     */
    public final RecyclerView recyclerView;
    /**
     * The title heading.
     */
    public final TextView titleView;
    /**
     * The divider view.
     */
    public final View divider;
    /**
     * The subtitle text.
     */
    public final TextView subtitleView;
    /**
     * The main app bar layout component.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The header item layout.
     */
    public final LinearLayout headerLayout;
    /**
     * The footer item layout.
     */
    public final LinearLayout footerLayout;
    /**
     * The name heading.
     */
    public final TextView nameView;
    /**
     * The value heading.
     */
    public final TextView valueView;
    /**
     * The date text.
     */
    public final TextView dateView;
    /**
     * The author text.
     */
    public final TextView authorView;
    /**
     * The content description text.
     */
    public final TextView summaryView;
    /**
     * The status heading.
     */
    public final TextView statusView;
    /**
     * The collapsing toolbar layout.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The information container layout.
     */
    public final LinearLayout infoLayout;
    /**
     * The count heading.
     */
    public final TextView countView;
    /**
     * The rating heading.
     */
    public final TextView ratingView;
    /**
     * The chip container layout.
     */
    public final LinearLayout chipLayout;
    /**
     * The cover image view.
     */
    public final ImageView coverImage;
    /**
     * The duration text.
     */
    public final TextView durationView;
    /**
     * The action container layout.
     */
    public final LinearLayout actionLayout;
    /**
     * The price text.
     */
    public final TextView priceView;
    /**
     * The phone number text.
     */
    public final TextView phoneView;
    /**
     * The top separator view.
     */
    public final View separatorTop;
    /**
     * The tag heading.
     */
    public final TextView tagView;
    /**
     * The footer text.
     */
    public final TextView footerView;
    /**
     * The bottom separator view.
     */
    public final View separatorBottom;
    /**
     * The genre heading.
     */
    public final TextView genreView;
    /**
     * The middle separator view.
     */
    public final View separatorMiddle;
    /**
     * The information heading.
     */
    public final TextView providerHeader;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;

    /**
     * Instantiates a 'DetailActivityBinding'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param recyclerViewInput the recycler view.
     * @param titleViewInput the title heading.
     * @param dividerInput the divider view.
     * @param subtitleViewInput the subtitle text.
     * @param appBarLayoutInput the main app bar layout component.
     * @param headerLayoutInput the header item layout.
     * @param footerLayoutInput the footer item layout.
     * @param nameViewInput the name heading.
     * @param valueViewInput the value heading.
     * @param dateViewInput the date text.
     * @param authorViewInput the author text.
     * @param summaryViewInput the content description text.
     * @param statusViewInput the status heading.
     * @param collapsingToolbarInput the collapsing toolbar layout.
     * @param infoLayoutInput the information container layout.
     * @param countViewInput the count heading.
     * @param ratingViewInput the rating heading.
     * @param chipLayoutInput the chip container layout.
     * @param coverImageInput the cover image view.
     * @param durationViewInput the duration text.
     * @param actionLayoutInput the action container layout.
     * @param priceViewInput the price text.
     * @param extraViewInput the extra text.
     * @param separatorTopInput the top separator view.
     * @param tagViewInput the tag heading.
     * @param footerViewInput the footer text.
     * @param separatorBottomInput the bottom separator view.
     * @param genreViewInput the genre heading.
     * @param separatorMiddleInput the middle separator view.
     * @param infoViewInput the information heading.
     * @param toolbarInput the toolbar view.
     */
    protected DetailActivityBinding(Object component, View root, int count,
        RecyclerView recyclerViewInput, TextView titleViewInput, View dividerInput, TextView subtitleViewInput,
        AppBarLayout appBarLayoutInput, LinearLayout headerLayoutInput, LinearLayout footerLayoutInput, TextView nameViewInput,
        TextView valueViewInput, TextView dateViewInput, TextView authorViewInput, TextView summaryViewInput, TextView statusViewInput,
        CollapsingToolbarLayout collapsingToolbarInput, LinearLayout infoLayoutInput, TextView countViewInput, TextView ratingViewInput,
        LinearLayout chipLayoutInput, ImageView coverImageInput, TextView durationViewInput, LinearLayout actionLayoutInput,
        TextView priceViewInput, TextView extraViewInput, View separatorTopInput, TextView tagViewInput,
        TextView footerViewInput, View separatorBottomInput, TextView genreViewInput, View separatorMiddleInput,
        TextView infoViewInput, Toolbar toolbarInput
    ){
        // The base state is set up before any view field is assigned. count is the number of local
        // observable fields, and DetailActivityBindingImpl passes 0. Every field below is public
        // final and is assigned only here, so a binding keeps the same thirty-one views for its
        // whole life.
        super(component, root, count);
        // The assignments follow the parameter list one to one. DetailActivityBindingImpl passes
        // its casts in exactly this order, taking them from slots 17, 12, 13, 11, 1 and so on. A
        // parameter added, removed or moved here must be matched there. Most of these are
        // TextViews, and the four separators are plain Views, so swapping two of them on only one
        // side still compiles. Nothing fails at construction; text or visibility simply lands on
        // the wrong view. The Javadoc above lists the parameters in the same order and should move
        // with them.
        recyclerView = recyclerViewInput;
        titleView = titleViewInput;
        divider = dividerInput;
        subtitleView = subtitleViewInput;
        appBarLayout = appBarLayoutInput;
        headerLayout = headerLayoutInput;
        footerLayout = footerLayoutInput;
        nameView = nameViewInput;
        valueView = valueViewInput;
        dateView = dateViewInput;
        authorView = authorViewInput;
        summaryView = summaryViewInput;
        statusView = statusViewInput;
        collapsingToolbar = collapsingToolbarInput;
        infoLayout = infoLayoutInput;
        countView = countViewInput;
        ratingView = ratingViewInput;
        chipLayout = chipLayoutInput;
        coverImage = coverImageInput;
        durationView = durationViewInput;
        actionLayout = actionLayoutInput;
        priceView = priceViewInput;
        phoneView = extraViewInput;
        separatorTop = separatorTopInput;
        tagView = tagViewInput;
        footerView = footerViewInput;
        separatorBottom = separatorBottomInput;
        genreView = genreViewInput;
        separatorMiddle = separatorMiddleInput;
        providerHeader = infoViewInput;
        toolbar = toolbarInput;
    }
    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static DetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static DetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The layout is inflated with no parent and attach false, so the root's layout_ attributes
        // are not resolved against a container. The caller must attach the root itself, for
        // example by setting binding.getRoot() as the content view. The cast throws
        // ClassCastException if this resource yields a binding of another type. The same happens
        // if a layout change makes the library pick a different binding class for it.
        return (DetailActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.activity_detail, null, false, component);
    }
}
