/*
 * Holds typed references to the web-view screen's app bar, toolbar, divider and AdvancedWebView.
 * It inflates that screen's layout without a parent and returns the library-built binding cast to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

import app.injection.ResourceIdSetC;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AdvancedWebView webView;
    public final Toolbar toolbar;
    public final View divider;

    /**
     * Arguments run app bar, toolbar, divider, web view, which is not the field order; subclasses
     * must follow this parameter order.
     */
    protected AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Toolbar toolbar, View divider, AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.divider = divider;
        this.webView = webView;
    }

    public static AbstractWebViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Because parent is null and attach is false, the caller must attach the root view, for
     * example with setContentView.
     */
    public static AbstractWebViewBinding inflate(LayoutInflater inflater,
        Object component) {
        return (AbstractWebViewBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.activity_web_view, null, false, component);
    }
}
