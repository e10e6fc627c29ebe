/*
 * Shows a list of SpotDetail.Label entries as two-text rows in a RecyclerView, with the label in
 * one text view and its value in the other. setLabels stores the list, and the item count treats a
 * null list as empty, so the adapter can be attached before any labels arrive.
 */
package app.home.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.List;

import app.ui.binding.AbstractTwoTextBinding;

public class LabelListAdapter extends RecyclerView.Adapter {

    private List labels;

    public LabelListAdapter() {
        super();
    }

    /**
     * Stores the reference only and makes no notify call, so the caller must refresh the view.
     */
    public void setLabels(List labels)
    {
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final SpotDetail.Label item = (SpotDetail.Label)labels.get(position);
        LabelViewHolder holder = (LabelViewHolder)viewHolder;
        holder.getLabelView().setText(item.label());
        holder.getValueView().setText(item.value());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AbstractTwoTextBinding binding = AbstractTwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LabelViewHolder holder = new LabelViewHolder(binding);
        return holder;
    }

    /**
     * Wraps the two-text binding; getLabelView and getValueView name the roles its two text views
     * play.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        private final AbstractTwoTextBinding binding;

        public LabelViewHolder(AbstractTwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TextView getLabelView() {
            return binding.subtitleText;
        }

        public TextView getValueView() {
            return binding.titleText;
        }

    }

}
