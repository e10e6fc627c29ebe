/*
 * Shows saved route searches as rows with a start, a goal and an optional date line, and supports
 * removing and reinserting rows by position. The caller supplies the Model list and the click
 * listener. onCreateViewHolder passes the listener into each new holder, and onBindViewHolder
 * fills the texts and tags the row view with its Model. The list is shared by reference: getModels
 * returns it, removeItem and insertItem change it in place and notify RecyclerView, and setModels
 * replaces it without any notification.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.squareup.phrase.Phrase;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class SearchHistoryRVAdapter extends RecyclerView.Adapter<SearchHistoryRVAdapter.ViewHolder> {
    private List<Model> models;
    private View.OnClickListener clickListener;

    public List<Model> getModels() {
        return models;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final Context context = holder.itemView.getContext();
        final Model model = models.get(i);

        // A name is the main name, plus a space and the sub name when one exists. Main A with sub
        // B shows as "A B", and main A alone shows as "A".
        String startText = model.start.mainName();
        if (!TextUtils.isEmpty(model.start.subName())) {
            startText += " " + model.start.subName();
        }
        holder.mStartText.setText(startText);

        String goalText = model.goal.mainName();
        if (!TextUtils.isEmpty(model.goal.subName())) {
            goalText += " " + model.goal.subName();
        }
        holder.mGoalText.setText(goalText);

        if (model.dateTime != null) {
            // getBestDateTimePattern turns the skeleton of weekday, month, day, 24-hour hour and
            // minute into the default locale's order and punctuation. That pattern then drives the
            // threeten formatter.
            String localePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(),"EEEMMMdHHmm");
            String dateText = model.dateTime.format(DateTimeFormatter.ofPattern(localePattern));
            // A type of 0 selects the arrive-by text, and any other value selects the depart-at
            // text; the formatted date fills the date_time key.
            int idString = model.type == 0 ? R.string.search_time_arrive_by : R.string.search_time_depart_at;
            Phrase phrase = Phrase.from(context, idString);
            phrase.put("date_time", dateText);
            holder.mDatetimeText.setText(phrase.format());
        } else {
            // A null date clears the line, so a reused row does not show the previous search's
            // time.
            holder.mDatetimeText.setText(null);
        }

        // The Model tag lets the click listener find which search the tapped row shows.
        holder.itemView.setTag(model);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View button = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_history_list, viewGroup, false);
        // The listener is read only at creation, so a listener set after rows exist reaches only
        // holders created afterwards.
        return new ViewHolder(button, clickListener);
    }

    /**
     * Removes the item from the shared list and notifies just that position, so RecyclerView
     * animates only that row. An index outside the list makes remove throw.
     */
    public void removeItem(int position) {
        models.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Calling insertItem at the position just passed to removeItem puts a Model back where it was,
     * and the row animates in.
     */
    public void insertItem(Model model, int position) {
        models.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Sends no notification, so the rows reflect the new list only once RecyclerView next rebinds
     * or the caller refreshes the adapter.
     */
    public void setModels(List<Model> models) {
        this.models = models;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * Holds one saved search. The fields are package-private and read directly by
     * onBindViewHolder, and the getters expose them to callers outside the package.
     */
    public static class Model {
        long id;
        MultiLangNode start;
        MultiLangNode goal;
        int type;
        LocalDateTime dateTime;

        public Model(long id, MultiLangNode start, MultiLangNode goal, int type, LocalDateTime dateTime) {
            this.id = id;
            this.start = start;
            this.goal = goal;
            this.type = type;
            this.dateTime = dateTime;
        }

        public int getType() {
            return type;
        }

        public LocalDateTime getDateTime() {
            return dateTime;
        }

        public MultiLangNode getGoal() {
            return goal;
        }

        public long getId() {
            return id;
        }

        public MultiLangNode getStart() {
            return start;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_search_history_foreground)
        LinearLayout mForegroundLayout;

        @BindView(R.id.text_search_history_start)
        TextView mStartText;

        @BindView(R.id.text_search_history_goal)
        TextView mGoalText;

        @BindView(R.id.text_search_history_datetime)
        TextView mDatetimeText;

        @BindView(R.id.image_search_history_background_delete_left)
        ImageView mDeleteLeftImage;

        @BindView(R.id.image_search_history_background_delete_right)
        ImageView mDeleteRightImage;

        /**
         * A null listener leaves the row without click handling.
         */
        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (onClickListener != null) {
                itemView.setOnClickListener(onClickListener);
            }
        }
    }
}
