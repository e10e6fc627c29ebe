/*
 * Shows one walk-through page: an image, a main text and a sub text whose resource ids travel in
 * the fragment's arguments. newInstance packs the three ids into a Bundle under fixed keys.
 * onCreateView inflates the page layout, binds the annotated fields, then reads the ids back under
 * the same keys. The fragment must therefore be created through newInstance so the arguments
 * exist.
 */
package com.sysazo.transit.global.ui.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;

import me.relex.circleindicator.CircleIndicator;

public class WalkThroughPageFragment extends Fragment {
    @BindView(R.id.image_walk_through_image)
    ImageView mImage;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.text_walk_through_main)
    TextView mMainText;
    @BindView(R.id.text_walk_through_sub)
    TextView mSubText;

    public static WalkThroughPageFragment newInstance(int resId, int mainTextId, int subTextId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("IMAGE_RES", resId);
        bundle.putInt("MAIN_RES", mainTextId);
        bundle.putInt("SUB_RES", subTextId);
        final WalkThroughPageFragment fragment = new WalkThroughPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_walk_through, container, false);
        // Binding must come before the setters below, which would otherwise find the fields null.
        ButterKnife.bind(this, view);
        mImage.setImageResource(getArguments().getInt("IMAGE_RES"));
        mMainText.setText(getArguments().getInt("MAIN_RES"));
        mSubText.setText(getArguments().getInt("SUB_RES"));
        mImage.setVisibility(View.VISIBLE);
        // INVISIBLE hides the per-page indicator but keeps its layout space.
        mIndicator.setVisibility(View.INVISIBLE);
        mMainText.setVisibility(View.VISIBLE);
        mSubText.setVisibility(View.VISIBLE);
        return view;
    }
}
