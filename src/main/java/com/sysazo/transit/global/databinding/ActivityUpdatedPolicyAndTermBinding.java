/*
 * Keeps the policy-update screen's Button, CheckBox, LinearLayout and TextView as non-null final
 * fields. A subclass must pass them in the constructor's order: button, privacyCheckBox, layout,
 * privacyText. This is not the order in which their slots are numbered in the view ID map.
 */
package com.sysazo.transit.global.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdatedPolicyAndTermBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.CheckBox privacyCheckBox;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView privacyText;
    protected ActivityUpdatedPolicyAndTermBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button, android.widget.CheckBox privacyCheckBox, android.widget.LinearLayout layout, android.widget.TextView privacyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.privacyCheckBox = privacyCheckBox;
        this.layout = layout;
        this.privacyText = privacyText;
    }
}
