/*
 * Shows a maintenance screen built from a MaintenanceResponse passed as a serializable extra.
 * Companion.createIntent stores the response under EXTRA_MAINTENANCE_DATA, and onCreate reads it
 * back. onCreate then sets the title and message and adds one full-width button per
 * MaintenanceButton; each button opens its own URL. Back-key presses are consumed before default
 * handling. If the extra is missing or of another type, the inflated layout is left unfilled.
 */
package com.sysazo.transit.global.ui.maintenance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.transit.global.data.model.MaintenanceButton;
import com.sysazo.transit.global.data.model.MaintenanceResponse;

import java.io.Serializable;
import java.util.List;

import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.MaintenanceBinding;

public final class MaintenanceActivity extends BaseActivity {
    private MaintenanceBinding binding;

    public static final Companion companion = new Companion();
    private static final String EXTRA_MAINTENANCE_DATA = "extra.key.maintenance.data";

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed; the matching up event and every other
        // key still go through the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MaintenanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MaintenanceResponse resp;
        // The typed getSerializableExtra overload is only available from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resp = getIntent().getSerializableExtra(EXTRA_MAINTENANCE_DATA, MaintenanceResponse.class);
        } else {
            Serializable extra = getIntent().getSerializableExtra(EXTRA_MAINTENANCE_DATA);
            if (extra instanceof MaintenanceResponse) {
                resp = (MaintenanceResponse) extra;
            } else {
                resp = null;
            }
        }
        // A missing or wrong-typed extra returns here without finishing, so the screen shows the
        // layout's default content and no buttons.
        if (resp == null) return;

        binding.titleText.setText(resp.getTitle());
        binding.messageText.setText(resp.getMessage());

        // Clearing first means the container holds only buttons built from this response, whatever
        // the layout declared.
        binding.buttonContainer.removeAllViews();

        List<MaintenanceButton> buttonsList = resp.getButtons();
        if (buttonsList != null) {
            for (MaintenanceButton button : buttonsList) {
                android.widget.Button buttonView = new android.widget.Button(this);
                buttonView.setText(button.getTitle());

                // Each lambda captures its own loop element, so a tap opens the URL of the entry
                // that created that button.
                buttonView.setOnClickListener(view -> MaintenanceActivity.openButtonUrl(this, button, view));

                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the 24 bottom margin
                // is in pixels and spaces the stacked buttons.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.bottomMargin = 24;
                buttonView.setLayoutParams(params);

                binding.buttonContainer.addView(buttonView);
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW. If no installed app handles it, nothing is opened and the
     * screen stays as it is.
     */
    private static final void openButtonUrl(@NonNull MaintenanceActivity maintenanceActivity, @NonNull MaintenanceButton maintenanceButton, @NonNull View view) {
        Intent baseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(maintenanceButton.getUrl()));
        try {
            maintenanceActivity.startActivity(baseIntent);
        } catch (ActivityNotFoundException e) {
            // No app can open this URL; the tap has no effect.
        }
    }

    public static final class Companion {

        /**
         * onCreate reads the extra back with getSerializableExtra under the same key, so both
         * sides must keep using EXTRA_MAINTENANCE_DATA.
         */
        public final Intent createIntent(@NonNull Context context, @NonNull MaintenanceResponse maintenanceResponse) {
            Intent intent = new Intent(context, MaintenanceActivity.class);
            intent.putExtra(MaintenanceActivity.EXTRA_MAINTENANCE_DATA, maintenanceResponse);
            return intent;
        }

        private Companion() {
        }

    }

}
