/*
 * A FlexboxLayout that draws a row of tinted transport icons with a separator image after each
 * one. onFinishInflate injects its presenter through the hosting BaseActivity's component. It
 * attaches the presenter in onAttachedToWindow and detaches it in onDetachedFromWindow. setData
 * forwards sections to the presenter, which later calls setSectionIcons with the icons and their
 * colors.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.data.model.TransitResult;

import com.sysazo.transit.global.ui.base.BaseActivity;

import app.injection.DrawableIds;
import res.LayoutIds;

import app.util.DrawableTinter;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TransitBreadcrumbView extends FlexboxLayout implements BreadcrumbContract {

    /**
     * Package-private so TransitBreadcrumbInjector can set it; the lifecycle callbacks and setData
     * dereference it, so injection must happen first.
     */
    TransitBreadcrumbPresenter presenter;

    public TransitBreadcrumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitBreadcrumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.transit_breadcrumb, this, true);
    }

    @Override
    public void setSectionIcons(List<Integer> sectionIconIds, List<Integer> fillColors) {
        AtomicInteger index = new AtomicInteger();
        // The first child's layout params are shared by every added image, so icons and separators
        // all take its size.
        ViewGroup.LayoutParams params = getChildAt(0).getLayoutParams();

        // fillColors needs at least as many entries as sectionIconIds or get(i) throws. A repeated
        // call first removes the icons and separators of the one before.
        removeViews(2, getChildCount() - 2);
        // Children 0 and 1 come from the inflated layout and are kept; index advances with i,
        // putting icon i at 2i+2 and its separator at 2i+3. Example: three icons fill indexes 2 to
        // 7 as icon, separator, icon, separator, icon, separator.
        for (int i = 0; i < sectionIconIds.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Each icon is tinted with the color at the same position.
            DrawableTinter.create(getContext())
                    .setColor(fillColors.get(i))
                    .setDrawableRes(sectionIconIds.get(i))
                    .tint2()
                    .into(imageView);
            addView(imageView, index.get() * 2 + 2);

            imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(DrawableIds.breadcrumb_separator);
            addView(imageView, index.getAndIncrement() * 2 + 3);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    /**
     * Casts the context to BaseActivity, so the view must be inflated inside one or a
     * ClassCastException is thrown.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((BaseActivity) getContext()).getActivityComponent().inject(this);
    }

    /**
     * Valid only after onFinishInflate has injected the presenter.
     */
    public void setData(List<TransitResult.Section> sections) {
        presenter.loadSections(getContext(), sections);
    }
}
