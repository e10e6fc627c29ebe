/*
 * A RecyclerView adapter that shows flight items. Each row shows the ICAO code joined to the
 * flight number, the carrier name, a departure-to-arrival time range, the flight duration and a
 * carrier icon. The caller supplies the items and a click listener. The listener is attached only
 * when a row is created. Binding also stores the item as the container's tag, for code that needs
 * the item behind a row.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.ResourceUtil;
import com.squareup.phrase.Phrase;

import java.util.List;

public class FlightNumberListRVAdapter extends RecyclerView.Adapter<FlightNumberListRVAdapter.ViewHolder> {
    /**
     * Null until setItems is called, so getItemCount reports 0 until then. setItems only swaps the
     * reference and sends no change notification.
     */
    private List<FlightNumber.Item> items;
    private View.OnClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_flight_number_list, viewGroup, false);
        // A listener set after rows exist never reaches those rows, because it is attached only
        // here.
        if (onItemClickListener != null) view.setOnClickListener(onItemClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        FlightNumber.Item item = items.get(i);
        // The ICAO code and flight number are joined with no separator, so a code "ABC" and number
        // "123" show as "ABC123".
        holder.getCode().setText(item.flight().company().icaoCode() + item.flight().no());
        holder.getName().setText(item.flight().company().name());
        // Phrase fills the start_time and goal_time placeholders in the string resource with
        // hour-minute texts.
        Phrase phrase = Phrase.from(resources, R.string.transit_result_item_sg_time);
        phrase.put("start_time", DateTimeUtil.formatHourMinute(item.flight().departureTime()));
        phrase.put("goal_time", DateTimeUtil.formatHourMinute(item.flight().arrivalTime()));
        CharSequence format = phrase.format();
        holder.getStartEndTime().setText(format);
        // The duration is split with /60 and %60 into an hour part and a minute part. For 135 this
        // gives the hour text for 2, a space, then the minute text for 15. For 45 only the minute
        // text is shown. For 120 the minute text for 0 still follows the hours. A zero or negative
        // value clears the text, which also removes text left from a recycled row.
        if (item.flight().flightTime() > 0) {
            String text = resources.getString(R.string.common_minutes, item.flight().flightTime() % 60);
            if (item.flight().flightTime() / 60 > 0) {
                text = resources.getString(R.string.common_hour, item.flight().flightTime() / 60) + " " + text;
            }
            holder.getTotalTime().setText(text);
        } else {
            holder.getTotalTime().setText("");
        }
        // The icon is looked up by name from the "flight_company_" prefix plus the ICAO code. A
        // non-positive id falls back to the generic airplane drawable.
        int resourceId = ResourceUtil.getResourceIdentifier(context, "flight_company_", item.flight().company().icaoCode());
        holder.getIcon().setImageResource(resourceId > 0 ? resourceId : R.drawable.ic_airplane_dark_gray);
        holder.getContainer().setTag(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<FlightNumber.Item> items) {
        this.items = items;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the row's child views. ButterKnife.bind fills the annotated fields from the row view
     * in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        ConstraintLayout mContainer;
        @BindView(R.id.start_end_time)
        TextView mStartEndTime;
        @BindView(R.id.total_time)
        TextView mTotalTime;
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.code)
        TextView mCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ConstraintLayout getContainer() {
            return mContainer;
        }

        public TextView getStartEndTime() {
            return mStartEndTime;
        }

        public TextView getTotalTime() {
            return mTotalTime;
        }

        public ImageView getIcon() {
            return mIcon;
        }

        public TextView getName() {
            return mName;
        }

        public TextView getCode() {
            return mCode;
        }
    }
}
