/*
 * The fields are resource ids to pass to calls such as Context.getString, not the text itself.
 * Because they are static but not final, they are set when the class loads and are not constant
 * expressions, so they cannot serve as switch case labels. Assigning to one changes it for every
 * reader in the process.
 */
package res;

import com.sysazo.transit.global.R;

/**
 * Named string resources that the callers use, each equal to the R field of that name.
 */
public final class Strings {
    /**
     * The upper-case fields keep the upper-case names of their R.string entries, so renaming the
     * resource means renaming the field as well.
     */
    public static int DURATION_LABEL = R.string.DURATION_LABEL;
    public static int HOURS_FORMAT = R.string.HOURS_FORMAT;
    public static int MINUTES_FORMAT = R.string.MINUTES_FORMAT;
    public static int ROUTE_NAME_FORMAT = R.string.ROUTE_NAME_FORMAT;
    public static int TITLE_TAG = R.string.TITLE_TAG;
    public static int activityNotFound = R.string.activityNotFound;
    /**
     * The billing entries share the billing prefix, so their field names match the resource names
     * exactly.
     */
    public static int billingDialogTitle = R.string.billingDialogTitle;
    public static int billingError = R.string.billingError;
    public static int billingExpired = R.string.billingExpired;
    public static int billingExpiredRetryMessage = R.string.billingExpiredRetryMessage;
    public static int billingNoOrder = R.string.billingNoOrder;
    public static int billingOtherPurchased = R.string.billingOtherPurchased;
    public static int billingRetry = R.string.billingRetry;
    public static int dialogClose = R.string.dialogClose;
    /**
     * The arrival and departure label ids come as a pair.
     */
    public static int hashSearchDateTimeArrivalLabel = R.string.hashSearchDateTimeArrivalLabel;
    public static int hashSearchDateTimeDepartureLabel = R.string.hashSearchDateTimeDepartureLabel;
    /**
     * hintGoal and hintStart come as a pair.
     */
    public static int hintGoal = R.string.hintGoal;
    public static int hintStart = R.string.hintStart;
    public static int noAppFound = R.string.noAppFound;
    public static int purchaseCompleted = R.string.purchaseCompleted;
    public static int subscribedTitle = R.string.subscribedTitle;
    public static int unsubscribedTitle = R.string.unsubscribedTitle;

    private Strings() {
    }
}
