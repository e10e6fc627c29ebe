package strings;

import android.content.Context;

import com.sysazo.uuid.UuidProperty;

/**
 * The app's UUID under the identification name held by the given string resource.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(Context context, int resId) {
        return UuidProperty.getUuid(context, resId);
    }
}
