/*
 * Settings screen built from the preferences XML, sharing the hosting activity's private
 * preferences with MainActivity. Two entries open dialogs through MainActivity's static fragment
 * manager, and the unit list mirrors and writes back a "kg" boolean.
 */
package garberio.Juggernaut.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import garberio.Juggernaut.R;
import garberio.Juggernaut.ResetDialogFragment;
import garberio.Juggernaut.SetMaxesDialogFragment;

public class SettingsFragment extends PreferenceFragmentCompat {
	private SharedPreferences sharedPref;

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// Activity-scoped preferences, the same file MainActivity.sharedPref reads.
		sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
		addPreferencesFromResource(R.xml.preferences);

		getPreferenceManager().findPreference("setMaxes").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				DialogFragment setMaxesFragment = SetMaxesDialogFragment.newInstance(0);
				// Relies on MainActivity.onCreate having set the static fragment manager.
				setMaxesFragment.show(MainActivity.fragmentManager, "dialog");
				return true;
			}
		});

		getPreferenceManager().findPreference("resetApp").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				DialogFragment resetFragment = ResetDialogFragment.newInstance();
				resetFragment.show(MainActivity.fragmentManager, "resetdialog");
				return true;
			}
		});

		ListPreference units = findPreference(getResources().getString(R.string.unit_list));
		// Only an explicitly stored false switches the list to "lb"; a missing key keeps the
		// list's own value.
		if (sharedPref.contains("kg") && !sharedPref.getBoolean("kg", true)) {
			units.setValue("lb");
		}

		units.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				String unit = (String) newValue;
				changeUnit(unit);
				// Returning true lets the list store the new value.
				return true;
			}
		});
	}

	/**
	 * "Kg" stores true; "lb" or any other value stores false, since equals is case-sensitive.
	 * apply writes in the background.
	 */
	private void changeUnit(String selectedUnit) {
		SharedPreferences.Editor editor = sharedPref.edit();
		if (selectedUnit.equals("Kg")) {
			editor.putBoolean("kg", true);
		} else {
			editor.putBoolean("kg", false);
		}
		editor.apply();
	}

}
