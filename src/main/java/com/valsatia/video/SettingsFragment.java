/*
 * Loads the preferences XML and attaches a click handler to one preference, looked up by key.
 * Clicking it starts GotoWeb with two extras, one of which carries SettingsActivity's static
 * settingValue.
 */
package com.valsatia.video;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.strings.ObfStrings;

/**
 * A {@link PreferenceFragment} shows top level SettingsActivity.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // findPreference returns null when the key is missing from the XML, and the call would
        // then throw NullPointerException.
        findPreference(ObfStrings.decodeXor("")).setOnPreferenceClickListener(new PreferenceClickListener());
    }


    class PreferenceClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            Intent intent = new Intent(getActivity(), GotoWeb.class);
            // settingValue is read when the click happens, so it carries whatever SettingsActivity
            // last stored there.
            intent.putExtra(ProManager.decodeXor(""), SettingsActivity.settingValue);
            intent.putExtra(ExtraStrings.decodeXor(""), ProManager.decodeXor(""));
            startActivity(intent);
            // Returning true tells the framework the click was handled.
            return true;
        }

    }
}
