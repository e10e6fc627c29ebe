/*
 * Scales each walk-through page's image and text block down to no less than 80% as the page moves
 * off center, and shifts them sideways as they shrink.
 */
package com.sysazo.transit.global.ui.walkthrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.transit.global.R;

class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        final int width = view.getWidth();
        final int height = view.getHeight();

        final View image = view.findViewById(R.id.image_walk_through_image);
        final View text = view.findViewById(R.id.layout_walk_through_texts);

        // At position 0 the scale is 1 and there is no shift. At position 0.5 on a 1080 by 1920
        // page, the scale is 0.8, horz is 108 and vert is 192, so the views move by -108 + 96 =
        // -12.
        final float scale = Math.max(0.8f, 1 - Math.abs(position));

        final float vert = (1 - scale) * height / 2;
        final float horz = (1 - scale) * width / 2;

        if (position < 0) {
            image.setTranslationX(horz - vert / 2);
            text.setTranslationX(horz - vert / 2);
        } else {
            image.setTranslationX(-horz + vert / 2);
            text.setTranslationX(-horz + vert / 2);
        }
        image.setScaleX(scale);
        text.setScaleX(scale);

        image.setScaleY(scale);
        text.setScaleY(scale);
    }
}
