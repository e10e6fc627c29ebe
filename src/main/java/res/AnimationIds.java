package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class AnimationIds {
    public static int closeEnter = R.anim.close_enter;
    public static int closeExit = R.anim.close_exit;
    public static int openEnter = R.anim.open_enter;
    public static int openExit = R.anim.open_exit;

    private AnimationIds() {
    }
}
