/*
 * A row view that shows a title, a fare label and an arrow icon, inflated into itself through a
 * view binding when constructed. showFare and setFareDisabled both pass their arguments to
 * updateFare. setFareDisabled also paints the disabled background and hides the arrow. The arrow's
 * icon and visibility can also be set directly. updateFare reads dataSource at the moment it runs,
 * so setDataSource has to come before a fare call for its value to be used.
 */
package com.sysazo.transit.global.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.injection.DrawableIds;
import app.injection.ResourceColors;

import app.util.ResourceUtils;

import app.ui.binding.TransitDetailExFareBinding;

public class TransitDetailExFareLayout extends RelativeLayout {

    /**
     * Created in initView, which the three-argument constructor runs and the other two reach by
     * chaining; every other method dereferences it.
     */
    private TransitDetailExFareBinding binding;

    /**
     * Key handed to ResourceUtils.getLocalizedResources when building the fare text; stays null
     * until setDataSource is called.
     */
    private String dataSource;

    public TransitDetailExFareLayout(Context context) {
        this(context, null);
    }

    public TransitDetailExFareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitDetailExFareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = TransitDetailExFareBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The string resource is looked up by the "fare_" prefix plus fare; an id of 0 leaves both
     * texts empty, so the fare text is cleared. A false visibleImage makes the arrow INVISIBLE,
     * keeping its space, unlike the GONE used by setArrowImageVisibility.
     */
    private void updateFare(String url,String fare, boolean visibleImage) {
        binding.arrowImage.setVisibility(visibleImage ? View.VISIBLE : View.INVISIBLE);
        binding.titleText.setText(url);
        int resId = ResourceUtils.getResourceId(getContext(), "fare_", fare);

        String originText = "";
        if (resId != 0) {
            // The same id read from the resources selected by dataSource.
            originText = ResourceUtils.getLocalizedResources(getContext(), dataSource).getString(resId);
        }

        String convertedText = "";
        if (resId != 0) {
            // The same id read from the context's own resources.
            convertedText = getContext().getString(resId);
        }

        String text;
        // Different strings are joined with a space, e.g. "A" and "B" give "A B"; equal strings
        // are shown once.
        if (!TextUtils.equals(originText, convertedText)) {
            text = originText + " " + convertedText;
        } else {
            text = originText;
        }
        binding.fareText.setText(text);
    }

    /**
     * Returns this so a fare call can follow in the same expression.
     */
    public TransitDetailExFareLayout setDataSource(String dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public void setArrowDown() {
        binding.arrowImage.setImageResource(DrawableIds.arrow_down);
    }

    public void setFareDisabled(String url,String fare) {
        // Nothing in showFare resets this background, so it stays after a later showFare.
        setBackgroundColor(ContextCompat.getColor(getContext(), ResourceColors.fare_disabled_background));
        updateFare(url,fare, false);
    }
    public void showFare(String url,String fare) {
        updateFare(url,fare, true);
    }

    public void setArrowUp() {
        binding.arrowImage.setImageResource(DrawableIds.arrow_up);
    }

    public void setArrowImageVisibility(boolean isVisible) {
        binding.arrowImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
