/*
 * Shows scheduled trips as icon rows in a RecyclerView, each with a from node, a to node, a
 * direction and a date-time. Single rows can be removed or inserted with animated notifications.
 * onCreateViewHolder passes the current click listener into each holder. onBindViewHolder
 * delegates to bindItem, which builds the from and to texts and a localized date-time title, then
 * tags the row with its item. SwipeCallback relies on this holder type and its binding, so rows in
 * a swipeable list must come from this adapter.
 */
package app.home.list;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.phrase.Phrase;
import com.sysazo.transit.global.data.model.MultiLangNode;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.injection.ResourceIds;
import app.ui.binding.IconItemBinding;

public class ScheduleListAdapter extends RecyclerView.Adapter {

    /**
     * A direction of 0 (arrive by) selects the arrival label. Any other value selects the departure label.
     */
    public static class ScheduleItem {

        long id;
        MultiLangNode fromNode;
        MultiLangNode toNode;
        int direction;
        LocalDateTime route;

        public ScheduleItem(long id, MultiLangNode fromNode, MultiLangNode toNode, int direction, LocalDateTime route) {
            super();
            this.id = id;
            this.fromNode = fromNode;
            this.toNode = toNode;
            this.direction = direction;
            this.route = route;
        }

        public int getDirection()
        {
            return direction;
        }

        public LocalDateTime getRoute()
        {
            return route;
        }

        public MultiLangNode getToNode()
        {
            return toNode;
        }

        public long getId()
        {
            return id;
        }

        public MultiLangNode getFromNode()
        {
            return fromNode;
        }

    }

    public static class ScheduleViewHolder extends RecyclerView.ViewHolder {

        private final IconItemBinding binding;

        /**
         * The listener is attached once here, so setItemClickListener must be called before rows
         * are created for it to reach them.
         */
        public ScheduleViewHolder(IconItemBinding binding, View.OnClickListener itemClickListener)
        {
            super(binding.getRoot());
            this.binding = binding;

            if (itemClickListener != null)
            {
                binding.getRoot().setOnClickListener(itemClickListener);
            }
        }

        public IconItemBinding getBinding()
        {
            return binding;
        }

    }

    private List items;

    private View.OnClickListener clickListener;

    /**
     * Returns the list reference itself, so changes made through it skip the adapter's notify
     * calls.
     */
    public List getItems() {
        return items;
    }

    public void bindItem(ScheduleListAdapter.ScheduleViewHolder h, int position) {
        Context context = h.itemView.getContext();
        ScheduleItem detail = (ScheduleItem)items.get(position);

        // The text is the main name, followed by a space and the sub-name when one exists. For
        // example, main "Central" with sub "East Exit" gives "Central East Exit".
        String detailText = detail.fromNode.mainName();
        if (!TextUtils.isEmpty(detail.fromNode.subName()))
        {
            detailText += " " + detail.fromNode.subName();
        }
        h.getBinding().detailText.setText(detailText);

        String subtitleText = detail.toNode.mainName();
        if (!TextUtils.isEmpty(detail.toNode.subName()))
        {
            subtitleText += " " + detail.toNode.subName();
        }
        h.getBinding().subtitleText.setText(subtitleText);

        // The title is only set when a route exists, and is cleared otherwise.
        if (detail.route != null)
        {
            // The skeleton asks for weekday, abbreviated month, day, 24-hour hour and minute;
            // getBestDateTimePattern orders and punctuates them for the default locale.
            String dtPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEMMMdHHmm");
            String time = detail.route.format(DateTimeFormatter.ofPattern(dtPattern));
            // Only 0 selects the arrival template; every other direction value falls to the
            // departure template.
            int templateId = (detail.direction == 0) ? ResourceIds.arrivalLabel : ResourceIds.departureLabel;
            // Phrase fills the date_time key of the chosen template, so that key must be present
            // in both string resources.
            h.getBinding().titleText.setText(Phrase.from(context, templateId).put("date_time", time).format());
        }
        else
        {
            h.getBinding().titleText.setText("");
        }

        h.itemView.setTag(detail);
    }

    /**
     * Removes and notifies in one step, keeping the list and RecyclerView in sync. The int
     * argument selects List.remove(index), which throws for a position outside the list.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may equal the current size, which appends; List.add throws for any index beyond
     * that.
     */
    public void insertItem(ScheduleItem item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Stores the list without notifying. removeItem and insertItem later mutate this same list, so
     * it must support add and remove.
     */
    public void setItems(List items)
    {
        this.items = items;
    }

    public void setItemClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindItem((ScheduleViewHolder)holder, position);
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final IconItemBinding binding = IconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ScheduleViewHolder holder = new ScheduleViewHolder(binding, clickListener);

        return holder;
    }

}
