/*
 * Feeds a ListView of cities from two parallel lists, names and integer ids, and draws each row
 * with a primary name, an optional secondary name and an icon. A row is marked selected, by colour
 * and icon, when its id equals the selected value given at construction, not when its position
 * does. Each name is looked up as a string resource. The primary text comes from the resources
 * chosen by the resource prefix and the secondary text from the context's own resources, and the
 * secondary line is hidden when the two agree. The click listener has to be set before rows are
 * inflated, since it is attached only to newly created views.
 */
package app.home.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.injection.DrawableIds;
import app.injection.LayoutIds;
import app.injection.ResourceColors;
import app.injection.ViewIds;
import app.util.ResourceUtils;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private Context context;
    private String resourcePrefix;
    private int selectedIndex;
    private List cityNames;

    private Drawable unselectedIcon;
    private Drawable selectedIcon;
    private List ids;

    private View.OnClickListener onItemClickListener;

    /**
     * Holds the child views of one row and is stored as the row's tag, so recycled rows skip
     * findViewById. itemId and cityName are refilled on each bind, so code holding the row view
     * can read them through getTag.
     */
    public static class CityViewHolder {
        private TextView primaryView;
        private TextView secondaryView;
        private ImageView iconView;
        private int itemId;
        private String cityName;

        public int getItemId() {
            return this.itemId;
        }

        public String getCityName() {
            return this.cityName;
        }

        static ImageView getIconView(CityViewHolder cityViewHolder) {
            return cityViewHolder.iconView;
        }

        static TextView getSecondaryView(CityViewHolder cityViewHolder) {
            return cityViewHolder.secondaryView;
        }

        static TextView getPrimaryView(CityViewHolder cityViewHolder) {
            return cityViewHolder.primaryView;
        }

        static void setIconView(CityViewHolder cityViewHolder, ImageView imageView) {
            cityViewHolder.iconView = imageView;
        }

        static void setItemId(CityViewHolder cityViewHolder, int itemId) {
            cityViewHolder.itemId = itemId;
        }

        static void setCityName(CityViewHolder cityViewHolder, String cityName) {
            cityViewHolder.cityName = cityName;
        }

        static void setSecondaryView(CityViewHolder cityViewHolder, TextView textView) {
            cityViewHolder.secondaryView = textView;
        }

        static void setPrimaryView(CityViewHolder cityViewHolder, TextView textView) {
            cityViewHolder.primaryView = textView;
        }
    }

    /**
     * ids and cityNames are read at the same position, so ids needs an Integer at every index
     * below cityNames.size(). Both icons are loaded once here and shared by all rows.
     */
    public CityListAdapter(Context context, String resourcePrefix, int selectedIndex, List ids, List cityNames) {
        this.context = context;
        this.resourcePrefix = resourcePrefix;
        this.selectedIndex = selectedIndex;
        this.ids = ids;
        this.cityNames = cityNames;
        this.selectedIcon = ContextCompat.getDrawable(context, DrawableIds.selectedCityIcon);
        this.unselectedIcon = ContextCompat.getDrawable(context, DrawableIds.unselectedCityIcon);
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The row count follows cityNames alone, and a null list gives an empty list view.
        List list = this.cityNames;
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the city.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CityViewHolder cityViewHolder;
        String localizedName;
        String defaultName;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(LayoutIds.cityListItem, viewGroup, false);
            View.OnClickListener onClickListener = this.onItemClickListener;
            if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            }
            cityViewHolder = new CityViewHolder();
            CityViewHolder.setPrimaryView(cityViewHolder, (TextView) view.findViewById(ViewIds.primaryTextId));
            CityViewHolder.setSecondaryView(cityViewHolder, (TextView) view.findViewById(ViewIds.secondaryTextId));
            CityViewHolder.setIconView(cityViewHolder, (ImageView) view.findViewById(ViewIds.iconId));
            view.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) view.getTag();
        }
        // Both colours are set in either branch because a recycled row may still carry the
        // selected colours of the city it showed before. Example: with selectedIndex 3, the row
        // whose id is 3 is highlighted wherever it sits in the list.
        if (((Integer) this.ids.get(position)).intValue() == this.selectedIndex) {
            CityViewHolder.getPrimaryView(cityViewHolder).setTextColor(ContextCompat.getColor(this.context, ResourceColors.selectedPrimaryColor));
            CityViewHolder.getSecondaryView(cityViewHolder).setTextColor(ContextCompat.getColor(this.context, ResourceColors.selectedSecondaryColor));
        } else {
            CityViewHolder.getPrimaryView(cityViewHolder).setTextColor(ContextCompat.getColor(this.context, ResourceColors.primaryColor));
            CityViewHolder.getSecondaryView(cityViewHolder).setTextColor(ContextCompat.getColor(this.context, ResourceColors.secondaryColor));
        }
        // cityName is kept in its sanitized form rather than as the raw list entry.
        CityViewHolder.setCityName(cityViewHolder, ResourceUtils.sanitizeResourceName(this.context, "city_local_", (String) this.cityNames.get(position)));
        int resourceId = ResourceUtils.getResourceId(this.context, "city_local_", (String) this.cityNames.get(position));
        // A resource id of 0 means no string resource matched. Both lines then fall back to the
        // raw name, which also hides the secondary line below.
        if (resourceId == 0) {
            localizedName = (String) this.cityNames.get(position);
        } else {
            localizedName = ResourceUtils.getLocalizedResources(this.context, this.resourcePrefix).getString(resourceId);
        }
        if (resourceId == 0) {
            defaultName = (String) this.cityNames.get(position);
        } else {
            defaultName = this.context.getString(resourceId);
        }
        CityViewHolder.getPrimaryView(cityViewHolder).setText(localizedName);
        CityViewHolder.getSecondaryView(cityViewHolder).setText(defaultName);
        // 8 and 0 are View.GONE and View.VISIBLE. Both are set explicitly so a recycled row
        // doesn't keep the last row's visibility. For example, when the prefix resources and the
        // default resources give the same text, only the primary line shows.
        if (TextUtils.equals(localizedName, defaultName)) {
            CityViewHolder.getSecondaryView(cityViewHolder).setVisibility(8);
        } else {
            CityViewHolder.getSecondaryView(cityViewHolder).setVisibility(0);
        }
        CityViewHolder.getIconView(cityViewHolder).setImageDrawable(((Integer) this.ids.get(position)).intValue() == this.selectedIndex ? this.selectedIcon : this.unselectedIcon);
        // itemId comes from the ids list, not from the position.
        CityViewHolder.setItemId(cityViewHolder, ((Integer) this.ids.get(position)).intValue());
        return view;
    }
}
