/*
 * Immutable parcelable holding a version, two flags and two integers. It is written as five tagged
 * fields and read back through StatusParamsCreator.
 */
package common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StatusParams extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StatusParams> CREATOR = new StatusParamsCreator();

    private final boolean enabled;
    private final boolean visible;
    private final int priority;
    private final int timeout;
    private final int version;

    /**
     * The parameters come in wire order (version, enabled, visible, priority, timeout), which
     * differs from the order in which the fields are declared above.
     */
    public StatusParams(int version, boolean enabled, boolean visible, int priority, int timeout) {
        this.version = version;
        this.enabled = enabled;
        this.visible = visible;
        this.priority = priority;
        this.timeout = timeout;
    }

    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getVersion() {
        return version;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 5 follow the constructor order. A reader must use the same ids, because fields
        // are matched by id, not by position.
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, isVisible());
        SafeParcelWriter.writeInt(parcel, 4, getPriority());
        SafeParcelWriter.writeInt(parcel, 5, getTimeout());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}
