/*
 * Value type linking a relline_id to a ticket_id. Rows of the by-id query come back through
 * SelectById, whose columns differ from this type's. It shares only ticket_id and adds code and
 * image_path, so a TicketRelation can't be built from it without a relline_id.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.TicketRelationModel;

@AutoValue
public abstract class TicketRelation implements TicketRelationModel, Parcelable {

    public static final TicketRelationModel.Factory<TicketRelation> FACTORY = new TicketRelationModel.Factory<>(AutoValue_TicketRelation::new);

    public abstract String relline_id();

    public abstract String ticket_id();

    @AutoValue
    public abstract static class SelectById implements TicketRelationModel.Select_by_idModel, Parcelable {

        public static final TicketRelationModel.Select_by_idCreator<SelectById> CREATOR = AutoValue_TicketRelation_SelectById::new;

        public static final TicketRelationModel.Select_by_idMapper<SelectById> MAPPER = new TicketRelationModel.Select_by_idMapper<>(CREATOR);

        public abstract String code();

        public abstract String image_path();

        public abstract String ticket_id();
    }
}
