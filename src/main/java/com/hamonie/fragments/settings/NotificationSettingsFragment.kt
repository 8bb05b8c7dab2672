/*
 * Loads the notification settings and passes changes to the classic-notification setting to a
 * MultiCallbackAdapter on this fragment.
 */
package com.hamonie.fragments.settings

import android.os.Bundle

import androidx.preference.Preference

import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote

class NotificationSettingsFragment : AbsSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_notification)
        findPreference<Preference>("classic_notification")?.onPreferenceChangeListener = MultiCallbackAdapter(this)
    }

    /**
     * Asks the bound service to redraw its notification; does nothing when no service is bound.
     */
    fun refreshNotification() {
        MusicPlayerRemote.musicService?.updateNotification()
    }
}
