/*
 * Full-screen pager over a list of images, opened on a given position, with a page label shown as
 * current over total. The list, title and start index come from the launch Intent, or from saved
 * state after recreation, and onSaveInstanceState stores the index of the page last selected.
 */
package com.sysazo.transit.global.ui.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.home.list.ImagePagerAdapter;
import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.PagerActivityBinding;
import res.MenuIds;
import app.injection.ResourceColors;
import res.ViewIds;

public class ImageSlideGalleryActivity extends BaseActivity {

    private static final String GALLERY_TITLE = "GALLERY_TITLE";

    private static final String GALLERY_INFO_LIST = "GALLERY_INFO_LIST";

    private static final String GALLERY_FIRST_POSITION = "GALLERY_FIRST_POSITION";

    private String galleryTitle;

    /**
     * Raw list of parcelables, replaced in onCreate by the list from the Intent or from saved
     * state.
     */
    private ArrayList infoList = new ArrayList<>();

    private int currentIndex;

    private ImagePagerAdapter pagerAdapter;

    private PagerActivityBinding binding;

    /**
     * The images list must hold parcelables. A null title leaves the toolbar title unset.
     */
    public static Intent createIntent(Context context, ArrayList images, int selectedPosition, String title) {
        Intent intent = new Intent(context, ImageSlideGalleryActivity.class);
        intent.putExtra(GALLERY_TITLE, title);
        intent.putExtra(GALLERY_FIRST_POSITION, selectedPosition);
        intent.putParcelableArrayListExtra(GALLERY_INFO_LIST, images);
        return intent;
    }

    /**
     * The close action in the toolbar menu finishes the gallery; other items are left unhandled.
     */
    private boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.closeAction) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        binding = PagerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final int size;
        // A fresh start reads the Intent extras, and a recreated screen reads the keys written in
        // onSaveInstanceState, with the index defaulting to 0.
        if (savedInstanceState == null) {
            galleryTitle = getIntent().getStringExtra(GALLERY_TITLE);
            infoList = getIntent().getParcelableArrayListExtra(GALLERY_INFO_LIST);
            currentIndex = getIntent().getIntExtra(GALLERY_FIRST_POSITION, 0);
        } else {
            galleryTitle = savedInstanceState.getString("title");
            currentIndex = savedInstanceState.getInt("selectedIndex", 0);
            infoList = savedInstanceState.getParcelableArrayList("infoList");
        }

        binding.toolbar.inflateMenu(MenuIds.galleryMenu);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);

        pagerAdapter = new ImagePagerAdapter(this, infoList);
        // Size is fixed here and captured by the listener below, so the label's total never
        // changes.
        size = infoList.size();

        if (!TextUtils.isEmpty(galleryTitle)) {
            binding.toolbar.setTitleTextColor(getResources().getColor(ResourceColors.textLight));
            binding.toolbar.setTitle(galleryTitle);
        }
        // The label is 1-based. For example, index 2 of 5 images shows 3/5.
        binding.pageCount.setText((currentIndex + 1) + "/" + size);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // The label follows the position reported while scrolling, so it updates during the
            // swipe.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.pageCount.setText((position + 1) + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Only a selected page updates currentIndex, which is what gets saved.
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Refreshes the pager on every resume.
        super.onResume();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keys must match the ones onCreate reads on a recreated screen.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", galleryTitle);
        outState.putInt("selectedIndex", currentIndex);
        outState.putParcelableArrayList("infoList", infoList);
    }
}
