package app.licensing;

import com.sysazo.transit.global.R;

/**
 * The partners whose external route information the detail screens show, keyed by the licensor
 * name the API sends.
 */
public enum Licensor {
    OMIO("omio", R.drawable.logo_omio);

    private final String licensorName;

    private final int logoResId;

    Licensor(String licensorName, int logoResId) {
        this.licensorName = licensorName;
        this.logoResId = logoResId;
    }

    /**
     * Returns null when no partner has the given name.
     */
    public static Licensor find(String name) {
        for (Licensor licensor : values()) {
            if (licensor.licensorName.equalsIgnoreCase(name)) {
                return licensor;
            }
        }
        return null;
    }

    public int getLogoResId() {
        return logoResId;
    }
}
