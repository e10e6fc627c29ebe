/*
 * A multi-type RecyclerView adapter that renders a list of Model entries as one of four row kinds.
 * These are section labels, icon-and-two-line rows (with an optional subtitle, distance and next
 * arrow), an empty-home prompt, or a select-by-area prompt. Each Model's type code is returned by
 * getItemViewType. It then picks the layout in onCreateViewHolder and the matching branch in
 * onBindViewHolder. Click listeners are attached only when rows are created. Two-line rows copy
 * the model's type and data into their holder, which exposes them through getType and getData.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;

import java.util.List;

public class IconAnd2LineTextRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setModels is called, so the count is 0. setModels only swaps the reference and
     * sends no change notification.
     */
    private List<Model> models;
    private View.OnClickListener onItemClickListener;
    private View.OnClickListener onMoreClickListener;

    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> models) {
        this.models = models;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnMoreClickListener(View.OnClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type code is read straight from the model. RecyclerView calls this only for
        // positions below getItemCount, so models is non-null here.
        return models.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder aHolder, int pos) {
        Model model = models.get(pos);

        // The holder's view type was fixed from getItemViewType when it was created, so each cast
        // matches the class onCreateViewHolder built for that code. Every other code falls to the
        // two-line branch, as it does at creation: HOME_SETTING, INCREMENTAL, AROUND, HISTORY and
        // any unknown value.
        if (aHolder.getItemViewType() == Model.Type.LABEL.code) {
            LabelViewHolder holder = (LabelViewHolder) aHolder;
            holder.mTextView.setText(model.getLabelResId());
        } else if (aHolder.getItemViewType() == Model.Type.HOME_EMPTY.code) {
            HomeEmptyViewHolder holder = (HomeEmptyViewHolder) aHolder;
            holder.mTextView.setText(R.string.node_search_cell_home_setting);
        } else if (aHolder.getItemViewType() == Model.Type.SELECT_AIRPORT_BY_AREA.code) {
            AirportSelectByAreaViewHolder holder = (AirportSelectByAreaViewHolder) aHolder;
            holder.mTextView.setText(R.string.cell_select_area);
        } else {
            ViewHolder holder = (ViewHolder) aHolder;
            // A value of -1 means no icon. Both branches set visibility because holders are
            // recycled and would otherwise keep the previous model's state.
            if (model.getIconResId() == -1) {
                holder.mIcon.setVisibility(View.GONE);
            } else {
                holder.mIcon.setImageResource(model.getIconResId());
                holder.mIcon.setVisibility(View.VISIBLE);
            }

            holder.mMain.setText(model.getTitle());

            // TextUtils.isEmpty treats both null and "" as no subtitle, which hides the line.
            if (TextUtils.isEmpty(model.getSubtitle())) {
                holder.mSub.setVisibility(View.GONE);
            } else {
                holder.mSub.setVisibility(View.VISIBLE);
                holder.mSub.setText(model.getSubtitle());
            }
            // A distance of exactly 0.0 hides the text. Below 1000 after truncation, whole meters
            // are shown: 523.7 becomes "523m" and 999.9 becomes "999m". From 1000 up, kilometers
            // are shown with one decimal: 1534 becomes "1.5km". String.format uses the default
            // locale, so the decimal separator can be a comma.
            if (model.distance == 0.0) {
                holder.mDistanceText.setVisibility(View.GONE);
            } else {
                holder.mDistanceText.setVisibility(View.VISIBLE);
                if ((int) model.distance < 1000) {
                    holder.mDistanceText.setText((int) model.distance + "m");
                } else {
                    holder.mDistanceText.setText(String.format("%.1fkm", (model.distance / 1000)));
                }
            }

            if (model.isNextVisible()) {
                holder.getNextImage().setVisibility(View.VISIBLE);
            } else {
                holder.getNextImage().setVisibility(View.GONE);
            }

            // These values are kept on the holder so code holding the holder can recover the
            // entry's type and payload.
            holder.type = model.type;
            holder.data = model.data;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        // LABEL rows get no click listener. HOME_SETTING rows reuse the two-line layout but reveal
        // the "more" image and give it onMoreClickListener, separate from the row's listener.
        // Listeners set after a row exists never reach it.
        if (viewType == Model.Type.LABEL.code) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text_list_header, parent, false);
            holder = new LabelViewHolder(v);
        } else if (viewType == Model.Type.HOME_EMPTY.code) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_station_empty_text, parent, false);
            if (onItemClickListener != null) v.setOnClickListener(onItemClickListener);
            holder = new HomeEmptyViewHolder(v);
        } else if (viewType == Model.Type.HOME_SETTING.code) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_and_2line_text, parent, false);
            // This runs before the ViewHolder binds, on the same view the holder later exposes as
            // mMoreImage.
            ImageView moreImage = v.findViewById(R.id.image_2line_list_item_more);
            moreImage.setVisibility(View.VISIBLE);
            if (onMoreClickListener != null) moreImage.setOnClickListener(onMoreClickListener);
            if (onItemClickListener != null) v.setOnClickListener(onItemClickListener);
            holder = new ViewHolder(v);
        } else if (viewType == Model.Type.SELECT_AIRPORT_BY_AREA.code) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_airport_select_by_area_text, parent, false);
            if (onItemClickListener != null) v.setOnClickListener(onItemClickListener);
            holder = new AirportSelectByAreaViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_and_2line_text, parent, false);
            if (onItemClickListener != null) v.setOnClickListener(onItemClickListener);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    /**
     * A row's data. type holds a Type code, chosen either by the constructor or by the caller as a
     * raw int. Fields a constructor does not set keep Java defaults: null strings, distance 0.0,
     * showNext false.
     */
    public static class Model {
        int iconResId;
        String title;
        String subtitle;
        double distance;
        Object data;
        int labelResId;
        int type;
        boolean showNext;

        /**
         * Header entry: only the label text resource is stored, and the type is forced to LABEL.
         */
        public Model(int labelResId) {
            this.labelResId = labelResId;
            this.type = Type.LABEL.code;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getLabelResId() {
            return labelResId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isNextVisible() {
            return showNext;
        }

        /**
         * Two-line entry without the next arrow, since showNext stays false.
         */
        public Model(int iconResId, String title, String subtitle, double distance, int type, Object data) {
            this.iconResId = iconResId;
            this.title = title;
            this.subtitle = subtitle;
            this.distance = distance;
            this.data = data;
            this.type = type;
        }

        public Model(int iconResId, String title, String subtitle, double distance, boolean nextVisible, int type, Object data) {
            this.iconResId = iconResId;
            this.title = title;
            this.subtitle = subtitle;
            this.distance = distance;
            this.showNext = nextVisible;
            this.data = data;
            this.type = type;
        }

        /**
         * Sets only the type. This suits HOME_EMPTY and SELECT_AIRPORT_BY_AREA, whose binding
         * ignores every other field.
         */
        public Model(Type type) {
            this.type = type.code;
        }

        /**
         * The codes double as RecyclerView view types and must stay distinct. INCREMENTAL, AROUND
         * and HISTORY have no branch of their own and render as plain two-line rows.
         */
        public enum Type {
            LABEL(1),
            INCREMENTAL(2),
            AROUND(3),
            HISTORY(4),
            HOME_EMPTY(5),
            HOME_SETTING(6),
            SELECT_AIRPORT_BY_AREA(7);

            public int code;

            Type(int code) {
                this.code = code;
            }
        }
    }

    /**
     * Header row holder. Its text is set from the model's label resource.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_simple_list_header)
        TextView mTextView;

        public LabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the empty-home prompt. Its text is always the fixed home-setting string.
     */
    public static class HomeEmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_home_station_empty)
        TextView mTextView;

        public HomeEmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the select-by-area prompt. Its text is always the fixed select-area string.
     */
    public static class AirportSelectByAreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_select_airport_by_area)
        TextView mTextView;

        public AirportSelectByAreaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_2line_list_item_icon)
        ImageView mIcon;
        @BindView(R.id.text_2line_list_item_title)
        TextView mMain;
        @BindView(R.id.text_2line_list_item_sub)
        TextView mSub;
        @BindView(R.id.text_2line_list_distance)
        TextView mDistanceText;
        @BindView(R.id.image_2line_list_item_more)
        ImageView mMoreImage;
        @BindView(R.id.image_2line_list_item_next)
        ImageView mNextImage;

        /**
         * Copied from the model on every bind, so they always reflect the entry currently shown.
         */
        Object data;
        int type;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns the title view, which is bound to the field named mMain.
         */
        public TextView getTitle() {
            return mMain;
        }

        public ImageView getNextImage() {
            return mNextImage;
        }

        public Object getData() {
            return data;
        }

        public TextView getSubText() {
            return mSub;
        }

        public int getType() {
            return type;
        }
    }
}
