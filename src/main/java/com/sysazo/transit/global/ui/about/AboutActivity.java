package com.sysazo.transit.global.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.a_2;

import com.sysazo.transit.global.ui.web.WebViewActivity;

import L.b_2;
import L.d_2;
import L.e_2;

import base.BaseActivity;
import common.ActivityBus;
import app.transit.data.TransitDataRepository;
import app.ui.binding.AppBarScreenBinding;
import app.analytics.AboutEvent;
import app.injection.DimenResources;
import app.injection.ResourceIds;
import text.StringFormatter;
import time.DateTimeUtils;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.ScreenshotUtils;
import app.util.WebUrls;

public class AboutActivity extends BaseActivity {

    TransitDataRepository component;
    AppBarScreenBinding binding;

    private d_2 viewAnimatorX;
    private d_2 viewAnimatorY;
    private d_2 imageAnimatorX;
    private d_2 imageAnimatorY;
    private float touchOffsetX = 0;
    private float touchOffsetY = 0;
    private float imageStartX = 0;
    private float imageStartY = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    private static void enableHomeAsUp(a_2 actionBar) {
        actionBar.r(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        binding = AppBarScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar(binding.toolbar);

        ActivityBus.forActivity(getScope()).subscribe(AboutActivity::enableHomeAsUp);

        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.titleView.setText(StringFormatter.of(this, ResourceIds.COPYRIGHT)
                .arg("year", DateTimeUtils.now().getYear())
                .build());
        // The version label is a fixed string, not read from the build.
        binding.summaryView.setText("2.45.1");
        binding.captionView.setOnClickListener(this::openWebView);
        binding.footerView.setVisibility(View.GONE);


        // The springs need the laid-out positions of the views, so they are created after the first layout pass.
        binding.logoView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        viewAnimatorX = createSpringAnimator(
                                binding.logoView,
                                b_2.u,
                                binding.logoView.getX(),
                                240f,
                                0.5f);

                        viewAnimatorY = createSpringAnimator(
                                binding.logoView,
                                b_2.v,
                                binding.logoView.getY(),
                                240f,
                                0.5f);

                        // Removing the listener makes this setup run once; later layout passes
                        // would otherwise rebuild the animators and reset the icon's start
                        // position.
                        binding.logoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The icon's start position is kept so that release and resume can send it
                        // back there.
                        imageStartX = binding.iconView.getX();
                        imageStartY = binding.iconView.getY();

                        imageAnimatorX = createSpringAnimator(
                                binding.iconView,
                                b_2.u,
                                imageStartX,
                                200f,
                                1f);

                        imageAnimatorY = createSpringAnimator(
                                binding.iconView,
                                b_2.v,
                                imageStartX,
                                200f,
                                1f);

                        binding.iconView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // The drag offset is whole pixels and is added on both axes, so the icon trails the logo
        // diagonally.
        float dragOffset = getResources().getDimensionPixelSize(DimenResources.DRAG_OFFSET);
        binding.logoView.setOnTouchListener((view, motionEvent) -> onDragTouch(dragOffset, view, motionEvent));
        binding.logoView.setOnClickListener((view) -> onLogoClicked(view));
    }

    // Drags the logo with the finger while the icon follows it, offset by dragOffset.
    private boolean onDragTouch(float dragOffset, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The offset keeps the grab point under the finger: logo at x=100 touched at
                // rawX=150 gives -50, so a finger at rawX=200 puts the logo at 150.
                touchOffsetX = view.getX() - event.getRawX();
                touchOffsetY = view.getY() - event.getRawY();
                viewAnimatorX.b();
                viewAnimatorY.b();
                imageAnimatorX.b();
                imageAnimatorY.b();
                // An event is logged on every touch-down, including ones that end up as a click.
                AnalyticsTracker.logEvent(new AboutEvent());
                break;
            case MotionEvent.ACTION_MOVE:
                float touchPosX = event.getRawX() + touchOffsetX;
                float touchPosY = event.getRawY() + touchOffsetY;
                // Zero duration moves the logo straight to the finger instead of easing it there.
                binding.logoView.animate().x(touchPosX).y(touchPosY).setDuration(0).start();

                // The icon is pointed at the logo's new position plus dragOffset: logo at 150 with
                // an offset of 24 gives a target of 174.
                imageAnimatorX.l(touchPosX + dragOffset);
                imageAnimatorY.l(touchPosY + dragOffset);
                break;
            case MotionEvent.ACTION_UP:
                viewAnimatorX.i();
                viewAnimatorY.i();
                // On release the icon is sent back to where it was first laid out.
                imageAnimatorX.l(imageStartX);
                imageAnimatorY.l(imageStartY);
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener on the logo still
        // fires.
        return false;
    }

    private void stopViewAnimators() {
        viewAnimatorX.i();
        viewAnimatorY.i();
    }

    /**
     * Pairs an animator on one property of the view with an object built from the final position,
     * stiffness and damping ratio.
     */
    private d_2 createSpringAnimator(View view,
                                     b_2.p_2 floatProperty,
                                     Float finalPosition, Float stiffness, Float dampingRatio) {

        d_2 animation = new d_2(view, floatProperty);
        e_2 spring = new e_2(finalPosition);
        spring.f(stiffness);
        spring.d(dampingRatio);
        animation.o(spring);
        return animation;
    }

    /**
     * A click nudges the logo 4dp up and left over 100ms, then runs the logo's animators.
     */
    private void onLogoClicked(View view) {
        binding.logoView.animate()
                .x(binding.logoView.getX() - ScreenshotUtils.dpToPx(4))
                .y(binding.logoView.getY() - ScreenshotUtils.dpToPx(4))
                .setDuration(100)
                .withEndAction(() -> {
                    stopViewAnimators();
                })
                .start();
    }

    private void openWebView(View view) {
        startActivity(WebViewActivity.createIntent(
                this,
                getString(ResourceIds.LICENSES_TITLE),
                WebUrls.getLicensesUrl().toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run before the first layout pass, when the animators are still null.
        if (imageAnimatorX != null && imageAnimatorY != null) {
            imageAnimatorX.l(imageStartX);
            imageAnimatorY.l(imageStartY);
        }
        AnalyticsTracker.trackScreen(AboutActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        // The logo's animators are only run when the first layout pass has created them.
        if (viewAnimatorX != null && viewAnimatorY != null) {
            viewAnimatorX.i();
            viewAnimatorY.i();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
