/*
 * Holds typed references to seventeen views of a web page screen, filled in by a subclass through
 * the protected constructor. The views are a RelativeLayout root, containers, a progress bar, a
 * list, six text views, a divider, an error view and a web view. Unlike the other abstract
 * bindings in this package, it declares no inflate factories.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootView;
    public final android.widget.ImageView moveTypeIcon;
    public final app.ui.binding.ErrorStateView errorLayout;
    public final android.widget.FrameLayout webContainer;
    public final android.widget.LinearLayout toolbarContainer;
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView planSubName;
    public final android.widget.TextView planMainName;
    public final android.widget.TextView planEnName;
    public final android.widget.TextView towardSubName;
    public final android.widget.TextView towardMainName;
    public final android.widget.TextView towardEnName;
    public final android.view.View divider;
    public final im.delight.android.webview.AdvancedWebView lpWebView;

    /**
     * Fields are filled by position, and several parameter names differ from their fields. The
     * second argument goes to moveTypeIcon and the third to errorLayout. The tenth to fifteenth go
     * to planSubName, planMainName, planEnName, towardSubName, towardMainName and towardEnName,
     * and the last goes to lpWebView.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootView
        , android.widget.ImageView closeButton
        , app.ui.binding.ErrorStateView errorView
        , android.widget.FrameLayout webContainer
        , android.widget.LinearLayout toolbarContainer
        , android.widget.LinearLayout contentContainer
        , android.widget.LinearLayout bottomContainer
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView emptyText
        , android.widget.TextView retryText
        , android.widget.TextView errorText
        , android.widget.TextView footerText
        , android.view.View divider
        , im.delight.android.webview.AdvancedWebView webView
    ) {
        // A subclass must pass the views in exactly this order. The six TextView parameters share
        // a type, so a swap compiles but shows text in the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.moveTypeIcon = closeButton;
        this.errorLayout = errorView;
        this.webContainer = webContainer;
        this.toolbarContainer = toolbarContainer;
        this.contentContainer = contentContainer;
        this.bottomContainer = bottomContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.planSubName = titleText;
        this.planMainName = messageText;
        this.planEnName = emptyText;
        this.towardSubName = retryText;
        this.towardMainName = errorText;
        this.towardEnName = footerText;
        this.divider = divider;
        this.lpWebView = webView;
    }
}
