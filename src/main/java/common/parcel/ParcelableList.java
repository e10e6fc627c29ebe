/*
 * Parcelable holder of a version number and a list of ParcelItem, written in the field-tagged
 * format that ParcelListCreator reads back. The list may be null until addItem creates it on first
 * use.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelableList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelListCreator();

    private final int version;
    private List items;

    public ParcelableList(int version, List items) {
        this.version = version;
        this.items = items;
    }

    public final int getVersion() {
        return version;
    }

    public final List getItems() {
        return items;
    }

    public final void addItem(ParcelItem item) {
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.items.add(item);
    }

    public final void writeToParcel(Parcel parcel, int n) {
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Field ids 1 and 2 must stay in step with the cases in ParcelListCreator, or values are
        // read into the wrong field or skipped.
        SafeParcelWriter.writeList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}
