/*
 * Backs a RecyclerView with immutable ItemModel rows, each tagged with a ViewType whose ordinal is
 * the RecyclerView view type. onCreateViewHolder maps the ordinal back through ViewType.Companion
 * and inflates a header, empty-message or three-line row, wiring click listeners only at that
 * point. onBindViewHolder fills whichever holder class it receives from the item at that position,
 * and it tolerates a null list or a position with no item. The static factories build ItemModel
 * rows through a constructor that takes a bit mask to apply defaults such as iconRes -1.
 */
package app.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIds;
import app.ui.binding.EmptyTextBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.TextOnlyBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    private List<ItemModel> items;
    private View.OnClickListener onItemClickListener;
    private View.OnClickListener onSettingClickListener;

    /**
     * Shows the fixed empty-home message; its text is set at bind time.
     */
    public static final class EmptyTextHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public EmptyTextHolder(EmptyTextBinding binding) {
            super(binding.getRoot());
            TextView textView = binding.textView;
            this.textView = textView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * Shows a label row whose text is the item's labelRes.
     */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public HeaderHolder(TextOnlyBinding binding) {
            super(binding.getRoot());
            TextView textView = binding.titleText;
            this.textView = textView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * Immutable row data. The type picks the layout, and fields that layout doesn't use stay at
     * their defaults.
     */
    public static final class ItemModel {
        public static final Companion companion = new Companion(null);
        private final double distance;
        private final String englishText;
        private final int iconRes;
        private final int labelRes;
        private final boolean nextVisible;
        private final Object tag;
        private final String title;
        private final ViewType type;
        private final String subtitle;

        /**
         * Holds the factory methods that ItemModel's static methods forward to; it keeps no state.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Mask 254 sets bits 2 through 128. iconRes therefore becomes -1 and the text,
             * distance, flag and tag fields are reset, while labelRes is kept because bit 256 is
             * clear.
             */
            public final ItemModel createLabel(int labelRes) {
                return new ItemModel(ViewType.TYPE_LABEL, 0, null, null, null, 0.0d, false, null, labelRes, 254, null);
            }

            /**
             * Mask 320 is 256 + 64, so labelRes becomes 0 and nextVisible is forced to false.
             * Items made this way never show the trailing arrow, and every other argument is kept,
             * including the caller's iconRes.
             */
            public final ItemModel createItem(int iconRes, String title, String subtitle, String englishText, double distance, ViewType type, Object tag) {
                return new ItemModel(type, iconRes, title, subtitle, englishText, distance, false, tag, 0, 320, null);
            }

            /**
             * Mask 510 sets every bit from 2 to 256, so all fields take their defaults and iconRes
             * is -1, which hides the icon if such a row is bound as a three-line row.
             */
            public final ItemModel createOfType(ViewType type) {
                return new ItemModel(type, 0, null, null, null, 0.0d, false, null, 0, 510, null);
            }
        }

        public ItemModel(ViewType type, int iconRes, String title, String subtitle, String englishText, double distance, boolean nextVisible, Object tag, int labelRes) {
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subtitle;
            this.englishText = englishText;
            this.distance = distance;
            this.nextVisible = nextVisible;
            this.tag = tag;
            this.labelRes = labelRes;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ItemModel(ViewType viewType, int iconRes, String title, String subtitle, String englishText, double distance, boolean nextVisible, Object tag, int labelRes, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is never tested, so viewType is always taken as given. For example, mask 2 on
            // its own only turns iconRes into -1, and the marker argument is ignored.
            this(viewType, (mask & 2) != 0 ? -1 : iconRes, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : englishText, (mask & 32) != 0 ? 0.0d : distance, (mask & 64) != 0 ? false : nextVisible, (mask & 128) != 0 ? null : tag, (mask & 256) != 0 ? 0 : labelRes);
        }

        /**
         * Static shortcuts to the companion factories.
         */
        public static final ItemModel createLabel(int labelRes) {
            return companion.createLabel(labelRes);
        }

        public static final ItemModel createItem(int iconRes, String title, String subtitle, String englishText, double distance, ViewType viewType, Object tag) {
            return companion.createItem(iconRes, title, subtitle, englishText, distance, viewType, tag);
        }

        public static final ItemModel createOfType(ViewType viewType) {
            return companion.createOfType(viewType);
        }

        public final double getDistance() {
            return this.distance;
        }

        public final String getEnglishText() {
            return this.englishText;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Object getTag() {
            return this.tag;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final ViewType getType() {
            return this.type;
        }

        public final boolean isNextVisible() {
            return this.nextVisible;
        }
    }

    /**
     * Caches the views of one list row under names that differ from the binding's fields: the
     * title shows in badgeView, the subtitle in captionView, the English text in subtitleView and
     * the distance in titleView. The type is fixed at creation, and the tag is replaced on each
     * bind.
     */
    public static final class ThreeLineHolder extends RecyclerView.ViewHolder {
        private Object tag;
        private final ImageView iconView;
        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView englishView;
        private final TextView distanceView;
        private final ImageView nextView;
        private final ViewType type;

        public ThreeLineHolder(ListRowBinding binding, ViewType type) {
            super(binding.getRoot());
            ImageView imageView = binding.leftIcon;
            this.iconView = imageView;
            TextView textView = binding.badgeView;
            this.titleView = textView;
            TextView textView2 = binding.captionView;
            this.subtitleView = textView2;
            TextView textView3 = binding.subtitleView;
            this.englishView = textView3;
            TextView textView4 = binding.titleView;
            this.distanceView = textView4;
            ImageView imageView2 = binding.rightIcon;
            this.nextView = imageView2;
            this.type = type;
        }

        public final TextView getDistanceView() {
            return this.distanceView;
        }

        public final TextView getEnglishView() {
            return this.englishView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getNextView() {
            return this.nextView;
        }

        public final Object getTag() {
            return this.tag;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final ViewType getType() {
            return this.type;
        }

        public final void setTag(Object tag) {
            this.tag = tag;
        }
    }

    /**
     * Returns the adapter's current list reference, which may be null.
     */
    public final List<ItemModel> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        List<ItemModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ItemModel itemModel;
        ViewType type;
        List<ItemModel> list = this.items;
        // Falls back to ordinal 0, which is TYPE_LABEL, when the list, the item or its type is
        // null. A position past the end of a non-null list still throws from List.get.
        return (list == null || (itemModel = list.get(position)) == null || (type = itemModel.getType()) == null) ? 0 : type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<ItemModel> list = this.items;
        if (list != null) {
            // getOrNull returns null for a position outside the list, so such a bind leaves the
            // holder unchanged.
            ItemModel itemModel = (ItemModel) CollectionsKt.getOrNull(list, position);
            if (itemModel != null) {
                // Dispatch is by holder class. Any holder that is neither a header nor an
                // empty-text holder is cast to ThreeLineHolder.
                if (holder instanceof HeaderHolder) {
                    ((HeaderHolder) holder).getTextView().setText(itemModel.getLabelRes());
                    return;
                }
                if (holder instanceof EmptyTextHolder) {
                    ((EmptyTextHolder) holder).getTextView().setText(ResourceIds.homeEmptyMessage);
                    return;
                }
                ThreeLineHolder threeLineHolder = (ThreeLineHolder) holder;
                // -1 is the factories' icon default and hides the icon; any other value is shown
                // as a drawable resource. 8 and 0 are View.GONE and View.VISIBLE, and both are set
                // so a reused holder drops the previous row's state.
                if (itemModel.getIconRes() == -1) {
                    threeLineHolder.getIconView().setVisibility(8);
                } else {
                    threeLineHolder.getIconView().setImageResource(itemModel.getIconRes());
                    threeLineHolder.getIconView().setVisibility(0);
                }
                threeLineHolder.getTitleView().setText(itemModel.getTitle());
                CharSequence subtitle = itemModel.getSubtitle();
                // A null subtitle and an empty one both hide the line rather than leave blank
                // space.
                if (subtitle == null || subtitle.length() == 0) {
                    threeLineHolder.getSubtitleView().setVisibility(8);
                } else {
                    threeLineHolder.getSubtitleView().setVisibility(0);
                    threeLineHolder.getSubtitleView().setText(itemModel.getSubtitle());
                }
                CharSequence englishText = itemModel.getEnglishText();
                if (englishText == null || englishText.length() == 0) {
                    threeLineHolder.getEnglishView().setVisibility(8);
                } else {
                    threeLineHolder.getEnglishView().setVisibility(0);
                    threeLineHolder.getEnglishView().setText(itemModel.getEnglishText());
                }
                // A distance of exactly 0 hides the field. Otherwise the truncated whole metres
                // decide the unit: 999.9 gives 999m, while 1500.0 gives 1.5km, formatted with one
                // decimal in the default locale.
                if (itemModel.getDistance() == 0.0d) {
                    threeLineHolder.getDistanceView().setVisibility(8);
                } else {
                    threeLineHolder.getDistanceView().setVisibility(0);
                    int distance = (int) itemModel.getDistance();
                    if (distance < 1000) {
                        threeLineHolder.getDistanceView().setText(distance + "m");
                    } else {
                        TextView distanceView = threeLineHolder.getDistanceView();
                        // Arrays.copyOf only copies the one-element argument array that is handed
                        // to format.
                        String str = String.format("%.1fkm", Arrays.copyOf(new Object[]{Double.valueOf((double) (itemModel.getDistance() / ((double) 1000)))}, 1));
                        distanceView.setText(str);
                    }
                }
                if (itemModel.isNextVisible()) {
                    threeLineHolder.getNextView().setVisibility(0);
                } else {
                    threeLineHolder.getNextView().setVisibility(8);
                }
                // The tag is overwritten on each bind, so it always belongs to the item currently
                // shown.
                threeLineHolder.setTag(itemModel.getTag());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeOrdinal) {
        RecyclerView.ViewHolder headerHolder;
        // An unknown ordinal becomes TYPE_LABEL, which gives a header holder.
        ViewType viewType = ViewType.Companion.findByOrdinal(viewTypeOrdinal);
        switch (viewType) {
            case TYPE_HOME_EMPTY:
                EmptyTextBinding emptyTextBindingInflate = EmptyTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                if (this.onItemClickListener != null) {
                    emptyTextBindingInflate.getRoot().setOnClickListener(this.onItemClickListener);
                }
                return new EmptyTextHolder(emptyTextBindingInflate);
            // Header rows get no click listener.
            case TYPE_LABEL:
                TextOnlyBinding textOnlyBindingInflate = TextOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                headerHolder = new HeaderHolder(textOnlyBindingInflate);
                break;
            // Only setting rows show the centre icon and wire it to the setting listener; the row
            // itself still gets the item listener.
            case TYPE_HOME_SETTING:
                ListRowBinding listRowBindingInflate = ListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ImageView imageView = listRowBindingInflate.centerIcon;
                imageView.setVisibility(0);
                View.OnClickListener onClickListener = this.onSettingClickListener;
                if (onClickListener != null) {
                    imageView.setOnClickListener(onClickListener);
                }
                if (this.onItemClickListener != null) {
                    listRowBindingInflate.getRoot().setOnClickListener(this.onItemClickListener);
                }
                headerHolder = new ThreeLineHolder(listRowBindingInflate, viewType);
                break;
            // Every other type, including TYPE_INCREMENTAL, TYPE_AROUND, TYPE_HISTORY and
            // TYPE_SELECT_AIRPORT_BY_AREA, uses the three-line row with only the item listener.
            default:
                ListRowBinding listRowBindingInflate2 = ListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                if (this.onItemClickListener != null) {
                    listRowBindingInflate2.getRoot().setOnClickListener(this.onItemClickListener);
                }
                headerHolder = new ThreeLineHolder(listRowBindingInflate2, viewType);
                break;
        }
        return headerHolder;
    }

    /**
     * Replaces the list reference without notifying observers, so callers refresh the RecyclerView
     * themselves.
     */
    public final void setItems(List<ItemModel> list) {
        this.items = list;
    }

    /**
     * Listeners are read only when holders are created, so set them before the RecyclerView starts
     * creating rows; holders made earlier keep the listeners they had.
     */
    public final void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public final void setOnSettingClickListener(View.OnClickListener onClickListener) {
        this.onSettingClickListener = onClickListener;
    }
}
