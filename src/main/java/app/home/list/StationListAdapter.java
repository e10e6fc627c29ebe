/*
 * Manages a sectioned list of Country stations with headers, search filtering and per-row action
 * buttons. setItems installs the displayed list and, on first use or when asked, copies it into
 * allItems. filter later scans allItems and rebuilds items by prefix matching on names,
 * descriptions and kana readings. Each StationItem's viewType picks the holder: 0, 2 and 4 use the
 * station row, 1 a section header, and anything else a blank row. Listeners are attached only when
 * holders are built, and click handlers read item state back from view tags.
 */
package app.home.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Country;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.HeaderStore;
import app.util.LocaleUtils;

import app.injection.ResourceColors;
import app.injection.ResourceIds;

import app.ui.binding.AbstractSingleTextBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StationRowBinding;

public class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After setItems this is the caller's own list, and filter clears and refills it in place.
     */
    private List<StationItem> items = new ArrayList<>();
    /**
     * The snapshot that filter searches and hasSelection checks. setItems refreshes it only when
     * it is empty or isSave is true, so filtering never shrinks it.
     */
    private List<StationItem> allItems = new ArrayList<>();
    /**
     * The listeners are handed to each StationViewHolder at creation, so later setter calls do not
     * reach rows that already exist.
     */
    private View.OnClickListener infoClickListener;
    private View.OnClickListener deleteClickListener;
    private View.OnClickListener moreClickListener;

    private View.OnClickListener rowClickListener;

    // カタカナをひらがなに変換するメソッド
    private String katakanaToHiragana(String src) {
        // A StringBuffer is used so characters can be replaced and inserted in place, which is why
        // the loop re-reads sb.length() on each pass.
        StringBuffer sb = new StringBuffer(src);
        for (int i = 0; i < sb.length(); i++) {
            char x = (char) sb.charAt(i);

            // 清音・濁音・半濁音・ゐ・ゑ をひらがなに
            if (x >= 'ァ' && x <= 'ン') {
                // In the range ァ to ン, the Katakana and Hiragana blocks line up 0x60 apart, so カ
                // (U+30AB) becomes か (U+304B). Small kana fall in the range too, so ァ becomes ぁ.
                x -= 0x60;
                sb.setCharAt(i, x);
            } else if (x == 'ヵ') {
                // ヵ and ヶ lie outside the shifted range, so they are mapped by hand to the
                // full-size か and け.
                sb.setCharAt(i, 'か');
            } else if (x == 'ヶ') {
                sb.setCharAt(i, 'け');
            } else if (x == 'ヴ') {
                // ヴ becomes う followed by a separate ゛. Advancing i skips the inserted mark, and
                // the string grows by one character.
                sb.setCharAt(i, 'う');
                i++;
                sb.insert(i, '゛');
            }
        }
        return sb.toString();
    }

    // 小さい文字を大きくするメソッド
    private String normalizeSmallKana(String src) {
        // Null or empty input returns "", so callers always get a non-null string.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        Map<Character, Character> map = new HashMap<>();
        map.put('ぁ', 'あ');
        map.put('ぃ', 'い');
        map.put('ぅ', 'う');
        map.put('ぇ', 'え');
        map.put('ぉ', 'お');
        map.put('っ', 'つ');
        map.put('ゃ', 'や');
        map.put('ゅ', 'ゆ');
        map.put('ょ', 'よ');
        map.put('ゎ', 'わ');
        for (Map.Entry<Character, Character> entry : map.entrySet()) {
            // Each small kana is replaced everywhere by its full-size form, so "きゃ" becomes "きや".
            // replaceAll reads the key as a regex, and none of these characters are regex
            // metacharacters.
            src = src.replaceAll(entry.getKey().toString(), entry.getValue().toString());
        }
        return src;
    }


    /**
     * 選択できるものが存在するかを返す
     * @return true:できる、false:できないか、条件を満たしていない状態
     */
    public boolean hasSelection() {
        // The pro check returns false before any item is examined.
        if (HeaderStore.isTransitPro()) {
            return false;
        }
        if (allItems != null) {
            ArrayList<Country> selectStations = new ArrayList<>();
            // Distinct stations of favorite items are gathered, but the result only asks whether
            // any favorite item exists. A list that holds only headers gives false.
            for (StationItem item : allItems) {
                if (item != null && item.favorite && !selectStations.contains(item.station)) {
                    selectStations.add(item.station);
                }
            }
            return selectStations.size() >= 1;
        }
        return false;
    }

    public void filter(String text, Context context) {
        // items may be the list passed to setItems, so clearing it here also empties that list.
        items.clear();
        if (text != null) {
            // Only the ASCII space is stripped from the query. The keywords below are compared
            // with the same character removed.
            text = text.replaceAll(" ", "");
        }
        if (TextUtils.isEmpty(text)) {
            // An empty query restores every entry, headers included.
            items.addAll(allItems);
        } else {
            boolean isPopular = false;
            for (StationItem item : allItems) {
                // この見出し以降、次の見出しまでの項目は検索対象外
                if (item.sectionId == ResourceIds.popularSection) {
                    // No header reaches items while a query is set. The popular header is skipped
                    // here, and other headers fail the station check below.
                    isPopular = true;
                    continue;
                }
                if (item.station == null) {
                    // Any entry with no station, such as the next header, ends the popular
                    // section. For [popular header, A, B, other header, C] with a query matching
                    // all three stations, only C is added.
                    isPopular = false;
                }
                if (!isPopular && context != null && item.station != null) {
                    boolean isMatch = false;
                    // The name is split on "," if it has one, otherwise on "・". For "X,Y", a query
                    // matching the start of Y also finds the station.
                    String nameRes = context.getString(item.station.getNameResId());
                    List<String> nameList = new ArrayList<>();
                    if (!TextUtils.isEmpty(nameRes) && nameRes.contains(",")) {
                        for (String keyword : nameRes.split(",")) {
                            nameList.add(keyword);
                        }
                    } else if (!TextUtils.isEmpty(nameRes) && nameRes.contains("・")) {
                        for (String keyword : nameRes.split("・")) {
                            nameList.add(keyword);
                        }
                    } else if (!TextUtils.isEmpty(nameRes)) {
                        nameList.add(nameRes);
                    }
                    String desRes = context.getString(item.station.getDescriptionResId());
                    List<String> desList = new ArrayList<>();
                    if (!TextUtils.isEmpty(desRes) && desRes.contains(",")) {
                        for (String keyword : desRes.split(",")) {
                            desList.add(keyword);
                        }
                    } else if (!TextUtils.isEmpty(desRes) && desRes.contains("・")) {
                        for (String keyword : desRes.split("・")) {
                            desList.add(keyword);
                        }
                    } else if (!TextUtils.isEmpty(desRes)) {
                        desList.add(desRes);
                    }
                    for (String keyword : nameList) {
                        // A keyword matches when, lowercased and stripped of spaces, it starts
                        // with the lowercased query. The first match adds the item once and ends
                        // its checks.
                        if (!TextUtils.isEmpty(keyword) && keyword.toLowerCase().replaceAll(" ", "").startsWith(text.toLowerCase())) {
                            isMatch = true;
                            items.add(item);
                            break;
                        }
                    }
                    if (!isMatch) {
                        for (String keyword : desList) {
                            if (!TextUtils.isEmpty(keyword) && keyword.toLowerCase().replaceAll(" ", "").startsWith(text.toLowerCase())){
                                isMatch = true;
                                items.add(item);
                                break;
                            }
                        }
                        if (!isMatch) {
                            // Readings are tried only if names and descriptions both failed. The
                            // query goes from katakana to hiragana, and both sides get small kana
                            // enlarged, with no lowercasing. So "キャ" becomes "きや" and matches the
                            // reading "きゃく".
                            for (String keyword : (List<String>) item.station.getReadings()) {
                                String hiraganaText = normalizeSmallKana(katakanaToHiragana(text));
                                keyword = normalizeSmallKana(keyword);
                                if (keyword.startsWith(hiraganaText)) {
                                    items.add(item);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A list entry of one of three kinds: a station row, a section header whose sectionId is a
     * string resource, or an entry known only by its view type. The adapter reads the
     * package-private fields directly. Fields a constructor leaves unset stay false, 0 or null.
     */
    public static class StationItem {
        Country station;
        boolean favorite;
        boolean flagged;
        boolean disabled;
        int viewType;
        boolean showActions;
        boolean loading;
        boolean highlighted;
        /**
         * Header rows pass this to setText as a string resource, and filter compares it with
         * popularSection. Station rows leave it 0.
         */
        int sectionId;

        public StationItem(Country station, boolean favorite, boolean disabled, boolean flagged, int viewType, boolean showActions) {
            this.station = station;
            this.favorite = favorite;
            this.disabled = disabled;
            this.flagged = flagged;
            this.viewType = viewType;
            this.showActions = showActions;
            loading = false;
            highlighted = false;
        }

        public StationItem(int sectionId, int viewType) {
            this.sectionId = sectionId;
            this.viewType = viewType;
        }

        public StationItem(int viewType) {
            this.viewType = viewType;
        }

        public Country getStation() {
            return station;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }
    }

    /**
     * The list itself becomes items. A later setItems(list, false) changes what is shown but not
     * what filter searches.
     */
    public void setItems(List<StationItem> items, boolean isSave) {
        this.items = items;
        if (allItems.isEmpty() || isSave) {
            allItems.clear();
            allItems.addAll(this.items);
        }
    }

    public void setInfoClickListener(View.OnClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    public void setRowClickListener(View.OnClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or an out-of-range position reports type 0.
        if (items != null && position < items.size()) {
            return items.get(position).viewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        if (items != null && position < items.size()) {
            StationItem item = items.get(position);
            // Types 2 and 4 bind identically. This branch and type 0 both require item.station to
            // be non-null.
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 4) {
                StationViewHolder stationVH = (StationViewHolder) holder;
                stationVH.getFlagView().setImageResource(item.station.getFlagResId());
                stationVH.getDescriptionView().setText(item.station.getDescriptionResId());
                // English shows only the description, while other locales also show the name.
                if (LocaleUtils.isEnglish()) {
                    stationVH.getNameView().setVisibility(View.GONE);
                } else {
                    stationVH.getNameView().setText(item.station.getNameResId());
                    stationVH.getNameView().setVisibility(View.VISIBLE);
                }
                // A highlighted row shows the status spinner in place of the status text.
                // Otherwise the flagged text appears only for flagged items.
                if (item.highlighted) {
                    stationVH.getStatusProgress().setVisibility(View.VISIBLE);
                    stationVH.getStatusView().setVisibility(View.GONE);
                } else {
                    stationVH.getStatusProgress().setVisibility(View.GONE);
                    stationVH.getStatusView().setText(resources.getString(ResourceIds.flaggedStatus));
                    stationVH.getStatusView().setVisibility(item.flagged ? View.VISIBLE : View.GONE);
                }
                // The info button is hidden for favorites, and loading swaps the info icon for its
                // progress bar.
                if (item.showActions) {
                    stationVH.getInfoButton().setVisibility(item.favorite ? View.GONE : View.VISIBLE);
                    if (item.loading) {
                        stationVH.getInfoProgress().setVisibility(View.VISIBLE);
                        stationVH.getInfoIcon().setVisibility(View.GONE);
                    } else {
                        stationVH.getInfoProgress().setVisibility(View.GONE);
                        stationVH.getInfoIcon().setVisibility(item.favorite ? View.GONE : View.VISIBLE);
                    }
                } else {
                    stationVH.getInfoButton().setVisibility(View.GONE);
                }
                // Delete shows only for favorites and is disabled while the item is disabled.
                stationVH.getDeleteButton().setVisibility(item.favorite ? View.VISIBLE : View.GONE);
                stationVH.getDeleteButton().setEnabled(!item.disabled);
                // The delete button carries the Country, while the row, more and info views carry
                // the StationItem, so each listener must cast its tag to match.
                stationVH.getDeleteButton().setTag(item.station);
                stationVH.itemView.setTag(item);
                stationVH.getMoreButton().setTag(item);
                stationVH.getInfoButton().setTag(item);
            } else if (holder.getItemViewType() == 0) {
                StationViewHolder stationVH = (StationViewHolder) holder;
                stationVH.getFlagView().setImageResource(item.station.getFlagResId());
                stationVH.getDescriptionView().setText(item.station.getDescriptionResId());
                // Type 0 rows show a fixed subtitle instead of the name and always show flagged or
                // unflagged text unless highlighted.
                stationVH.getNameView().setText(ResourceIds.fixedSubtitle);
                stationVH.getNameView().setVisibility(View.VISIBLE);
                if (item.highlighted) {
                    stationVH.getStatusProgress().setVisibility(View.VISIBLE);
                    stationVH.getStatusView().setVisibility(View.GONE);
                } else {
                    stationVH.getStatusProgress().setVisibility(View.GONE);
                    stationVH.getStatusView().setText(resources.getString(item.flagged ? ResourceIds.flaggedStatus : ResourceIds.unflaggedStatus));
                    stationVH.getStatusView().setVisibility(View.VISIBLE);
                }
                stationVH.getInfoButton().setVisibility(View.GONE);
                stationVH.getDeleteButton().setVisibility(View.GONE);
                stationVH.getInfoProgress().setVisibility(View.GONE);
                stationVH.getStatusProgress().setVisibility(item.highlighted ? View.VISIBLE : View.GONE);
                stationVH.itemView.setTag(item);
                stationVH.getMoreButton().setTag(item);
            } else if (holder.getItemViewType() == 1) {
                // The header title is the sectionId string in a fixed header colour. Other view
                // types bind nothing.
                HeaderViewHolder headerVH = (HeaderViewHolder) holder;
                headerVH.getTitleView().setText(item.sectionId);
                headerVH.getTitleView().setTextColor(
                        ContextCompat.getColor(context, ResourceColors.sectionHeaderText));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must match onBindViewHolder's casts: 0, 2 and 4 give StationViewHolder, 1 gives
        // HeaderViewHolder, and any other type gets an empty BlankViewHolder.
        if (viewType == 0 || viewType == 2 || viewType == 4) {
            StationRowBinding binding = StationRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new StationViewHolder(binding, rowClickListener, infoClickListener,
                    deleteClickListener, moreClickListener);
        } else if (viewType == 1) {
            SingleTextBinding binding = SingleTextBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else {
            AbstractSingleTextBinding binding = AbstractSingleTextBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new BlankViewHolder(binding);
        }
    }

    /**
     * A null listener leaves its view without one, and recycled holders keep the listeners they
     * were built with.
     */
    public static class StationViewHolder extends RecyclerView.ViewHolder {
        private final StationRowBinding binding;

        public StationViewHolder(StationRowBinding binding, View.OnClickListener rowClickListener,
                                 View.OnClickListener infoClickListener, View.OnClickListener deleteClickListener,
                                 View.OnClickListener moreClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            if (rowClickListener != null) {
                binding.getRoot().setOnClickListener(rowClickListener);
            }
            if (infoClickListener != null) {
                binding.infoButton.setOnClickListener(infoClickListener);
            }
            if (deleteClickListener != null) {
                binding.deleteButton.setOnClickListener(deleteClickListener);
            }
            if (moreClickListener != null) {
                binding.moreButton.setOnClickListener(moreClickListener);
            }
        }

        public ImageView getFlagView() {
            return binding.flag;
        }

        public FrameLayout getInfoButton() {
            return binding.infoButton;
        }

        public ImageView getInfoIcon() {
            return binding.infoIcon;
        }

        public TextView getDescriptionView() {
            return binding.description;
        }

        public ProgressBar getInfoProgress() {
            return binding.infoProgress;
        }

        public TextView getNameView() {
            return binding.name;
        }

        public TextView getStatusView() {
            return binding.status;
        }

        public ProgressBar getStatusProgress() {
            return binding.statusProgress;
        }

        public ImageView getDeleteButton() {
            return binding.deleteButton;
        }

        public FrameLayout getMoreButton() {
            return binding.moreButton;
        }
    }



    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final SingleTextBinding binding;

        public HeaderViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TextView getTitleView() {
            return binding.titleText;
        }
    }

    /**
     * Has nothing to bind; its binding is stored but never read.
     */
    public static class BlankViewHolder extends RecyclerView.ViewHolder {
        private final AbstractSingleTextBinding binding;

        public BlankViewHolder(AbstractSingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
