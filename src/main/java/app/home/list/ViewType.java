/*
 * Lists the row kinds used by the home list adapters. The adapters pass each constant's ordinal as
 * the RecyclerView view type and map it back through findByOrdinal, so the order of the constants
 * fixes those integers.
 */
package app.home.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ViewType {
    TYPE_LABEL,
    TYPE_INCREMENTAL,
    TYPE_AROUND,
    TYPE_HISTORY,
    TYPE_HOME_EMPTY,
    TYPE_HOME_SETTING,
    TYPE_SELECT_AIRPORT_BY_AREA;

    private static final EnumEntries<ViewType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Unknown ordinals fall back to TYPE_LABEL.
        public final ViewType findByOrdinal(int ordinal) {
            // A linear scan over values(). With seven constants, 6 maps to
            // TYPE_SELECT_AIRPORT_BY_AREA, while 7 or -1 find nothing and return TYPE_LABEL.
            ViewType viewType;
            ViewType[] values = ViewType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    viewType = null;
                    break;
                }
                viewType = values[index];
                if (viewType.ordinal() == ordinal) {
                    break;
                }
                index++;
            }
            return viewType == null ? ViewType.TYPE_LABEL : viewType;
        }
    }

    /**
     * Static shortcut to Companion.findByOrdinal, with the same fallback.
     */
    public static ViewType fromOrdinal(int ordinal) {
        return Companion.findByOrdinal(ordinal);
    }
}
