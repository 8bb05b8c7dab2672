/*
 * Routes callbacks from several Android and AndroidX listener interfaces to many different screens
 * and adapters through one class. Each constructor stores its argument in target and fixes an
 * integer kind. Every override then either switches on kind or assumes it, and casts target back
 * to the matching type before acting. Because each cast follows kind, an instance must only be
 * registered for the callback its constructor fits; otherwise the cast throws a
 * ClassCastException. For example, the NavController instance serves as a bar item listener,
 * fragments and adapters serve as LiveData observers, and settings fragments serve as preference
 * or insets listeners.
 */
package app.ui.navigation

import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.preference.Preference
import com.google.android.material.navigation.NavigationBarView
import com.hamonie.activities.base.AbsSlidingMusicPanelActivity
import com.hamonie.db.SongEntity
import com.hamonie.fragments.albums.AlbumsFragment
import com.hamonie.fragments.artists.AbsArtistDetailsFragment
import com.hamonie.fragments.backup.BackupFragment
import com.hamonie.fragments.backup.RestoreBackupJob
import com.hamonie.fragments.settings.AbsSettingsFragment
import com.hamonie.fragments.settings.NotificationSettingsFragment
import com.hamonie.fragments.settings.OtherSettingsFragment
import com.hamonie.fragments.settings.PersonalizeSettingsFragment
import com.hamonie.fragments.songs.SongsFragment
import com.hamonie.network.model.LastFmArtist
import contributors.ContributorAdapter
import extensions.show
import kotlin.collections.emptyList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapping.toSong
import songs.SongAdapter
import state.LoadState
import util.PreferenceUtil

