/*
 * Binds the gallery screen's toolbar, pager and number text from a root view into the activity's
 * fields, and clears them on unbind.
 */
package com.sysazo.transit.global.ui.spot;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class ImageSlideGalleryActivity_ViewBinding implements Unbinder {
    private ImageSlideGalleryActivity target;

    public ImageSlideGalleryActivity_ViewBinding(ImageSlideGalleryActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.image_gallery_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.image_gallery_viewpager, "field 'mPager'", ViewPager.class);
        target.mNumberView = Utils.findRequiredViewAsType(source, R.id.image_gallery_number, "field 'mNumberView'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageSlideGalleryActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws IllegalStateException
        // rather than nulling the fields again; a failed lookup in the constructor throws the same
        // type, naming the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPager = null;
        target.mNumberView = null;
    }
}
