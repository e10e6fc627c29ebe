/*
 * Writable extras seeded with a copy of another Extras' entries, or with none; put adds or
 * replaces a key.
 */
package app.viewmodel.init;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        getMap().putAll(extras.getMap());
    }

    public final void put(Extras.Key key, Object i) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMap().put(key, i);
    }

    public MutableExtras() {
        this(null, 1, null);
    }

    /**
     * Default-argument bridge: mask bit 1 means extras was omitted and Extras.Empty is used, which
     * is what the no-argument constructor requests.
     */
    public MutableExtras(Extras extras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Extras.Empty.INSTANCE : extras);
    }
}
