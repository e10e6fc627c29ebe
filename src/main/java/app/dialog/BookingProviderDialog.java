/*
 * Shows a dialog that lists booking providers and opens the matching booking link in a custom tab
 * when a row is tapped. newInstance takes a Bundle built by ArgsBuilder.buildArgs, which stores
 * provider names and URLs as two parallel string lists. onCreateDialog reads both lists back,
 * gives the names to an IconListAdapter and sends clicks to onBookingClicked, which uses the
 * clicked view's tag as an index into the URL list. The show, onDismiss and onDestroyView
 * overrides report an IllegalStateException to Crashlytics instead of letting it propagate.
 */
package app.dialog;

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

import app.analytics.BookingClickEvent;
import app.home.list.IconListAdapter;
import app.injection.LayoutIds;
import app.injection.ResourceIds;
import app.injection.ViewIds;
import app.util.AnalyticsTracker;
import app.util.CustomTabsHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;

public class BookingProviderDialog extends DialogFragment {

    /**
     * The clicked view's tag must be an Integer row position, and that position must also index
     * bookingUrls, so both lists need the same order and length; otherwise get throws
     * IndexOutOfBoundsException. The analytics hit is sent only after launchUrl returns, so when
     * no activity can handle the link, a long toast is shown and no click is tracked.
     */
    private void onBookingClicked(ArrayList bookingUrls, View view) {
        int position = (int) view.getTag();
        String url = (String) bookingUrls.get(position);
        Uri uri = Uri.parse(url);
        try {
            CustomTabsHelper.buildCustomTabsIntent(getActivity()).launchUrl(getActivity(), uri);
            AnalyticsTracker.sendHit(new BookingClickEvent(url));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), ResourceIds.bookingLinkError, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both lists come from the arguments Bundle, so getArguments() must be non-null; a dialog
        // created without newInstance fails here.
        ArrayList<String> providerNames = getArguments().getStringArrayList(KeyProviderIds);
        ArrayList<String> bookingUrls = getArguments().getStringArrayList(KeyBookingUrls);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(ResourceIds.bookingProvidersTitle);

        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View view = inflater.inflate(LayoutIds.bookingProviderDialog, null);
        RecyclerView recyclerView = view.findViewById(ViewIds.bookingProviderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // A separate LinearLayoutManager is built only to read its default vertical orientation
        // for the divider.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), new LinearLayoutManager(requireActivity()).getOrientation());
        recyclerView.addItemDecoration(itemDecor);
        IconListAdapter adapter = new IconListAdapter(getActivity(), providerNames);
        adapter.setClickListener(clickedView -> onBookingClicked(bookingUrls, clickedView));
        recyclerView.setAdapter(adapter);
        builder.customView(view, true);

        builder.negativeText(ResourceIds.bookingProvidersDismiss);

        return builder.build();
    }

    public static BookingProviderDialog newInstance(Bundle args) {
        BookingProviderDialog dialog = new BookingProviderDialog();
        dialog.setArguments(args);
        return dialog;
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
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss() runs after super.onDestroyView(). An IllegalStateException from it is recorded, not rethrown.
        try {
            dismiss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only packages the two lists under the keys that onCreateDialog reads; the caller must keep
     * names and URLs in the same order.
     */
    public static class ArgsBuilder implements Serializable {
        public Bundle buildArgs(ArrayList<String> providerNames, ArrayList<String> bookingUrls) {
            Bundle args = new Bundle();
            args.putStringArrayList(KeyProviderIds, providerNames);
            args.putStringArrayList(KeyBookingUrls, bookingUrls);
            return args;
        }
    }

    private static final String KeyProviderIds = "PROVIDER_IDS";
    private static final String KeyBookingUrls = "BOOKING_URLS";
}
