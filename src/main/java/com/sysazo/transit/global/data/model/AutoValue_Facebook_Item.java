/*
 * Makes Facebook_Item values Parcelable by writing their ten strings and two ints to an Android
 * Parcel and reading them back in the same order. Each string is preceded by an int flag: 0 means
 * the string follows, and 1 means null with nothing after. The two ints are written bare. The
 * CREATOR below and writeToParcel must keep the same field order and flag scheme, or the values
 * read back will shift into the wrong fields.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Facebook_Item extends $AutoValue_Facebook_Item {

    /**
     * Android uses CREATOR to rebuild instances and arrays of them. It has to be a public static
     * field with this name.
     */
    public static final Parcelable.Creator<AutoValue_Facebook_Item> CREATOR = new Parcelable.Creator<AutoValue_Facebook_Item>() {
        @Override
        public AutoValue_Facebook_Item createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so each read lines up with one
            // parameter in declaration order. For example, the stream 0,"7",1,480,640 gives id
            // "7", message null, imageHeight 480 and imageWidth 640.
            return new AutoValue_Facebook_Item(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Facebook_Item[] newArray(int size) {
            return new AutoValue_Facebook_Item[size];
        }
    };

    AutoValue_Facebook_Item(
            String id,
            String message,
            int imageHeight,
            int imageWidth,
            String imageUrl,
            String linkCaption,
            String linkDescription,
            String linkName,
            String linkUrl,
            String createdAt,
            String fromUserId,
            String fromUserName) {
        super(id, message, imageHeight, imageWidth, imageUrl, linkCaption, linkDescription, linkName, linkUrl, createdAt, fromUserId, fromUserName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag comes first so a null can be told apart from a string on read. Writing 1 for
        // null and skipping the string keeps the stream aligned.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
        // Height is written before width, matching the constructor's parameter order that
        // createFromParcel relies on.
        dest.writeInt(imageHeight());
        dest.writeInt(imageWidth());
        if (imageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageUrl());
        }
        if (linkCaption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(linkCaption());
        }
        if (linkDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(linkDescription());
        }
        if (linkName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(linkName());
        }
        if (linkUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(linkUrl());
        }
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(createdAt());
        }
        if (fromUserId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fromUserId());
        }
        if (fromUserName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fromUserName());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carries a file descriptor.
        return 0;
    }
}
