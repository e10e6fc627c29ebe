package com.sysazo.transit.global.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.sysazo.transit.global.ui.web.WebViewActivity;

import com.sysazo.transit.global.ui.base.BaseActivity;
import com.annimon.stream.Optional;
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

    /**
     * Package-private so AboutActivityAccessor, in the same package, can assign it.
     */
    TransitDataRepository component;
    AppBarScreenBinding binding;

    /**
     * Springs for the logo (view*) and the icon (image*) on each axis; null until onGlobalLayout
     * creates them.
     */
    private SpringAnimation viewAnimatorX;
    private SpringAnimation viewAnimatorY;
    private SpringAnimation imageAnimatorX;
    private SpringAnimation imageAnimatorY;
    /**
     * Gap between the logo's position and the raw touch point at ACTION_DOWN. It is added back on
     * every move, so the logo keeps the grip it was picked up with instead of jumping to the
     * finger.
     */
    private float touchOffsetX = 0;
    private float touchOffsetY = 0;
    /**
     * Icon position captured after the first layout; the icon springs back here on release and on
     * resume.
     */
    private float imageStartX = 0;
    private float imageStartY = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        binding = AppBarScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The Up arrow is enabled only when an action bar is actually present.
        Optional.ofNullable(getSupportActionBar()).ifPresent(AboutActivity::enableHomeAsUp);

        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.titleView.setText(StringFormatter.of(this, ResourceIds.COPYRIGHT)
                .arg("year", DateTimeUtils.now().getYear())
                .build());
        binding.summaryView.setText("2.45.1");
        binding.captionView.setOnClickListener(this::openWebView);
        binding.footerView.setVisibility(View.GONE);


        // The springs need the laid-out positions of the views, so they are created after the first layout pass.
        binding.logoView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Each logo spring's final position is the laid-out position, so a later
                        // start() brings the logo home. A damping ratio of 0.5 is below 1, so the
                        // logo overshoots and wobbles before settling.
                        viewAnimatorX = createSpringAnimator(
                                binding.logoView,
                                DynamicAnimation.X,
                                binding.logoView.getX(),
                                240f,
                                0.5f);

                        viewAnimatorY = createSpringAnimator(
                                binding.logoView,
                                DynamicAnimation.Y,
                                binding.logoView.getY(),
                                240f,
                                0.5f);

                        // Removing the listener keeps later layout passes from rebuilding the
                        // springs with dragged positions as their targets.
                        binding.logoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        imageStartX = binding.iconView.getX();
                        imageStartY = binding.iconView.getY();

                        // A damping ratio of 1 with stiffness 200 makes the icon settle without
                        // overshoot and more softly than the logo.
                        imageAnimatorX = createSpringAnimator(
                                binding.iconView,
                                DynamicAnimation.X,
                                imageStartX,
                                200f,
                                1f);

                        imageAnimatorY = createSpringAnimator(
                                binding.iconView,
                                DynamicAnimation.Y,
                                imageStartY,
                                200f,
                                1f);

                        binding.iconView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        float dragOffset = getResources().getDimensionPixelSize(DimenResources.DRAG_OFFSET);
        // Returning false from the touch handler lets the view keep processing the gesture, so
        // taps still reach the click listener below.
        binding.logoView.setOnTouchListener((view, motionEvent) -> onDragTouch(dragOffset, view, motionEvent));
        binding.logoView.setOnClickListener((view) -> onLogoClicked(view));
    }

    // Drags the logo with the finger while the icon follows it, offset by dragOffset.
    private boolean onDragTouch(float dragOffset, View view, MotionEvent event) {
        // Only down, move and up are handled; other actions leave the springs as they are.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: logo at x=100 and finger at raw x=130 give an offset of -30. A move to
                // raw x=180 then places the logo at 150.
                touchOffsetX = view.getX() - event.getRawX();
                touchOffsetY = view.getY() - event.getRawY();
                // Cancelling stops running springs so they don't fight the finger during the drag.
                viewAnimatorX.cancel();
                viewAnimatorY.cancel();
                imageAnimatorX.cancel();
                imageAnimatorY.cancel();
                AnalyticsTracker.logEvent(new AboutEvent());
                break;
            case MotionEvent.ACTION_MOVE:
                float touchPosX = event.getRawX() + touchOffsetX;
                float touchPosY = event.getRawY() + touchOffsetY;
                // A zero-duration view animation places the logo at the finger immediately.
                binding.logoView.animate().x(touchPosX).y(touchPosY).setDuration(0).start();

                // The icon's target trails the logo by dragOffset on both axes. For example, a
                // logo at (150, 200) with an offset of 24 gives a target of (174, 224).
                // animateToFinalPosition retargets a running spring, so each move keeps the icon
                // chasing.
                imageAnimatorX.animateToFinalPosition(touchPosX + dragOffset);
                imageAnimatorY.animateToFinalPosition(touchPosY + dragOffset);
                break;
            case MotionEvent.ACTION_UP:
                // start() runs the logo springs toward their creation-time final position, which
                // is the laid-out spot.
                viewAnimatorX.start();
                viewAnimatorY.start();
                imageAnimatorX.animateToFinalPosition(imageStartX);
                imageAnimatorY.animateToFinalPosition(imageStartY);
                break;
        }
        return false;
    }

    /**
     * Starts both logo springs, which send the logo back to its laid-out position.
     */
    private void stopViewAnimators() {
        viewAnimatorX.start();
        viewAnimatorY.start();
    }

    /**
     * The boxed Float arguments are unboxed when passed to SpringForce. The spring rests at
     * finalPosition, with stiffness and damping ratio as given.
     */
    private SpringAnimation createSpringAnimator(View view,
                                     DynamicAnimation.ViewProperty floatProperty,
                                     Float finalPosition, Float stiffness, Float dampingRatio) {

        SpringAnimation animation = new SpringAnimation(view, floatProperty);
        SpringForce spring = new SpringForce(finalPosition);
        spring.setStiffness(stiffness);
        spring.setDampingRatio(dampingRatio);
        animation.setSpring(spring);
        return animation;
    }

    /**
     * Nudges the logo 4 dp up and left over 100 ms, then lets the logo springs pull it back to its
     * laid-out position.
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

    /**
     * Opens WebViewActivity with the licenses title string and the licenses URL.
     */
    private void openWebView(View view) {
        startActivity(WebViewActivity.createIntent(
                this,
                getString(ResourceIds.LICENSES_TITLE),
                WebUrls.getLicensesUrl().toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before the first layout has created the springs;
        // otherwise the icon is sent back to its start.
        if (imageAnimatorX != null && imageAnimatorY != null) {
            imageAnimatorX.animateToFinalPosition(imageStartX);
            imageAnimatorY.animateToFinalPosition(imageStartY);
        }
        AnalyticsTracker.trackScreen(AboutActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        // Same guard as in onResume. Starting the logo springs returns the logo to its laid-out
        // position when the screen is left.
        if (viewAnimatorX != null && viewAnimatorY != null) {
            viewAnimatorX.start();
            viewAnimatorY.start();
        }
        super.onPause();
    }

    /**
     * Only the default state is saved; drag positions and springs are rebuilt after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
