/*
 * Backs a RecyclerView whose rows are ListItem records, each tagged with a ViewType whose ordinal
 * serves as the RecyclerView view type. onCreateViewHolder turns that ordinal back into a
 * ViewType, inflates a label, empty-message, area-title or list-row layout, and attaches click
 * listeners at that moment. onBindViewHolder then fills the holder from the item at the same
 * position. TYPE_INCREMENTAL, TYPE_AROUND, TYPE_HISTORY and TYPE_HOME_SETTING rows all share the
 * list-row layout and SettingHolder. Listeners must be set before holders are created, because
 * existing holders never pick up later changes.
 */
package app.home.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIds;
import app.ui.binding.AreaTextBinding;
import app.ui.binding.EmptyTextBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.TextOnlyBinding;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter {

    private List items;

    private View.OnClickListener onItemClickListener;

    private View.OnClickListener onSettingClickListener;

    /**
     * Only swaps the reference and doesn't notify observers, so the caller refreshes the
     * RecyclerView after replacing the list.
     */
    public void setItems(List list) {
        this.items = list;
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item needs a non-null type here, since its ordinal is read directly.
        return ((ListItem) this.items.get(position)).type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItem listItem = (ListItem) this.items.get(position);
        // Dispatch is by the holder's view type, which onCreateViewHolder matched to a holder
        // class. Any type not caught by the first three branches is bound as a SettingHolder row.
        if (viewHolder.getItemViewType() == ViewType.TYPE_LABEL.ordinal()) {
            ((LabelHolder) viewHolder).getTextView().setText(listItem.labelRes);
        } else if (viewHolder.getItemViewType() == ViewType.TYPE_HOME_EMPTY.ordinal()) {
            ((EmptyHolder) viewHolder).getTextView().setText(ResourceIds.homeEmptyMessage);
        } else if (viewHolder.getItemViewType() == ViewType.TYPE_SELECT_AIRPORT_BY_AREA.ordinal()) {
            ((AreaHolder) viewHolder).getTextView().setText(ResourceIds.selectAirportByAreaTitle);
        } else {
            SettingHolder settingHolder = (SettingHolder) viewHolder;
            // Only the exact value -1 hides the icon. Any other value is passed to
            // setImageResource as a drawable resource.
            if (listItem.getIconRes() == -1) {
                settingHolder.getIconView().setVisibility(View.GONE);
            } else {
                settingHolder.getIconView().setImageResource(listItem.getIconRes());
                settingHolder.getIconView().setVisibility(View.VISIBLE);
            }
            // The title goes into the holder's caption view and the subtitle into its second text
            // line, which is hidden when the subtitle is null or empty.
            settingHolder.getSubtitleView().setText(listItem.getTitle());
            if (TextUtils.isEmpty(listItem.getSubtitle())) {
                settingHolder.getEnglishView().setVisibility(View.GONE);
            } else {
                settingHolder.getEnglishView().setVisibility(View.VISIBLE);
                settingHolder.getEnglishView().setText(listItem.getSubtitle());
            }
            // A distance of exactly 0 hides the field. Otherwise values under 1000 show as whole
            // metres and larger ones as kilometres with one decimal, formatted in the default
            // locale. Example: 999.9 truncates to 999 and shows 999m, and 1234.0 shows 1.2km.
            if (listItem.distance == 0.0d) {
                settingHolder.getDistanceView().setVisibility(View.GONE);
            } else {
                settingHolder.getDistanceView().setVisibility(View.VISIBLE);
                // The int cast truncates toward zero, so both the metre test and the metre text
                // use the truncated value.
                int meters = (int) listItem.distance;
                if (meters < 1000) {
                    settingHolder.getDistanceView().setText(meters + "m");
                } else {
                    settingHolder.getDistanceView().setText(String.format("%.1fkm", new Object[]{Double.valueOf(listItem.distance / 1000.0d)}));
                }
            }
            if (listItem.isNextVisible()) {
                settingHolder.getNextView().setVisibility(View.VISIBLE);
            } else {
                settingHolder.getNextView().setVisibility(View.GONE);
            }
            // Type and tag are saved on the holder on each bind, replacing the previous item's
            // values when the holder is reused. The tag can then be read through getTag.
            settingHolder.setType(settingHolder, listItem.type);
            settingHolder.setTag(settingHolder, listItem.tag);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTypeOrdinal) {
        // fromOrdinal returns TYPE_LABEL for an ordinal with no matching constant.
        ViewType viewType = ViewType.fromOrdinal(viewTypeOrdinal);
        if (viewType == ViewType.TYPE_LABEL) {
            return new LabelHolder(TextOnlyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == ViewType.TYPE_HOME_EMPTY) {
            EmptyTextBinding binding = EmptyTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            if (this.onItemClickListener != null) {
                binding.getRoot().setOnClickListener(this.onItemClickListener);
            }
            return new EmptyHolder(binding);
        }
        // Setting rows make the centre icon visible and give it the setting listener, so the icon
        // takes its own clicks apart from the row's item listener.
        if (viewType == ViewType.TYPE_HOME_SETTING) {
            ListItemBinding binding2 = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            View imageView = binding2.centerIcon;
            imageView.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = this.onSettingClickListener;
            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            }
            if (this.onItemClickListener != null) {
                binding2.getRoot().setOnClickListener(this.onItemClickListener);
            }
            return new SettingHolder(binding2);
        }
        if (viewType == ViewType.TYPE_SELECT_AIRPORT_BY_AREA) {
            AreaTextBinding binding3 = AreaTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            if (this.onItemClickListener != null) {
                binding3.getRoot().setOnClickListener(this.onItemClickListener);
            }
            return new AreaHolder(binding3);
        }
        // All remaining types, such as incremental, around and history rows, use the plain
        // list-row layout with only the item listener.
        ListItemBinding binding4 = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        if (this.onItemClickListener != null) {
            binding4.getRoot().setOnClickListener(this.onItemClickListener);
        }
        return new SettingHolder(binding4);
    }

    /**
     * Wraps the empty-message layout; its text is set at bind time.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        private final EmptyTextBinding binding;

        public EmptyHolder(EmptyTextBinding emptyTextBinding) {
            super(emptyTextBinding.getRoot());
            this.binding = emptyTextBinding;
        }

        public TextView getTextView() {
            return this.binding.textView;
        }
    }

    public static class LabelHolder extends RecyclerView.ViewHolder {
        private final TextOnlyBinding binding;

        public LabelHolder(TextOnlyBinding textOnlyBinding) {
            super(textOnlyBinding.getRoot());
            this.binding = textOnlyBinding;
        }

        public TextView getTextView() {
            return this.binding.titleText;
        }
    }

    /**
     * Data for one row. The adapter reads the package-private fields directly, and any field a
     * constructor doesn't set keeps its Java default of 0, null, false or 0.0.
     */
    public static class ListItem {
        int labelRes;
        ViewType type;
        int iconRes;
        String title;
        String subtitle;
        double distance;
        Object tag;
        boolean nextVisible;

        /**
         * A label row carries only the string resource id for its text.
         */
        public ListItem(int labelRes) {
            this.labelRes = labelRes;
            this.type = ViewType.TYPE_LABEL;
        }

        /**
         * This form leaves nextVisible false, so the trailing arrow stays hidden.
         */
        public ListItem(int iconRes, String title, String subtitle, double distance, ViewType viewType, Object tag) {
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subtitle;
            this.distance = distance;
            this.tag = tag;
            this.type = viewType;
        }

        public ListItem(int iconRes, String title, String subtitle, double distance, boolean nextVisible, ViewType viewType, Object tag) {
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subtitle;
            this.distance = distance;
            this.nextVisible = nextVisible;
            this.tag = tag;
            this.type = viewType;
        }

        /**
         * Used for rows whose content is fixed by their type, such as the empty message or the
         * area title.
         */
        public ListItem(ViewType viewType) {
            this.type = viewType;
        }

        public int getIconRes() {
            return this.iconRes;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        public boolean isNextVisible() {
            return this.nextVisible;
        }
    }

    /**
     * Holds a list-row binding. The getter names don't match the binding fields they return: the
     * distance getter returns titleView, the subtitle getter returns captionView and the English
     * getter returns subtitleView.
     */
    public static class SettingHolder extends RecyclerView.ViewHolder {
        private ViewType type;
        private Object tag;
        private final ListItemBinding binding;

        public SettingHolder(ListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }

        static void setTag(SettingHolder settingHolder, Object tag) {
            settingHolder.tag = tag;
        }

        static void setType(SettingHolder settingHolder, ViewType viewType) {
            settingHolder.type = viewType;
        }

        public TextView getDistanceView() {
            return this.binding.titleView;
        }

        public ImageView getIconView() {
            return this.binding.leftIcon;
        }

        public TextView getSubtitleView() {
            return this.binding.captionView;
        }

        public ImageView getNextView() {
            return this.binding.rightIcon;
        }

        public Object getTag() {
            return this.tag;
        }

        public TextView getEnglishView() {
            return this.binding.subtitleView;
        }
    }

    public static class AreaHolder extends RecyclerView.ViewHolder {
        private final AreaTextBinding binding;

        public AreaHolder(AreaTextBinding areaTextBinding) {
            super(areaTextBinding.getRoot());
            this.binding = areaTextBinding;
        }

        public TextView getTextView() {
            return this.binding.textView;
        }
    }
}
