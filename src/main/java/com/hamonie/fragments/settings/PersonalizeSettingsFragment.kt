/*
 * Shows the personalize settings and keeps the album sort order entry's summary equal to the label
 * of its chosen value. Changes to it go to a MultiCallbackAdapter on this fragment.
 */
package com.hamonie.fragments.settings

import android.os.Bundle
import android.view.View

import androidx.preference.ListPreference

import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R

class PersonalizeSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_personalize)
        findPreference<ListPreference>("album_sort_order")?.onPreferenceChangeListener = MultiCallbackAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invalidateSettings()
    }

    /** Shows each setting's current choice once the change has been saved. */
    fun invalidateSettings() {
        listView.post {
            val sortOrder = findPreference<ListPreference>("album_sort_order")
            // entry is the label of the stored value, or null when the value matches no entry,
            // which leaves the summary blank.
            sortOrder?.summary = sortOrder?.entry
        }
    }
}
