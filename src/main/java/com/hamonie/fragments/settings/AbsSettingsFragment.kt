/*
 * Base for the settings screens: once the preference list view exists, window insets applied to it
 * are handled by a MultiCallbackAdapter built on this fragment.
 */
package com.hamonie.fragments.settings

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.preference.PreferenceFragmentCompat

import app.ui.navigation.MultiCallbackAdapter

/** A settings screen whose list keeps clear of the system bars. */
abstract class AbsSettingsFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(listView, MultiCallbackAdapter(this))
    }
}
