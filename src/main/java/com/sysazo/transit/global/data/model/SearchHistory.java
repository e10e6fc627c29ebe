/*
 * Value types for saved searches, each with an id, start and goal node ids and spot codes, a basis
 * value, a datetime, an area and a timestamp. MAPPER reads full rows, COUNT_BY_AREA_MAPPER reads a
 * single Long, and two nested projections serve the by-area queries. Both projections leave out
 * area and timestamp, so code that needs those must use the full SearchHistory type. The nested
 * constants use query-specific names instead of CREATOR and MAPPER.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.SearchHistoryModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class SearchHistory implements SearchHistoryModel, Parcelable {

    public static final SearchHistoryModel.Factory<SearchHistory> FACTORY = new SearchHistoryModel.Factory<>(AutoValue_SearchHistory::new);

    public static final SearchHistoryModel.Mapper<SearchHistory> MAPPER = new SearchHistoryModel.Mapper<>(FACTORY);

    /**
     * Maps a row to one Long, so the count-by-area query is read as a number rather than as a
     * SearchHistory.
     */
    public static final RowMapper<Long> COUNT_BY_AREA_MAPPER = FACTORY.countMapper();

    public abstract String area();

    public abstract long basis();

    public abstract String datetime();

    public abstract String goal_node_id();

    public abstract String goal_spot_code();

    public abstract long id();

    public abstract String start_node_id();

    public abstract String start_spot_code();

    public abstract String timestamp();

    /**
     * Has the same seven properties as SelectByArea; the two differ only in the generated query
     * interface and mapper they bind to, so each query's cursor goes through its own mapper.
     */
    @AutoValue
    public abstract static class SelectByAreaWithoutSpot implements Select_by_area_without_spotModel, Parcelable {

        public static final Select_by_area_without_spotCreator<SelectByAreaWithoutSpot> SELECT_BY_AREA_WITHOUT_SPOT_CREATOR =
                AutoValue_SearchHistory_SelectByAreaWithoutSpot::new;
        public static final Select_by_area_without_spotMapper<SelectByAreaWithoutSpot> SELECT_BY_AREA_WITHOUT_SPOT_MAPPER =
                new Select_by_area_without_spotMapper<>(SELECT_BY_AREA_WITHOUT_SPOT_CREATOR);

        public abstract long basis();

        public abstract String datetime();

        public abstract String goal_node_id();

        public abstract String goal_spot_code();

        public abstract long id();

        public abstract String start_node_id();

        public abstract String start_spot_code();
    }

    @AutoValue
    public abstract static class SelectByArea implements Select_by_areaModel, Parcelable {

        public static final Select_by_areaCreator<SelectByArea> SELECT_BY_AREA_CREATOR =
                AutoValue_SearchHistory_SelectByArea::new;
        public static final Select_by_areaMapper<SelectByArea> SELECT_BY_AREA_MAPPER =
                new Select_by_areaMapper<>(SELECT_BY_AREA_CREATOR);

        public abstract long basis();

        public abstract String datetime();

        public abstract String goal_node_id();

        public abstract String goal_spot_code();

        public abstract long id();

        public abstract String start_node_id();

        public abstract String start_spot_code();
    }
}
