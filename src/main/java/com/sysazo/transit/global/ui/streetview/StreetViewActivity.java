/*
 * Shows a street-level panorama for the node passed in the NODE extra, with its main name and,
 * when present, its sub name. onCreate registers the panorama's listeners and then initializes it.
 * Once the view reports ready, the presenter loads the node's position, and showStreetView moves
 * the panorama there. The position listener then hides the progress overlay and reports when no
 * panorama exists at that spot. onResume and onPause are passed through to the panorama view.
 */
package com.sysazo.transit.global.ui.streetview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.widget.MyStreetViewPanoramaView;
import com.sysazo.transit.global.util.AnalyticsUtil;

public class StreetViewActivity extends BaseActivity implements StreetViewMvpView {

    public static Intent createIntent(Context context, MultiLangNode node) {
        Intent intent = new Intent(context, StreetViewActivity.class);
        intent.putExtra("NODE", node);
        return intent;
    }

    StreetViewPresenter presenter;
    @BindView(R.id.street_view) MyStreetViewPanoramaView mPanoramaView;
    @BindView(R.id.text_street_view_spot_name_main) TextView mSpotNameMain;
    @BindView(R.id.text_street_view_spot_name_sub) TextView mSpotNameSub;
    @BindView(R.id.text_street_view_not_available) TextView mNotAvailableText;
    @BindView(R.id.layout_street_view_dialog_progress) FrameLayout mProgressLayout;

    private MultiLangNode mNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectStreetViewActivity(this);
        setContentView(R.layout.dialog_street_view);
        ButterKnife.bind(this);

        presenter.attachView(this);

        mNode = getIntent().getParcelableExtra("NODE");
        mSpotNameMain.setText(mNode.mainName());
        // An empty or null sub name hides the sub line instead of leaving a blank row.
        if (TextUtils.isEmpty(mNode.subName())) {
            mSpotNameSub.setVisibility(View.GONE);
        } else {
            mSpotNameSub.setText(mNode.subName());
        }

        // After each move the progress overlay always hides, and the not-available text shows only
        // when no position was found.
        mPanoramaView.setPositionListener(isPositionAvailable -> {
            mProgressLayout.setVisibility(View.GONE);
            mNotAvailableText.setVisibility(isPositionAvailable ? View.GONE : View.VISIBLE);
        });
        // The presenter receives savedInstanceState together with the node's lat and lon as
        // stored, with no conversion.
        mPanoramaView.setOnReadyListener(() -> presenter.loadStreetView(savedInstanceState, mNode.lat(), mNode.lon()));
        mPanoramaView.initialize(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPanoramaView.safeResume();
        AnalyticsUtil.trackScreen(StreetViewActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        // Pauses the panorama before the activity's own onPause, the reverse of the order in
        // onResume.
        mPanoramaView.safePause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showStreetView(Bundle bundle, LatLng callPosition) {
        // Only the latitude and longitude of callPosition reach the panorama.
        mPanoramaView.moveTo(callPosition.latitude, callPosition.longitude);
    }
}
