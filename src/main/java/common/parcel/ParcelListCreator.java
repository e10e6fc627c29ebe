/*
 * Reads a ParcelableList back from the field-tagged parcel format that
 * ParcelableList.writeToParcel writes: field 1 holds the version and field 2 a list of ParcelItem.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelListCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int pos = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList items = null;

        // Fields may come in any order, and unknown ids are skipped so extra fields do not break
        // reading. Missing fields leave version at 0 and items null. ensureAtEnd then throws if
        // reading did not stop exactly at the object's end.
        while (parcel.dataPosition() < pos) {
            int pos2 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(pos2)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, pos2);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedList(parcel, pos2, ParcelItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, pos2);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, pos);
        return new ParcelableList(version, items);
    }

    public final Object[] newArray(int n) {
        return new ParcelableList[n];
    }

}
