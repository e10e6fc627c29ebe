/*
 * Declares a row holder for stop station items, with a container and main and sub name texts that
 * its binding class fills from the annotated ids.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysazo.transit.global.R;

public class SelectStopStationDialogItemRVAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stop_station_container)
    ViewGroup mContainer;
    @BindView(R.id.stop_station_name_text_main)
    TextView mMain;
    @BindView(R.id.stop_station_name_text_sub)
    TextView mSub;

    protected SelectStopStationDialogItemRVAdapter$ViewHolder() {
        super(null);
    }
}
