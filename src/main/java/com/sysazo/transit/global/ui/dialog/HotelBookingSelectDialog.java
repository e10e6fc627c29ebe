/*
 * Lists hotel booking providers in a MaterialDialog and opens the chosen provider's booking URL in
 * a Custom Tab. The arguments hold two parallel lists under the keys BundleBuilder writes: the
 * adapter shows providerIds, and a tapped row's tag picks the URL at the same index. A successful
 * launch sends an analytics event, a missing browser shows a toast, and the dialog closes whenever
 * its host pauses; showing and dismissing record IllegalStateException to Crashlytics instead of
 * throwing.
 */
package com.sysazo.transit.global.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.ui.widget.adapter.HotelBookingProviderItemRVAdapter;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.CustomTabsUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelBookingSelectDialog extends DialogFragment {

    /**
     * The bundle is used as given; createBundle on BundleBuilder produces one with the expected
     * keys.
     */
    public static HotelBookingSelectDialog newInstance(Bundle b) {
        HotelBookingSelectDialog f = new HotelBookingSelectDialog();
        f.setArguments(b);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> providerIds = getArguments().getStringArrayList("PROVIDER_IDS");
        final ArrayList<String> bookingUrls = getArguments().getStringArrayList("BOOKING_URLS");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext())
                .title(R.string.dialog_title_hotel_reservation);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hotel_booking_select_list, null);
        RecyclerView providerList = dialogView.findViewById(R.id.hotel_booking_provider_list);
        providerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        providerList.setHasFixedSize(true);
        // A fresh LinearLayoutManager supplies its default vertical orientation, matching the
        // list's own layout manager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(providerList.getContext(), new LinearLayoutManager(getContext()).getOrientation());
        providerList.addItemDecoration(dividerItemDecoration);

        HotelBookingProviderItemRVAdapter adapter = new HotelBookingProviderItemRVAdapter(requireContext(), providerIds);
        adapter.setOnItemClickListener(v -> {
            // The clicked view's tag is cast to int, so it must hold an Integer index into
            // bookingUrls, and that index must be in range of the list.
            String url = bookingUrls.get((int) v.getTag());
            Uri uri = Uri.parse(url);
            try {
                CustomTabsUtil.buildCustomTabsIntent(requireContext()).launchUrl(requireContext(), uri);
                // The event is sent only after launchUrl returns without
                // ActivityNotFoundException.
                AnalyticsUtil.sendGaEvent(new Analytics.HotelDetailExternalLink(url));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), R.string.no_browser_app_msg, Toast.LENGTH_LONG).show();
            }
        });
        providerList.setAdapter(adapter);

        builder.customView(dialogView, true)
                .negativeText(R.string.common_cancel);

        return builder.build();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface d) {
        try {
            super.onDismiss(d);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Opening the Custom Tab pauses the host too, so the dialog is gone when the user
            // returns.
            dismiss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static class BundleBuilder implements Serializable {
        /**
         * The keys here must match those onCreateDialog reads, and index i of bookingUrls must
         * belong to provider i.
         */
        public Bundle createBundle(ArrayList<String> providerIds, ArrayList<String> bookingUrls) {
            Bundle ret = new Bundle();
            ret.putStringArrayList("PROVIDER_IDS", providerIds);
            ret.putStringArrayList("BOOKING_URLS", bookingUrls);
            return ret;
        }
    }
}
