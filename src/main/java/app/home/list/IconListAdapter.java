/*
 * Shows one icon per code string. onBindViewHolder turns each code into a PartnerSite and uses its
 * id as the drawable resource, then tags the row container with its position. A click listener set
 * before rows are created is attached to every row root.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.partner.PartnerSite;
import app.ui.binding.IconRowBinding;

public class IconListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> items;
    private View.OnClickListener clickListener;

    public IconListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns an IconViewHolder for every view type, so this cast holds for
        // all rows.
        IconViewHolder iconVH = (IconViewHolder) holder;
        PartnerSite partnerSite = PartnerSite.fromCode(items.get(position));
        iconVH.getIconView().setImageDrawable(context.getResources().getDrawable(partnerSite.getId(), context.getTheme()));
        // The tag is the adapter position as an Integer, which a click handler can use to index
        // items.
        iconVH.getContainer().setTag(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconRowBinding binding = IconRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Only holders created after setClickListener get the listener.
        if (clickListener != null) {
            binding.getRoot().setOnClickListener(clickListener);
        }
        return new IconViewHolder(binding);
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        private final IconRowBinding binding;

        public IconViewHolder(IconRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LinearLayout getContainer() {
            return binding.container;
        }

        public ImageView getIconView() {
            return binding.icon;
        }
    }
}
