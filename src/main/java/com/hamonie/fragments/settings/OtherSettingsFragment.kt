/*
 * Shows the other settings, with the start directory's path as the summary of its entry. The
 * summary is refreshed after the view is built and each time invalidateSettings runs.
 */
package com.hamonie.fragments.settings

import android.os.Bundle
import android.view.View

import androidx.preference.Preference

import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R

import util.PreferenceUtil

class OtherSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_other)
        findPreference<Preference>("start_directory")?.onPreferenceChangeListener = MultiCallbackAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invalidateSettings()
    }

    /** Shows each setting's current value once the change has been saved. */
    fun invalidateSettings() {
        // Queued on the list view rather than run at once, so a call from inside a change listener
        // reads the value after it has been stored.
        listView.post { findPreference<Preference>("start_directory")?.summary = PreferenceUtil.startDirectory.path }
    }
}
