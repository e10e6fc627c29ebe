/*
 * Fills one row per route search result with its position number, departure and arrival times,
 * total duration, fare, number of changes and a chain of transport methods. A row with both times
 * set gets the online style; otherwise the change count uses a fixed bold accent style. The
 * methods come from sections when present and from a flat list of icon ids otherwise. ViewHolder
 * records the original child count and text style of some views when it is built, so bindChanges
 * and the icon rebuild can restore a recycled row.
 */
package com.sysazo.transit.global.ui.widget.adapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;
import com.squareup.phrase.Phrase;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TransitResultListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list gives zero rows.
     */
    private List<Model> models;
    private View.OnClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Context context = viewHolder.itemView.getContext();
        final Resources res = context.getResources();

        final Model model = models.get(position);

        // The number shown is one-based, so position 0 shows "1".
        viewHolder.mNumber.setText(String.valueOf(position + 1));

        // Both times must be non-empty. Phrase fills the start_time and goal_time keys of the
        // template resource.
        if (!TextUtils.isEmpty(model.startTime) && !TextUtils.isEmpty(model.goalTime)) {
            final Phrase startToGoalTime = Phrase.from(res, R.string.transit_result_item_sg_time);
            startToGoalTime.put("start_time", model.startTime);
            startToGoalTime.put("goal_time", model.goalTime);
            viewHolder.mStartToGoalTime.setText(startToGoalTime.format());

            viewHolder.mOnlineLayout.setVisibility(View.VISIBLE);

            bindChanges(context, viewHolder, model.changes, true);
        } else {
            viewHolder.mOnlineLayout.setVisibility(View.GONE);

            bindChanges(context, viewHolder, model.changes, false);
        }

        // For 135 this gives the hour string with 2, a space, then the minute string with 15. A
        // total of zero or less leaves the text as it was.
        if (model.totalTime > 0) {
            String duration = model.totalTime / 60 > 0 ? res.getString(R.string.common_hour, model.totalTime / 60) + ' ' : "";
            duration += res.getString(R.string.common_minutes, (model.totalTime % 60));
            viewHolder.mTotalTime.setText(duration);
        }

        viewHolder.mFare.setText(model.fare);

        if (model.sections == null) {
            viewHolder.mMethodsOld.setVisibility(View.VISIBLE);
            viewHolder.mMethods.setVisibility(View.GONE);

            // Added icons always sit from index 2 onward, so removing child count minus the base
            // count starting at index 2 drops exactly the views added by the previous bind.
            viewHolder.mMethodsOld.removeViews(2, viewHolder.mMethodsOld.getChildCount() - viewHolder.methodsOldBaseCount);

            // Each icon is followed by a connector. For two icons, the first goes to index 2 and
            // its connector to 3, and the second goes to 4 and its connector to 5; getAndIncrement
            // advances only after the connector is placed.
            AtomicInteger index = new AtomicInteger();
            for (Integer iconData : model.methodIcons) {
                ImageView method = new ImageView(context);
                // The same LayoutParams object, taken in the ViewHolder constructor, is set on
                // every added icon.
                method.setLayoutParams(viewHolder.iconLayoutParams);
                method.setScaleType(ImageView.ScaleType.CENTER);
                method.setImageResource(iconData);

                viewHolder.mMethodsOld.addView(method, index.get() * 2 + 2);

                ImageView connect = new ImageView(context);
                connect.setLayoutParams(viewHolder.iconLayoutParams);
                connect.setScaleType(ImageView.ScaleType.CENTER);
                connect.setImageResource(R.drawable.ic_transit_result_list_connect);

                viewHolder.mMethodsOld.addView(connect, (index.getAndIncrement() * 2 + 3));
            }
        } else {
            viewHolder.mMethodsOld.setVisibility(View.GONE);
            viewHolder.mMethods.setVisibility(View.VISIBLE);

            // When sections are present the breadcrumb view draws them, and the flexbox row is
            // hidden.
            viewHolder.mMethods.setData(model.sections);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transit_result_list, parent, false);

        // The listener is attached only when the holder is created, so setItemClickListener has to
        // be called before the rows are first laid out to take effect.
        if (itemClickListener != null) {
            view.setOnClickListener(itemClickListener);
        }

        return new ViewHolder(view);
    }

    public void setModels(List<Model> models) {
        this.models = models;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Because a holder may be bound as online and later as offline, both branches set size,
     * typeface and colour. The online branch restores the values captured in ViewHolder; the
     * offline branch uses 22sp bold in the accent colour. Each branch picks a plural form by the
     * change count and also formats the count into the string, and the offline string is parsed as
     * HTML.
     */
    private void bindChanges(Context context, ViewHolder holder, int changes, boolean isOnline) {
        final Resources res = context.getResources();
        if (isOnline) {
            holder.mChanges.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.changesTextSize);
            holder.mChanges.setTypeface(holder.changesTypeface);
            holder.mChanges.setTextColor(holder.changesTextColors);
            final String confirmChanges = res.getQuantityString(R.plurals.transit_result_item_changes, changes, changes);
            holder.getChanges().setText(confirmChanges);
        } else {
            holder.mChanges.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
            holder.mChanges.setTypeface(null, Typeface.BOLD);
            holder.mChanges.setTextColor(ContextCompat.getColor(context, R.color.accent));

            final String expectedChanges = res.getQuantityString(R.plurals.transit_result_item_changes_html, changes, changes);
            holder.getChanges().setText(Html.fromHtml(expectedChanges));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_transit_result_item_number)
        TextView mNumber;

        @BindView(R.id.layout_transit_result_item_contents)
        LinearLayout mContents;

        @BindView(R.id.text_transit_result_item_sg_time)
        TextView mStartToGoalTime;

        @BindView(R.id.text_transit_result_item_total_time)
        TextView mTotalTime;

        @BindView(R.id.text_transit_result_item_changes)
        TextView mChanges;

        @BindView(R.id.text_transit_result_item_fare)
        TextView mFare;

        @BindView(R.id.layout_transit_result_item_methods)
        TransitBreadcrumbView mMethods;

        @BindView(R.id.layout_transit_result_item_methods_old)
        FlexboxLayout mMethodsOld;

        @BindView(R.id.layout_transit_result_item_online)
        FrameLayout mOnlineLayout;

        /**
         * Layout params taken from the first child of mMethods in the constructor, reused for each
         * icon added to mMethodsOld.
         */
        ViewGroup.LayoutParams iconLayoutParams;

        /**
         * The child count of mMethodsOld read right after binding, before any icons are added; it
         * is the baseline that rebinding removes down to.
         */
        int methodsOldBaseCount;
        float changesTextSize;
        Typeface changesTypeface;
        ColorStateList changesTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            methodsOldBaseCount = mMethodsOld.getChildCount();
            changesTextSize = mChanges.getTextSize();
            changesTypeface = mChanges.getTypeface();
            changesTextColors = mChanges.getTextColors();
            iconLayoutParams = mMethods.getChildAt(0).getLayoutParams();
        }

        public TextView getChanges() {
            return mChanges;
        }

        public TextView getFare() {
            return mFare;
        }

        public TextView getTotalTime() {
            return mTotalTime;
        }

        public FlexboxLayout getMethodsOld() {
            return mMethodsOld;
        }

        public TransitBreadcrumbView getMethods() {
            return mMethods;
        }
    }

    /**
     * Row data for one result. sections decides which method view is used: null selects the icon
     * list in methodIcons, which must then be non-null.
     */
    public static class Model {

        String startTime;
        String goalTime;
        int totalTime;
        int changes;
        String fare;
        List<Integer> methodIcons;
        List<TransitResult.Section> sections;

        /**
         * Gives an empty fare and null sections, so such rows always use the icon-list path.
         */
        public Model(String startTime, String goalTime, int totalTime, int changes, List<Integer> methodIcons) {
            this(startTime, goalTime, totalTime, changes, "", methodIcons, null);
        }

        public Model(String startTime, String goalTime, int totalTime, int changes, String fare, List<Integer> methodIcons, List<TransitResult.Section> sections) {
            this.startTime = startTime;
            this.goalTime = goalTime;
            this.totalTime = totalTime;
            this.changes = changes;
            this.fare = fare;
            this.methodIcons = methodIcons;
            this.sections = sections;
        }
    }
}