class MultiCallbackAdapter : NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener,
    Observer<Any?>,
    ActivityResultCallback<Uri?>,
    Preference.OnPreferenceChangeListener {

    /**
     * Kinds 8 and 9 have their own branches, and any other kind falls to else, which in practice
     * is 10 from the PersonalizeSettingsFragment constructor. Every branch returns true, which
     * tells the preference framework to keep newValue.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            8 -> {
                val notificationSettingsFragment = this.target as NotificationSettingsFragment
                // newValue is cast to Boolean without a check, so this branch fits only a
                // two-state preference; a null or any other type throws.
                val forceClassicNotification = newValue as Boolean
                val sharedPreferences = PreferenceUtil.sharedPreferences
                val editor = sharedPreferences.edit()
                // The flag is written before refreshNotification runs; apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                editor.putBoolean("classic_notification", forceClassicNotification)
                editor.apply()
                notificationSettingsFragment.refreshNotification()
                return true
            }
            9 -> {
                val otherSettingsFragment = this.target as OtherSettingsFragment

                println("Invalidated")
                otherSettingsFragment.invalidateSettings()
                return true
            }
            else -> {
                val personalizeSettingsFragment = this.target as PersonalizeSettingsFragment

                personalizeSettingsFragment.invalidateSettings()
                return true
            }
        }
    }

    /**
     * Kind 1 only stores the insets on the activity. Every other kind, meaning 7 from the
     * AbsSettingsFragment constructor, pads the settings list instead. Both branches return the
     * insets unconsumed.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                val absSlidingMusicPanelActivity = this.target as AbsSlidingMusicPanelActivity
                absSlidingMusicPanelActivity.windowInsets = windowInsets
                return windowInsets
            }
            else -> {
                val absSettingsFragment = this.target as AbsSettingsFragment

                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val listView = absSettingsFragment.listView
                // Left, right and bottom padding come from the system bars, so a 48px navigation
                // bar gives 48px of bottom padding, while the list's own top padding is kept.
                listView.setPadding(
                    insets.left,
                    listView.paddingTop,
                    insets.right,
                    insets.bottom
                )
                return windowInsets
            }
        }
    }

    /**
     * Kinds 2, 3, 4 and 6 have their own branches, and everything else falls to the SongsFragment
     * branch, which in practice is 11. Each branch casts value without a check, so the observed
     * LiveData must carry the type that branch expects.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val contributorAdapter = this.target as ContributorAdapter

                // Replaces the whole list and redraws every row; no item-level diff is done.
                contributorAdapter.contributors = value as List<Nothing>
                contributorAdapter.notifyDataSetChanged()
            }
            3 -> {
                val albumsFragment = this.target as AlbumsFragment

                val list = value as List<Nothing>
                // Both branches pass a list to updateDataSet, and an empty list becomes
                // emptyList(). A fragment whose adapter is still null skips the update.
                if (list.isNotEmpty()) {
                    val albumAdapter = albumsFragment.adapter
                    if (albumAdapter != null) {
                        albumAdapter.updateDataSet(list)
                    }
                } else {
                    val albumAdapter2 = albumsFragment.adapter
                    if (albumAdapter2 != null) {
                        albumAdapter2.updateDataSet(emptyList())
                    }
                }
            }
            4 -> {
                val absArtistDetailsFragment = this.target as AbsArtistDetailsFragment

                val loadState = value as LoadState<LastFmArtist>
                // Loading and Error only print a line; only Success touches the views.
                if (loadState is LoadState.Loading) {
                    println("Loading")
                } else if (loadState is LoadState.Error) {
                    println("Error")
                } else if (loadState is LoadState.Success) {
                    val lastFmArtist = loadState.data as LastFmArtist?

                    if (lastFmArtist != null && lastFmArtist.artist != null) {
                        if (lastFmArtist.artist.bio != null) {
                            val bio = lastFmArtist.artist.bio.content

                            // if bio content is not null and not empty
                            if (bio != null && bio.trim { it <= ' ' }.isNotEmpty()
                            ) {
                                // The biography and its label become visible only when the trimmed
                                // bio has text. Trimming drops every character up to and including
                                // the space, so a bio of only spaces and newlines leaves both
                                // views as they were.
                                absArtistDetailsFragment.binding!!.fragmentArtistContent.biography
                                    .visibility = View.VISIBLE
                                absArtistDetailsFragment.binding!!.fragmentArtistContent.biographyLabel
                                    .visibility = View.VISIBLE

                                // The parsed bio is stored on the fragment, and that stored field
                                // is what the fallback check further down tests.
                                absArtistDetailsFragment.biography =
                                    HtmlCompat.fromHtml(bio, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                absArtistDetailsFragment.binding!!.fragmentArtistContent.biography.text =
                                    absArtistDetailsFragment.biography

                                // add listeners and scrobbles
                                if (lastFmArtist.artist.stats.listeners.isNotEmpty()) {
                                    // All four stat views are shown only when listeners is
                                    // non-empty; playcount gets no check of its own.
                                    absArtistDetailsFragment.binding!!.fragmentArtistContent.listeners.show()
                                    absArtistDetailsFragment.binding!!.fragmentArtistContent.listenersLabel.show()
                                    absArtistDetailsFragment.binding!!.fragmentArtistContent.scrobbles.show()
                                    absArtistDetailsFragment.binding!!.fragmentArtistContent.scrobblesLabel.show()

                                    val listenersView =
                                        absArtistDetailsFragment.binding!!.fragmentArtistContent.listeners
                                    val listeners = lastFmArtist.artist.stats.listeners
                                    // Passes the listeners value twice, together with a string
                                    // naming the field and the view to fill.
                                    StatTextBinder.bind(
                                        listeners,
                                        "lastFmArtist.artist.stats.listeners",
                                        listeners,
                                        listenersView
                                    )
                                    val scrobblesView =
                                        absArtistDetailsFragment.binding!!.fragmentArtistContent.scrobbles
                                    val playcount = lastFmArtist.artist.stats.playcount
                                    StatTextBinder.bind(
                                        playcount,
                                        "lastFmArtist.artist.stats.playcount",
                                        playcount,
                                        scrobblesView
                                    )
                                }
                            }
                        }
                    }

                    // if bio is still null, load it by the artist's name
                    if (absArtistDetailsFragment.biography == null && absArtistDetailsFragment.fallbackBio != null) {
                        // This also runs when the artist or its bio was missing. Because biography
                        // stays set once an earlier Success filled it, a later emission without a
                        // bio does not reload.
                        absArtistDetailsFragment.loadBiography(absArtistDetailsFragment.artist.name, null)
                    }
                }
            }
            6 -> {
                val songAdapter = this.target as SongAdapter

                // Each SongEntity is mapped with toSong before the swap, so the adapter receives
                // songs rather than database rows.
                val songs = (value as List<SongEntity>).map { it.toSong() }
                songAdapter.swapDataSet(songs)
            }
            else -> {
                val songsFragment = this.target as SongsFragment

                val list = value as List<Nothing>
                // Same handling as the albums branch: an empty list becomes emptyList(), and a
                // missing adapter skips the swap.
                if (list.isNotEmpty()) {
                    val songAdapter = songsFragment.adapter
                    if (songAdapter != null) {
                        songAdapter.swapDataSet(list)
                    }
                } else {
                    val songAdapter2 = songsFragment.adapter
                    songAdapter2?.swapDataSet(emptyList())
                }
            }
        }
    }

    /**
     * Ignores kind and relies on the instance having been built from the NavController
     * constructor. The returned Boolean tells the bar whether to show the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navController = this.target as NavController
        return NavigationUI.onNavDestinationSelected(menuItem, navController)
    }

    /**
     * Ignores kind and relies on the BackupFragment constructor. The restore runs on the IO
     * dispatcher in the fragment's lifecycleScope, so it is cancelled when that lifecycle ends. A
     * null result is passed on as is.
     */
    override fun onActivityResult(result: Uri?) {
        val backupFragment = this.target as BackupFragment
        backupFragment.lifecycleScope.launch(
            Dispatchers.IO,
            block = RestoreBackupJob(result, backupFragment, null)
        )
    }

    // selects which of the callbacks above this instance serves
    @JvmField
    val kind: Int
    /**
     * Holds the constructor argument as Any, and each callback casts it back according to kind.
     */
    @JvmField
    val target: Any

    /**
     * Kind 0 matches no when branch; only onNavigationItemSelected, which never reads kind, uses
     * this instance.
     */
    constructor(navController: NavController) {
        this.kind = 0
        this.target = navController
    }

    constructor(absSlidingMusicPanelActivity: AbsSlidingMusicPanelActivity) {
        this.kind = 1
        this.target = absSlidingMusicPanelActivity
    }

    constructor(albumsFragment: AlbumsFragment) {
        this.kind = 3
        this.target = albumsFragment
    }

    constructor(absArtistDetailsFragment: AbsArtistDetailsFragment) {
        this.kind = 4
        this.target = absArtistDetailsFragment
    }

    /**
     * Kind 5 matches no when branch either; only onActivityResult uses it.
     */
    constructor(backupFragment: BackupFragment) {
        this.kind = 5
        this.target = backupFragment
    }

    constructor(absSettingsFragment: AbsSettingsFragment) {
        this.kind = 7
        this.target = absSettingsFragment
    }

    constructor(notificationSettingsFragment: NotificationSettingsFragment) {
        this.kind = 8
        this.target = notificationSettingsFragment
    }

    constructor(otherSettingsFragment: OtherSettingsFragment) {
        this.kind = 9
        this.target = otherSettingsFragment
    }

    constructor(personalizeSettingsFragment: PersonalizeSettingsFragment) {
        this.kind = 10
        this.target = personalizeSettingsFragment
    }

    constructor(songsFragment: SongsFragment) {
        this.kind = 11
        this.target = songsFragment
    }

    /**
     * Kind numbers do not follow constructor order; 2 and 6 are assigned in these last two.
     */
    constructor(contributorAdapter: ContributorAdapter) {
        this.kind = 2
        this.target = contributorAdapter
    }

    constructor(songAdapter: SongAdapter) {
        this.kind = 6
        this.target = songAdapter
    }
}
