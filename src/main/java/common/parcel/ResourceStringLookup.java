/*
 * Looks up string resources by name within the package that owns LibraryResourceIds.RESOURCE_ID.
 */
package common.parcel;

import android.content.Context;
import android.content.res.Resources;

import res.LibraryResourceIds;

import com.google.android.gms.common.internal.Preconditions;

public class ResourceStringLookup {

    private final Resources resources;
    private final String packageName;

    public ResourceStringLookup(Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        this.packageName = resources.getResourcePackageName(LibraryResourceIds.RESOURCE_ID);
    }

    public String getStringByName(String name) {
        String packageName = this.packageName;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists in the package, and null is
        // then returned instead of an exception.
        return identifier == 0 ? null : resources.getString(identifier);
    }

}
