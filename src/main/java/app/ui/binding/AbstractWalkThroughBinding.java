/*
 * Holds typed references for the walk-through screen: a paging view, a bottom bar with start
 * button, agreement check box and skip text, the enclosing relative layout, and a nested binding
 * for the carousel indicator content. A subclass fills them once through the protected
 * constructor. The inflate overloads build the screen without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.injection.ResourceIdSetC;

public abstract class AbstractWalkThroughBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included content layout, not a view. WalkThroughBinding registers
     * it as a contained binding so its updates run together with this one.
     */
    public final CarouselIndicatorBinding contentWalkThrough;
    public final CheckBox agreeCheckBox;
    public final LinearLayout bottomBar;
    public final RelativeLayout walkThroughRoot;
    public final ViewPager pager;
    public final Button startButton;
    public final TextView skipText;

    protected AbstractWalkThroughBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button startButton, CheckBox agreeCheckBox,
        CarouselIndicatorBinding contentWalkThrough, RelativeLayout walkThroughRoot,
        LinearLayout bottomBar, ViewPager pager, TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.agreeCheckBox = agreeCheckBox;
        this.contentWalkThrough = contentWalkThrough;
        this.walkThroughRoot = walkThroughRoot;
        this.bottomBar = bottomBar;
        this.pager = pager;
        this.skipText = skipText;
    }

    public static AbstractWalkThroughBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static AbstractWalkThroughBinding inflate(LayoutInflater inflater,
        Object component) {
        return (AbstractWalkThroughBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.activity_walk_through, null, false, component);
    }
}
