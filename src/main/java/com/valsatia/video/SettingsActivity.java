/*
 * Settings screen: when created, it stores the string resource settings_link in the static
 * settingValue, then puts a new SettingsFragment in the activity's whole content area.
 */
package com.valsatia.video;

import android.app.Activity;
import android.os.Bundle;

public class SettingsActivity extends Activity {

    /** The address that the settings link hands on. */
    public static String settingValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingValue = getString(R.string.settings_link);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
