/*
 * Value type for a ticket's name and description in one language code, with FACTORY built on the
 * AutoValue constructor. The outer type has no row mapper. Rows of the by-id query are read
 * through SelectById's MAPPER into a separate type with the same four properties.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.sysazo.transit.data.model.TicketNameModel;

@AutoValue
public abstract class TicketName implements TicketNameModel, Parcelable {

    public static final TicketNameModel.Factory<TicketName> FACTORY = new TicketNameModel.Factory<>(AutoValue_TicketName::new);

    public abstract String description();

    public abstract String lang_code();

    public abstract String ticket_id();

    public abstract String ticket_name();

    @AutoValue
    public abstract static class SelectById implements TicketNameModel.Select_by_idModel, Parcelable {

        public static final TicketNameModel.Select_by_idCreator<SelectById> CREATOR = AutoValue_TicketName_SelectById::new;

        public static final TicketNameModel.Select_by_idMapper<SelectById> MAPPER = new TicketNameModel.Select_by_idMapper<>(CREATOR);

        public abstract String description();

        public abstract String lang_code();

        public abstract String ticket_id();

        public abstract String ticket_name();
    }
}
