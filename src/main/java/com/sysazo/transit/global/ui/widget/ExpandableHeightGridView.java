/*
 * A GridView that, when expanded is set, measures itself with a very large height limit and then
 * fixes its layout height to the measured size; when not expanded it measures like a plain
 * GridView.
 */
package com.sysazo.transit.global.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    boolean expanded = false;

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Takes effect on the next measure pass; no relayout is requested here.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // measure with a very large height so that every row is laid out
            int expandedHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandedHeight);
            ViewGroup.LayoutParams params = getLayoutParams();
            // The measured height is written into the layout params so later layout passes keep
            // the full height; layout params must already be set.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
