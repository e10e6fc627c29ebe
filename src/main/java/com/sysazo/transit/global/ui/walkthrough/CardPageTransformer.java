/*
 * Scales pages down as they move off centre, to no less than 80%, and shifts them back toward the
 * centre. The same transform goes to the page view and to its background view, so the two stay
 * aligned.
 */
package com.sysazo.transit.global.ui.walkthrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import resources.ViewIds;

class CardPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        View walkthroughPageView = view.findViewById(ViewIds.walkthrough_page);
        View backgroundView = view.findViewById(ViewIds.walkthrough_background);

        float absPosition = Math.abs(position);
        // For position 0.5 on a 600×1000 page, scaleFactor is max(0.8, 0.5) = 0.8, giving
        // vertMargin 100 and horzMargin 60.
        float scaleFactor = Math.max(0.8f, 1 - absPosition);
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;

        // With those numbers a left page (position < 0) moves 60 − 50 = 10 px right, and a right
        // page moves 10 px left.
        if (position < 0) {
            float translationX = horzMargin - vertMargin / 2;
            walkthroughPageView.setTranslationX(translationX);
            backgroundView.setTranslationX(translationX);
        } else {
            float translationX = -horzMargin + vertMargin / 2;
            walkthroughPageView.setTranslationX(translationX);
            backgroundView.setTranslationX(translationX);
        }
        walkthroughPageView.setScaleX(scaleFactor);
        backgroundView.setScaleX(scaleFactor);
        walkthroughPageView.setScaleY(scaleFactor);
        backgroundView.setScaleY(scaleFactor);
    }

}
