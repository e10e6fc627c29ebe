package app.home.list;

import b7.a_2;
import b7.b_2;
import i7.g_2;

/**
 * Ordinals double as RecyclerView view types in both list adapters, so reordering constants
 * changes those ints. TYPE_LABEL must stay first because ItemListAdapter returns 0 for a missing
 * type.
 */
public enum ViewType {
    TYPE_LABEL,
    TYPE_INCREMENTAL,
    TYPE_AROUND,
    TYPE_HISTORY,
    TYPE_HOME_EMPTY,
    TYPE_HOME_SETTING,
    TYPE_SELECT_AIRPORT_BY_AREA;

    private static final a_2 entries = b_2.a(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        // Unknown ordinals fall back to TYPE_LABEL.
        public final ViewType findByOrdinal(int ordinal) {
            ViewType viewType;
            ViewType[] values = ViewType.values();
            int length = values.length;
            int index = 0;
            // This is a linear scan over values(), returning the constant whose ordinal matches.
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

    public static ViewType fromOrdinal(int ordinal) {
        return Companion.findByOrdinal(ordinal);
    }
}
