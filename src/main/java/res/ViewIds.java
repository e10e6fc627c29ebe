package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class ViewIds {
    public static int captionId = R.id.captionId;
    public static int closeAction = R.id.closeAction;
    public static int extraId = R.id.extraId;
    public static int imageGrid = R.id.imageGrid;
    public static int imageId = R.id.imageId;
    public static int imageListHeader = R.id.imageListHeader;
    public static int mapFragment = R.id.mapFragment;
    public static int subtitleId = R.id.subtitleId;

    private ViewIds() {
    }
}
