/*
 * Immutable, Parcelable ticket record with main and sub names, main and sub descriptions, a code
 * and an image path. create passes its arguments straight to the generated constructor, and copy
 * builds a separate instance equal to the given ticket. No property is marked @Nullable, so
 * neither method accepts null for any of them.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MultiLangTicket implements Parcelable {

    public abstract String ticketId();

    public abstract String mainName();

    public abstract String subName();

    public abstract String mainDescription();

    public abstract String subDescription();

    public abstract String code();

    public abstract String imagePath();

    public static MultiLangTicket create(
            String ticketId,
            String mainName,
            String subName,
            String mainDescription,
            String subDescription,
            String code,
            String imagePath
    ) {
        return new AutoValue_MultiLangTicket(
                ticketId,
                mainName,
                subName,
                mainDescription,
                subDescription,
                code,
                imagePath
        );
    }

    public static MultiLangTicket copy(MultiLangTicket ticket) {
        return new AutoValue_MultiLangTicket(
                ticket.ticketId(),
                ticket.mainName(),
                ticket.subName(),
                ticket.mainDescription(),
                ticket.subDescription(),
                ticket.code(),
                ticket.imagePath());
    }
}
