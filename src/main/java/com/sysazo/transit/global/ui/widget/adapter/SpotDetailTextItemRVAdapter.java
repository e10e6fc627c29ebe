/*
 * Shows a list of SpotDetail.Label entries as rows of title and value text. setLabels swaps the
 * backing list, getItemCount reads its size, and each bound row puts label() in the title and
 * value() in the content.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.List;

public class SpotDetailTextItemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; a null list shows zero rows. setLabels does not call any notify method,
     * so the caller must refresh the RecyclerView after changing it.
     */
    private List<SpotDetail.Label> labels;

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SpotDetail.Label label = labels.get(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTitle.setText(label.label());
        viewHolder.mContent.setText(label.value());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spot_detail_text, parent, false);
        return new ViewHolder(view);
    }

    public void setLabels(List<SpotDetail.Label> labels) {
        this.labels = labels;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spot_detail_text_title)
        TextView mTitle;

        @BindView(R.id.spot_detail_text_content)
        TextView mContent;

        /**
         * ButterKnife.bind fills mTitle and mContent from itemView through the matching
         * ViewBinding class, so both fields are set before onBindViewHolder runs.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
