/*
 * Fills a list with one row per name, each showing an icon, a title and a subtitle, and marks the
 * row whose code equals the selected value with the green icon and the second accent colors.
 * getView inflates new rows and caches their views in a Holder. On every bind it recolors the
 * text, takes the title from resources built for the resource package and the subtitle from the
 * app's own resources, and hides the subtitle when the two match. The Holder is the row's tag, so
 * a click listener given the row view can read that row's code and key from it. codes and names
 * are parallel lists indexed by position.
 */
package com.sysazo.transit.global.ui.widget.adapter;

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

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.util.ResourceUtil;

import java.util.List;

public class IconAndTextAdapter extends BaseAdapter {

    private Context context;
    private String resourcePackage;
    /**
     * Code of the chosen entry; each value in codes is compared against it by value.
     */
    private int selectedValue;

    /**
     * Parallel to names, so codes.get(i) belongs to names.get(i). getCount looks only at names, so
     * codes must be at least as long.
     */
    private List<Integer> codes;
    private List<String> names;

    private Drawable selectedIcon;
    private Drawable defaultIcon;

    private View.OnClickListener onItemClickListener;

    public IconAndTextAdapter(Context context,
                              String resourcePackage,
                              int selectedValue,
                              List<Integer> codes,
                              List<String> names) {
        this.context = context;
        this.resourcePackage = resourcePackage;
        this.selectedValue = selectedValue;
        this.codes = codes;
        this.names = names;

        // Both icons are loaded once and shared by every row; each bind only picks which one the
        // ImageView shows.
        selectedIcon = ContextCompat.getDrawable(context, R.drawable.ic_train_green);
        defaultIcon = ContextCompat.getDrawable(context, R.drawable.ic_train_black);
    }

    /**
     * Affects only rows inflated after this call, because getView attaches the listener only when
     * it creates a new view.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null names list gives an empty list instead of a crash.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data object; the row's code is reached through
        // the Holder tag instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_icon_and_2line_text, parent, false);

            // OnClickListener.
            if (onItemClickListener != null) {
                convertView.setOnClickListener(onItemClickListener);
            }

            holder = new Holder();
            holder.titleView = (TextView) convertView.findViewById(R.id.text_2line_list_item_title);
            holder.subView = (TextView) convertView.findViewById(R.id.text_2line_list_item_sub);
            holder.iconView = (ImageView) convertView.findViewById(R.id.image_2line_list_item_icon);
            // Keeping the Holder as the tag lets recycled views skip findViewById and lets the
            // click listener reach code and key.
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        // Colors are set in both branches because a recycled view may still carry the selected
        // colors of another row.
        if (codes.get(position) == selectedValue) {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.accent_second));
            holder.subView.setTextColor(ContextCompat.getColor(context, R.color.accent_second_light));
        } else {
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.accent));
            holder.subView.setTextColor(ContextCompat.getColor(context, R.color.accent_light));
        }

        //L10n
        holder.key = ResourceUtil.buildResourceName(context, "city_local_", names.get(position));
        // A zero id is treated as no matching resource, and both lines then fall back to the raw
        // name. Otherwise the title comes from the resources for resourcePackage and the subtitle
        // from the context's own, so the two can differ in language.
        final int resId = ResourceUtil.getResourceIdentifier(context, "city_local_", names.get(position));
        final String title;
        if (resId == 0) {
            title = names.get(position);
        } else {
            title = ResourceUtil
                    .createLocalizedResources(context, resourcePackage)
                    .getString(resId);
        }
        final String sub;
        if (resId == 0) {
            sub = names.get(position);
        } else {
            sub = context.getString(resId);
        }
        holder.titleView.setText(title);
        holder.subView.setText(sub);

        // Example: with resId 0 both texts are the raw name, so the subtitle is hidden. Visibility
        // is set both ways so that a recycled row is restored.
        if (TextUtils.equals(title, sub)) {
            holder.subView.setVisibility(View.GONE);
        } else {
            holder.subView.setVisibility(View.VISIBLE);
        }

        holder.iconView.setImageDrawable(codes.get(position) == selectedValue ? selectedIcon : defaultIcon);

        // Recorded for the click listener, which reads it back through getCode on the tag.
        holder.code = codes.get(position);

        return convertView;
    }

    /**
     * Holds a row's views plus the code and resource key of the entry last bound to it; every bind
     * of a recycled row overwrites them.
     */
    public static class Holder {

        private int code;

        private String key;

        private TextView titleView;
        private TextView subView;
        private ImageView iconView;

        public int getCode() {
            return code;
        }

        public String getKey() {
            return key;
        }
    }
}
