/*
 * Provides a debug screen for choosing a server environment, viewing and copying a UUID string,
 * and inspecting or blanking values held in HeaderStore. A spinner lists every WebUrls.Environment
 * name and starts on the name stored under KEY_DEV_SERVER, or on the current environment when
 * nothing is stored. Later selections go to DevServerSelectedListener, which writes them back to
 * the settings. Each onResume refreshes five text fields from HeaderStore, and two buttons each
 * blank one field together with its HeaderStore value.
 */
package com.sysazo.transit.global.ui.about.debug;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.sysazo.transit.global.ui.base.BaseActivity;
import com.annimon.stream.Optional;
import app.ui.binding.AbstractDetailFormBinding;
import airline.data.PreferencesStore;
import app.injection.ResourceIds;
import strings.ResourceStrings;
import app.util.HeaderStore;
import app.util.WebUrls;

import java.util.ArrayList;
import java.util.List;

public class DebugMenuActivity extends BaseActivity {

    /**
     * Package-private so DevServerSelectedListener and DebugMenuActivityAccessor can reach it.
     */
    PreferencesStore settings;

    private AbstractDetailFormBinding binding;

    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setupDevServerSpinner() {
        binding.spinner.setOnItemSelectedListener(new DevServerSelectedListener(this));
    }

    /**
     * Shows the UUID string in a dialog and also copies it as plain text. The confirmation toast
     * appears only when the clipboard service is available.
     */
    private void copyUuidToClipboard(View view) {
        String uuid = ResourceStrings.get(this, ResourceIds.UUID);
        new AlertDialog.Builder(this)
                .setTitle("uuid")
                .setMessage(uuid)
                .setNegativeButton(ResourceIds.CLOSE, null)
                .show();

        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            ClipData data = ClipData.newPlainText("", uuid);
            manager.setPrimaryClip(data);
            Toast.makeText(this, "クリップボードにコピーしました", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blanks the token-expiry field and its HeaderStore value; wired to secondButton.
     */
    private void clearFirstDebugOverride(View view) {
        binding.noteText.setText("");
        HeaderStore.setTokenExpires("");
    }

    /**
     * Blanks the auth-token field and its HeaderStore value; wired to firstButton.
     */
    private void clearSecondDebugOverride(View view) {
        binding.subtitleText.setText("");
        HeaderStore.setAuthToken("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        binding = AbstractDetailFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Optional.ofNullable(getSupportActionBar()).ifPresent(DebugMenuActivity::enableHomeAsUp);

        List<String> itemList = new ArrayList<>();
        // Names are added in declaration order, so adapter position i holds the enum constant with
        // ordinal i.
        for (WebUrls.Environment bean : WebUrls.Environment.values()) {
            itemList.add(bean.name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemList);
        binding.spinner.setAdapter(adapter);

        // blockingFirst waits for the first stored value, and getPosition maps that name back to
        // its adapter index by equality.
        int initialIndex = adapter.getPosition(settings.observeString("KEY_DEV_SERVER", WebUrls.getEnvironment().name()).blockingFirst());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Applying the restored choice before any listener exists keeps it from being saved again
        // or triggering the restart toast.
        binding.spinner.setSelection(initialIndex);
        // The listener is set after the initial selection has been applied.
        new Handler().post(this::setupDevServerSpinner);

        binding.thirdButton.setOnClickListener(this::copyUuidToClipboard);

        binding.secondButton.setOnClickListener(this::clearFirstDebugOverride);

        binding.firstButton.setOnClickListener(this::clearSecondDebugOverride);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These fields are refreshed on every resume, so values changed elsewhere show when the
        // user returns.
        binding.labelText.setText(HeaderStore.getCourseType());
        binding.hintText.setText(HeaderStore.getPaymentType());
        binding.priceText.setText(HeaderStore.getServiceType());
        binding.noteText.setText(HeaderStore.getTokenExpires());
        binding.subtitleText.setText(HeaderStore.getAuthToken());
    }
}
