/*
 * Saves the environment name picked in the debug spinner under KEY_DEV_SERVER in the activity's
 * settings and shows a toast; clearing the selection does nothing.
 */
package com.sysazo.transit.global.ui.about.debug;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

class DevServerSelectedListener implements AdapterView.OnItemSelectedListener {

    final DebugMenuActivity activity;

    DevServerSelectedListener(DebugMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter holds Strings, so the selected item is cast directly and the position
        // argument is not needed.
        Spinner spinner = (Spinner) adapterView;
        String selectedValue = (String) spinner.getSelectedItem();
        activity.settings.putString("KEY_DEV_SERVER", selectedValue);
        Toast.makeText(activity, "反映させるにはアプリを再起動して下さい", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
