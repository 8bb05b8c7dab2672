/*
 * Reads each setting straight from the app's default shared preferences on every access and
 * supplies a fixed default when the key is absent; only the start directory can also be written,
 * with an asynchronous apply.
 */
package util

import android.content.SharedPreferences
import android.os.Environment
import android.preference.PreferenceManager

import com.hamonie.App

import java.io.File

/** The app's settings, in the default shared preferences. */
object PreferenceUtil {

    /**
     * A getter, so each read fetches the preferences afresh instead of caching them when the
     * object is created.
     */
    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    /**
     * getString returns the null default when nothing is stored, and that falls back to album key
     * order.
     */
    val albumSortOrder: String
        get() = sharedPreferences.getString("album_sort_order", null) ?: "album_key"

    val classicNotification: Boolean
        get() = sharedPreferences.getBoolean("classic_notification", false)

    /** Where the Last.fm web service answers; a setting, so that tests can point it elsewhere. */
    val lastFmBaseUrl: String
        get() = sharedPreferences.getString("lastfm_base_url", null) ?: "https://ws.audioscrobbler.com/2.0/"

    val lastFmApiKey: String
        get() = sharedPreferences.getString("lastfm_api_key", null) ?: ""

    /** The folder the folders screen opens first. */
    var startDirectory: File
        get() = File(sharedPreferences.getString("start_directory", null) ?: Environment.getExternalStorageDirectory().path)
        set(value) = sharedPreferences.edit().putString("start_directory", value.path).apply()
}
