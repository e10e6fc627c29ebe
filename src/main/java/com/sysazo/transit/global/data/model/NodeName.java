/*
 * Value types for node name rows and for the rows of four named queries on them, all built on
 * SQLDelight-generated creators and mappers. The outer NodeName carries node_id, lang and name.
 * The nested SelectNearest, SelectByWord, SelectNearby and SelectById projections add lon, lat and
 * type. Each nested type owns its own CREATOR and MAPPER, so a cursor from a given query is read
 * with that query's mapper. A SelectById row can be narrowed back to a plain NodeName through
 * create.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.NodeNameModel;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class NodeName implements NodeNameModel, Parcelable {

    public static final NodeNameModel.Factory<NodeName> FACTORY = new NodeNameModel.Factory<>(AutoValue_NodeName::new);

    /**
     * Reads each row as one String from the factory's id mapper instead of building NodeName
     * objects.
     */
    public static final RowMapper<String> SELECT_ID_BY_NAME_MAPPER = FACTORY.idMapper();

    /**
     * Keeps only node_id, lang and name from the by-id row and drops lon, lat and type, so the
     * result can't be widened back into a SelectById.
     */
    public static NodeName create(SelectById nodeName) {
        return FACTORY.creator.create(nodeName.node_id(), nodeName.lang(), nodeName.name());
    }

    public abstract String node_id();

    public abstract String lang();

    public abstract String name();

    /**
     * Has the same six columns as SelectByWord, SelectNearby and SelectById, but the four are
     * distinct types, so moving a value between them means copying each field.
     */
    @AutoValue
    public abstract static class SelectNearest implements Select_nearestModel, Parcelable {

        public static final Select_nearestCreator<SelectNearest> CREATOR = AutoValue_NodeName_SelectNearest::new;

        public static final Select_nearestMapper<SelectNearest> MAPPER = new Select_nearestMapper<>(CREATOR);

        public abstract String node_id();

        public abstract String lang();

        public abstract String name();

        public abstract long lon();

        public abstract long lat();

        public abstract String type();
    }

    @AutoValue
    public abstract static class SelectByWord implements Select_by_wordModel, Parcelable {

        public static final Select_by_wordCreator<SelectByWord> CREATOR = AutoValue_NodeName_SelectByWord::new;

        public static final Select_by_wordMapper<SelectByWord> MAPPER = new Select_by_wordMapper<>(CREATOR);

        public abstract String node_id();

        public abstract String lang();

        public abstract String name();

        public abstract long lon();

        public abstract long lat();

        public abstract String type();
    }

    @AutoValue
    public abstract static class SelectNearby implements Select_nearbyModel, Parcelable {

        public static final Select_nearbyCreator<SelectNearby> CREATOR = AutoValue_NodeName_SelectNearby::new;

        public static final Select_nearbyMapper<SelectNearby> MAPPER = new Select_nearbyMapper<>(CREATOR);

        public abstract String node_id();

        public abstract String lang();

        public abstract String name();

        public abstract long lon();

        public abstract long lat();

        public abstract String type();
    }

    @AutoValue
    public abstract static class SelectById implements Select_by_idModel, Parcelable {

        public static final Select_by_idCreator<SelectById> CREATOR = AutoValue_NodeName_SelectById::new;

        public static final Select_by_idMapper<SelectById> MAPPER = new Select_by_idMapper<>(CREATOR);

        /**
         * Rebuilds the row field by field through CREATOR; because AutoValue compares by value,
         * the copy equals the source but is a separate object.
         */
        public static SelectById copy(SelectById source) {
            return SelectById.CREATOR.create(source.node_id(), source.lang(), source.name(), source.lon(), source.lat(), source.type());
        }

        public abstract String node_id();

        public abstract String lang();

        public abstract String name();

        public abstract long lon();

        public abstract long lat();

        public abstract String type();
    }
}
