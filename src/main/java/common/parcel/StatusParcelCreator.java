/*
 * Rebuilds a VersionedName from a field-tagged parcel: field 1 gives the version and field 2 the
 * name.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusParcelCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int pos = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;

        // Unknown ids are skipped. An absent field leaves version at 0 or name null, and
        // ensureAtEnd throws if reading did not end exactly at the object's end.
        while (parcel.dataPosition() < pos) {
            int pos2 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(pos2)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, pos2);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, pos2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, pos2);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, pos);
        return new VersionedName(version, name);
    }

    public final Object[] newArray(int n) {
        return new VersionedName[n];
    }

}
