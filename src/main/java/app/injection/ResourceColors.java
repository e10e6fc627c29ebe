/*
 * Holds twenty-one colour resource ids, read from R.color into static int fields when the class is
 * first initialised.
 */
package app.injection;

import com.sysazo.transit.global.R;

/**
 * Named colour resources that the callers use, each equal to the R field of that name.
 */
public final class ResourceColors {
    /**
     * Each value is a resource id, not a colour; turning it into a colour needs a Context or
     * Resources, as in ContextCompat.getColor(context, ResourceColors.accent). The fields are in
     * ASCII order of their names.
     */
    public static int accent = R.color.accent;
    public static int accentColor = R.color.accentColor;
    public static int button_disabled = R.color.button_disabled;
    public static int custom_tab_color = R.color.custom_tab_color;
    public static int default_transport = R.color.default_transport;
    public static int fare_disabled_background = R.color.fare_disabled_background;
    public static int highlightText = R.color.highlightText;
    public static int lineDefault = R.color.lineDefault;
    public static int link_text = R.color.link_text;
    public static int primaryColor = R.color.primaryColor;
    public static int secondaryColor = R.color.secondaryColor;
    public static int sectionHeaderText = R.color.sectionHeaderText;
    public static int selectedPrimaryColor = R.color.selectedPrimaryColor;
    public static int selectedSecondaryColor = R.color.selectedSecondaryColor;
    public static int snackbarAction = R.color.snackbarAction;
    public static int textDark = R.color.textDark;
    public static int textLight = R.color.textLight;
    public static int textOnAccent = R.color.textOnAccent;
    public static int text_selected = R.color.text_selected;
    public static int text_unselected = R.color.text_unselected;
    public static int transitionColor = R.color.transitionColor;

    private ResourceColors() {
    }
}
