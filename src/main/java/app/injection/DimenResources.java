package app.injection;

import com.sysazo.transit.global.R;

/**
 * Named dimension resources that the callers use, each equal to the R field of that name.
 */
public final class DimenResources {
    public static int DRAG_OFFSET = R.dimen.DRAG_OFFSET;

    private DimenResources() {
    }
}
