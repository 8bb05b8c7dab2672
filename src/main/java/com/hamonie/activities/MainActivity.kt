/*
 * Hosts the app's navigation: it builds the navigation graph in code, ties the bottom bar and the
 * options menu to it, and opens the player when the mini player title is tapped. onCreate relies
 * on the base class having set the layout already, since the nav host and the title view are
 * looked up by id right after super.onCreate. Menu items other than playlists navigate by their
 * own id, so those ids must be destinations added in createGraph. Playlists are read from the
 * database off the main thread and picked in a dialog.
 */
package com.hamonie.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator

import app.ui.navigation.setupWithNavController

import com.hamonie.R
import com.hamonie.activities.base.AbsSlidingMusicPanelActivity
import com.hamonie.db.AppDatabase
import com.hamonie.fragments.about.ContributorsFragment
import com.hamonie.fragments.albums.AlbumsFragment
import com.hamonie.fragments.artists.ArtistDetailsFragment
import com.hamonie.fragments.backup.BackupFragment
import com.hamonie.fragments.folder.FoldersFragment
import com.hamonie.fragments.player.PlayerFragment
import com.hamonie.fragments.settings.NotificationSettingsFragment
import com.hamonie.fragments.settings.OtherSettingsFragment
import com.hamonie.fragments.settings.PersonalizeSettingsFragment
import com.hamonie.fragments.songs.SongsFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import util.findNavController

/** The start: albums, songs and folders in a bottom navigation, and the app's other screens. */
class MainActivity : AbsSlidingMusicPanelActivity() {

    /**
     * Set in onCreate before any click or menu handler can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController(R.id.fragment_container)
        // The graph comes from createGraph rather than a resource, so every destination this
        // activity can reach is listed there.
        navController.graph = createGraph()
        bottomNavigationView.setupWithNavController(navController)
        findViewById<View>(R.id.mini_player_title)!!.setOnClickListener { navController.navigate(R.id.player) }
    }

    private fun createGraph(): NavGraph {
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        // Each pair is a destination id and the fragment class it shows; one class may back
        // several ids, as SongsFragment does for the song list, an album's songs and a playlist's
        // songs, told apart by the arguments given to navigate.
        for ((id, screen) in listOf(
            R.id.action_album to AlbumsFragment::class.java,
            R.id.action_song to SongsFragment::class.java,
            R.id.action_folder to FoldersFragment::class.java,
            R.id.album_songs to SongsFragment::class.java,
            R.id.playlist_songs to SongsFragment::class.java,
            R.id.artist_details to ArtistDetailsFragment::class.java,
            R.id.action_personalize to PersonalizeSettingsFragment::class.java,
            R.id.action_notification_settings to NotificationSettingsFragment::class.java,
            R.id.action_other_settings to OtherSettingsFragment::class.java,
            R.id.action_backup to BackupFragment::class.java,
            R.id.action_contributors to ContributorsFragment::class.java,
            R.id.player to PlayerFragment::class.java
        )) {
            // The navigator builds the fragment from its class name, so each listed class needs a
            // constructor without parameters.
            graph.addDestination(FragmentNavigator.Destination(fragments).setClassName(screen.name).also { it.id = id })
        }
        // Albums is shown first and sits at the bottom of the back stack.
        graph.setStartDestination(R.id.action_album)
        return graph
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_playlists) {
            showPlaylists()
        } else {
            // Any other item id is passed to navigate unchanged; an id not added in createGraph
            // makes navigate throw IllegalArgumentException, and every item is reported as
            // handled.
            navController.navigate(item.itemId)
        }
        return true
    }

    private fun showPlaylists() {
        lifecycleScope.launch {
            // The DAO query blocks, so it runs on the IO dispatcher; the dialog code after it
            // resumes on the main thread of lifecycleScope.
            val playlists = withContext(Dispatchers.IO) { AppDatabase.getInstance(this@MainActivity).playlistDao().playlists() }
            AlertDialog.Builder(this@MainActivity)
                .setTitle(R.string.playlists)
                .setItems(playlists.map { it.playlistName }.toTypedArray()) { _, which ->
                    navController.navigate(R.id.playlist_songs, SongsFragment.forPlaylist(playlists[which].playListId))
                }
                .show()
        }
    }
}
