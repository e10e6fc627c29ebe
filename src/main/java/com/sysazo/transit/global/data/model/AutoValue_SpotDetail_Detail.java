/*
 * Writes a SpotDetail detail to an Android Parcel as three lists, texts, urls and images, and
 * CREATOR reads them back in the same sequence.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpotDetail_Detail extends $AutoValue_SpotDetail_Detail {

    AutoValue_SpotDetail_Detail(
            List<SpotDetail.Label> texts,
            List<SpotDetail.Label> urls,
            List<SpotDetail.Image> images) {
        super(texts, urls, images);
    }

    public static final Parcelable.Creator<AutoValue_SpotDetail_Detail> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Detail>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpotDetail_Detail createFromParcel(Parcel in) {
            // Each list is read with SpotDetail.Detail's class loader, which must be able to load
            // the Label and Image elements; the raw casts leave element types unchecked, and a
            // list written as null comes back as null.
            return new AutoValue_SpotDetail_Detail(

                    (List) in.readArrayList(SpotDetail.Detail.class.getClassLoader())

                    ,

                    (List) in.readArrayList(SpotDetail.Detail.class.getClassLoader())

                    ,

                    (List) in.readArrayList(SpotDetail.Detail.class.getClassLoader())

            );
        }

        @Override
        public AutoValue_SpotDetail_Detail[] newArray(int size) {
            return new AutoValue_SpotDetail_Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order texts, urls, images must match the reads above; texts and urls share the Label
     * element type, so mixing them up would go unnoticed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(texts());
        dest.writeList(urls());
        dest.writeList(images());
    }
}
