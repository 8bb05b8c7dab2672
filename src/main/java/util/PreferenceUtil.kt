package util

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.hamonie.App

/** The app's settings, in the default shared preferences. */
object PreferenceUtil {

    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    val albumSortOrder: String
        get() = sharedPreferences.getString("album_sort_order", null) ?: "album_key"
}
