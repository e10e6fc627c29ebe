/*
 * Declares nothing beyond SharedElementCallback and serves only as an abstract subtype.
 */
package app.util;

import android.app.SharedElementCallback;

public abstract class SharedElementCallbackAdapter extends SharedElementCallback {

}
