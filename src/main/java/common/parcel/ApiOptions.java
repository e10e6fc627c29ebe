/*
 * Option object for a Google Play services API whose only state is an optional API name. toBundle
 * writes that name under "api" only when it is non-null. equals and hashCode compare only the
 * name, so two instances with the same name are interchangeable.
 */
package common.parcel;

import android.os.Bundle;

public class ApiOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {

    /**
     * Built from a fresh Builder, so its name is null and toBundle returns an empty Bundle.
     */
    public static final ApiOptions NO_OPTIONS = builder().build();
    private final String apiName;

    private ApiOptions(String apiName) {
        this.apiName = apiName;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String apiName = this.apiName;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }

        return bundle;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ApiOptions)) {
            return false;
        } else {
            ApiOptions options = (ApiOptions) other;
            return com.google.android.gms.common.internal.Objects.equal(this.apiName, options.apiName);
        }
    }

    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(new Object[]{this.apiName});
    }

    public static class Builder {

        private String apiName;

        private Builder() {
        }

        public ApiOptions build() {
            return new ApiOptions(this.apiName);
        }
    }
}
