/*
 * Binds a list of route steps into recycled rows, each showing a 1-based index, an optional time
 * range with a count label, a formatted duration, a title and either a row of transport icons or a
 * breadcrumb view. onBindViewHolder reads one Step and hands the count label's styling to
 * bindDurationText. StepViewHolder keeps state between binds: the original label styling and how
 * many icon views it added. That state lets a recycled row be restyled and cleared before it is
 * reused.
 */
package app.home.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableIds;
import app.injection.ResourceColors;
import app.injection.ResourceIdSetE;
import app.injection.ResourceIds;
import app.ui.binding.RouteDetailBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.squareup.phrase.Phrase;

public class RouteStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Plain data for one row; a null breadcrumbs list makes the row show iconResIds instead of the
     * breadcrumb view.
     */
    public static class Step {
        String startTime;
        String goalTime;
        int durationMinutes;
        int count;
        String title;
        List<Integer> iconResIds;
        List breadcrumbs;

        /**
         * Leaves the title empty and breadcrumbs null, so rows built this way always take the icon
         * branch when bound.
         */
        public Step(String startTime, String goalTime, int durationMinutes, int count, List<Integer> iconResIds) {
            this(startTime, goalTime, durationMinutes, count, "", iconResIds, null);
        }

        public Step(String startTime, String goalTime, int durationMinutes, int count,
                    String title, List<Integer> iconResIds, List paths) {
            this.startTime = startTime;
            this.goalTime = goalTime;
            this.durationMinutes = durationMinutes;
            this.count = count;
            this.title = title;
            this.iconResIds = iconResIds;
            this.breadcrumbs = paths;
        }
    }

    /**
     * May be null until setSteps is called; getItemCount treats that as an empty list.
     */
    private List<Step> steps;
    private View.OnClickListener clickListener;

    /**
     * Only stores the reference; nothing here notifies the RecyclerView, so a refresh depends on
     * the caller.
     */
    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    /**
     * Read only in onCreateViewHolder, so a listener set after rows exist reaches only rows
     * created later.
     */
    public void setOnStepClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        StepViewHolder stepHolder = (StepViewHolder) holder;

        Context context = stepHolder.itemView.getContext();
        Resources context_res = context.getResources();

        Step step = steps.get(position);
        // Position 0 is shown as "1".
        stepHolder.getIndexView().setText(String.valueOf(position + 1));

        // The time container and the plain count label are used only when both times are
        // non-empty; otherwise the container is hidden and the count uses the highlighted HTML
        // form.
        if (!TextUtils.isEmpty(step.startTime) && !TextUtils.isEmpty(step.goalTime)) {
            CharSequence temp_sequence = Phrase.from(context_res, ResourceIds.routeTimeRange)
                    .put("start_time", step.startTime)
                    .put("goal_time", step.goalTime)
                    .format();
            stepHolder.getTimeRangeView().setText(temp_sequence);
            stepHolder.getTimeContainer().setVisibility(View.VISIBLE);
            bindDurationText(context, stepHolder, step.count, true);
        } else {
            stepHolder.getTimeContainer().setVisibility(View.GONE);
            bindDurationText(context, stepHolder, step.count, false);
        }

        // Splits minutes into hours and remainder, e.g. 135 gives 2 hours, a space, then 15
        // minutes; 45 gives only the minutes string; zero or negative clears the text.
        if (step.durationMinutes > 0) {
            String durationStr = "";
            if (step.durationMinutes / 60 > 0) {
                durationStr += context_res.getString(ResourceIds.durationHours, step.durationMinutes / 60);
                durationStr += " ";
            }
            durationStr += context_res.getString(ResourceIds.durationMinutes, step.durationMinutes % 60);
            stepHolder.getDurationView().setText(durationStr);

        } else {
            stepHolder.getDurationView().setText("");
        }

        stepHolder.getTitleView().setText(step.title);

        // The icon layout and the breadcrumb view are mutually exclusive; which one shows depends
        // only on whether breadcrumbs is null.
        if (step.breadcrumbs == null) {
            stepHolder.getIconsLayout().setVisibility(View.VISIBLE);
            stepHolder.getBreadcrumbView().setVisibility(View.GONE);

            AtomicInteger iconIndex = new AtomicInteger();

            // Children before index 2 belong to the layout itself and stay; only the views this
            // holder added on an earlier bind are removed, so recycled rows do not pile up icons.
            if (stepHolder.addedIconViews > 0) {
                stepHolder.getIconsLayout().removeViews(2, stepHolder.addedIconViews);
            }
            stepHolder.addedIconViews = 0;

            // Each icon is inserted followed by a separator image
            for (int iconResId : step.iconResIds) {
                ImageView iconView = new ImageView(context);
                iconView.setLayoutParams(stepHolder.childLayoutParams);
                iconView.setScaleType(ImageView.ScaleType.CENTER);
                iconView.setImageResource(iconResId);
                // Icon i goes to index 2i+2 and its separator to 2i+3, e.g. two icons fill indexes
                // 2 to 5 and leave addedIconViews at 4. Every icon, including the last, is
                // followed by a separator.
                stepHolder.getIconsLayout().addView(iconView, iconIndex.get() * 2 + 2);

                ImageView arrowView = new ImageView(context);
                arrowView.setLayoutParams(stepHolder.childLayoutParams);
                arrowView.setScaleType(ImageView.ScaleType.CENTER);
                arrowView.setImageResource(DrawableIds.iconSeparator);
                stepHolder.getIconsLayout().addView(arrowView, iconIndex.getAndIncrement() * 2 + 3);
                stepHolder.addedIconViews += 2;
            }
        } else {
            stepHolder.getIconsLayout().setVisibility(View.GONE);
            stepHolder.getBreadcrumbView().setVisibility(View.VISIBLE);
            // Icon views from an earlier bind stay in the layout while it is hidden; the next icon
            // bind removes them.
            stepHolder.getBreadcrumbView().setData(step.breadcrumbs);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RouteDetailBinding binding = RouteDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // One listener is shared by every row and gets the clicked root view, not a position.
        if (clickListener != null) {
            binding.getRoot().setOnClickListener(clickListener);
        }
        return new StepViewHolder(binding);
    }


    /**
     * Wraps one inflated row and keeps per-row state used across rebinds.
     */
    public static class StepViewHolder extends RecyclerView.ViewHolder {

        private final RouteDetailBinding binding;
        /**
         * Taken from the breadcrumb view's first child and shared by every icon and separator view
         * this holder creates.
         */
        ViewGroup.LayoutParams childLayoutParams;
        /**
         * Number of views added after index 1 of the icon layout by the last icon bind; zero means
         * nothing to remove.
         */
        int addedIconViews;
        float labelTextSize;
        Typeface labelTypeface;
        ColorStateList labelTextColors;

        public StepViewHolder(RouteDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captures the label's styling as inflated so bindDurationText can restore it after
            // the highlighted style was applied.
            childLayoutParams = binding.breadcrumbLayout.getChildAt(0).getLayoutParams();
            labelTextSize = binding.titleView.getTextSize();
            labelTypeface = binding.titleView.getTypeface();
            labelTextColors = binding.titleView.getTextColors();
        }

        public TextView getLabelView() {
            return binding.titleView;
        }

        public TextView getTitleView() {
            return binding.subtitleMessage;
        }

        public TransitBreadcrumbView getBreadcrumbView() {
            return binding.breadcrumbLayout;
        }

        public FlexboxLayout getIconsLayout() {
            return binding.tagsLayout;
        }

        public TextView getIndexView() {
            return binding.infoView;
        }

        public FrameLayout getTimeContainer() {
            return binding.footerFrame;
        }

        public TextView getTimeRangeView() {
            return binding.subtitleLabel;
        }

        public TextView getDurationView() {
            return binding.hintView;
        }
    }
    /**
     * Styles and fills the label view with the step count, using the plural form that matches
     * count and count itself as the format argument.
     */
    private void bindDurationText(final Context context, final StepViewHolder holder, final int count, final boolean isDefaultType) {

        final Resources context_res = context.getResources();

        if (isDefaultType) {
            // Restoring the cached px size, typeface and colors is needed because a recycled row
            // may still carry the 22sp bold highlight from an earlier bind.
            holder.getLabelView().setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.labelTextSize);
            holder.getLabelView().setTypeface(holder.labelTypeface);
            holder.getLabelView().setTextColor(holder.labelTextColors);
            String text = context_res.getQuantityString(ResourceIdSetE.countLabel, count, count);
            holder.getLabelView().setText(text);
        } else {
            // The highlighted form is fixed at 22sp bold with a resource color, and its plural
            // string is parsed as HTML.
            holder.getLabelView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            holder.getLabelView().setTypeface(null, Typeface.BOLD);
            holder.getLabelView().setTextColor(ContextCompat
                    .getColor(context, ResourceColors.highlightText));
            String text = context_res.getQuantityString(ResourceIdSetE.countLabelHtml, count, count);
            holder.getLabelView().setText(Html.fromHtml(text));
        }
    }
}
