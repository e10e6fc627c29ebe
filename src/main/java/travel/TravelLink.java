package travel;

/**
 * Per-area travel link shown in the help menu: the page it opens and its icon. The code names no
 * area with a travel link, so there are no entries and fromId finds none.
 */
public enum TravelLink {
    ;

    public static final Companion Companion = new Companion();

    private final String areaId;
    private final String url;
    private final int iconRes;

    TravelLink(String areaId, String url, int iconRes) {
        this.areaId = areaId;
        this.url = url;
        this.iconRes = iconRes;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The link of the given area, or null when the area has none.
         */
        public TravelLink fromId(String areaId) {
            for (TravelLink link : values()) {
                if (link.areaId.equals(areaId)) {
                    return link;
                }
            }
            return null;
        }
    }
}
