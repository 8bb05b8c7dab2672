/*
 * Browses the device's folders from a start directory kept in preferences: each folder's visible
 * audio files and subfolders are listed in the background and shown in one list. Tapping a folder
 * opens it, tapping an audio file plays the folder's audio files as a queue starting at it, and an
 * entry's menu hands the file to FolderMenuItemClickListener. currentFolder, entries and the back
 * callback change together in showEntries, which every completed load reaches through LoadTask.
 * ScanTask and FolderActionTask walk folders with listFiles and report through the two callback
 * interfaces.
 */
package com.hamonie.fragments.folder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.folders.AudioFileFilter
import app.folders.CancelLoadListener
import app.folders.DismissLoadListener
import app.folders.FolderEntryComparator
import app.folders.FolderMenuItemClickListener
import app.folders.VisibleAudioFilter
import app.ui.binding.ListScreenBinding

import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.model.Song
import com.hamonie.repository.SongRepository

import java.io.File
import java.io.FileFilter

import pager.AsyncDialogTask

import tasks.ContextAsyncTask

import util.PreferenceUtil

import viewholders.SongViewHolder

/** Browses the device's folders: opens folders, plays audio files, and acts on files by menu. */
class FoldersFragment : Fragment() {

    @JvmField
    val fileComparator: Comparator<File> = FolderEntryComparator.fileNameComparator

    var binding: ListScreenBinding? = null
    /**
     * Starts at the preferred start directory and moves only through showEntries.
     */
    var currentFolder: File = PreferenceUtil.startDirectory
        private set
    /**
     * The adapter reads from this list, so it is replaced before notifyDataSetChanged.
     */
    private var entries: List<File> = emptyList()
    private val adapter = FileAdapter()
    /**
     * Starts disabled so the back button leaves the screen at the start directory; showEntries
     * turns it on deeper in the tree.
     */
    private val backToParent = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Opens the parent folder; at a root with no parent nothing happens.
            currentFolder.parentFile?.let { openFolder(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListScreenBinding.bind(inflater.inflate(R.layout.list_screen, container, false))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToParent)
        // Reloads the folder kept in currentFolder, so coming back to this screen shows the folder
        // that was open.
        openFolder(currentFolder)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun openFolder(folder: File) {
        LoadTask(this).execute(folder)
    }

    /** The folder changes only here, once its entries are listed, so a cancelled load keeps the one shown. */
    private fun showEntries(folder: File, files: List<File>) {
        currentFolder = folder
        // For example, at Music/Rock below the start directory back is enabled; at the start
        // directory itself, or at a root, back is disabled and leaves the screen.
        backToParent.isEnabled = folder != PreferenceUtil.startDirectory && folder.parentFile != null
        entries = files
        // With no view the state is still updated; only the drawing is skipped.
        val binding = binding ?: return
        binding.toolbar.title = currentFolder.name
        binding.progressIndicator.visibility = View.GONE
        binding.emptyLayout.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is redrawn, since the new folder shares no rows with the old one.
        adapter.notifyDataSetChanged()
    }

    /**
     * Wraps one file as a list for the helpers that take lists.
     */
    fun toFileList(file: File): List<File> = listOf(file)

    private fun onEntryClick(file: File) {
        // Folders open in place; only files go on to playback.
        if (file.isDirectory) {
            openFolder(file)
            return
        }
        // A tapped audio file plays with the folder's other audio files queued around it.
        FolderActionTask(requireActivity(), file, SongsListedCallback { songs, extra ->
            val start = songs.indexOfFirst { it.data == (extra as File).path }
            if (start >= 0) MusicPlayerRemote.openQueue(songs, start, true)
        }).execute(FolderActionTask.Params(entries.filter { it.isFile }, AudioFileFilter.audioFileFilter, fileComparator))
    }

    private fun showMenu(anchor: View, file: File) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(R.menu.menu_item_file)
        // The listener gets this fragment and the file, so a menu action can use either.
        popup.setOnMenuItemClickListener(FolderMenuItemClickListener(this, file))
        popup.show()
    }

    inner class FileAdapter : RecyclerView.Adapter<SongViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
            val holder = object : SongViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)) {
                // layoutPosition is read at click time, so the entry matches the row as drawn even
                // after the list changes.
                override fun onClick(view: View?) = onEntryClick(entries[layoutPosition])
            }
            // The same holds for the menu button; a row without one gets no menu.
            holder.menuView?.setOnClickListener { showMenu(it, entries[holder.layoutPosition]) }
            return holder
        }

        override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
            val file = entries[position]
            holder.titleView?.text = file.name
            // Label and icon come from the same isDirectory test.
            holder.textView?.text = if (file.isDirectory) getString(R.string.folder) else getString(R.string.audio_file)
            holder.imageView?.setImageResource(if (file.isDirectory) R.drawable.ic_folder else R.drawable.default_audio_art)
        }

        override fun getItemCount(): Int = entries.size
    }

    fun interface PathsListedCallback {
        fun onPathsListed(paths: Array<String>)
    }

    fun interface SongsListedCallback {
        fun onSongsListed(songs: List<Song>, extra: Any?)
    }

    /** Lists a folder's visible audio files and folders, with a cancellable dialog meanwhile. */
    class LoadTask(private val fragment: FoldersFragment) : AsyncDialogTask<File, Void, List<File>>(fragment.requireContext()) {
        /**
         * Set in doInBackground and read in onPostExecute, which runs after it, so the folder
         * shown is the one listed.
         */
        private lateinit var folder: File

        override fun createDialog(context: Context): Dialog = AlertDialog.Builder(context)
            .setMessage(R.string.listing_files)
            .setCancelable(true)
            .setOnCancelListener(CancelLoadListener(this))
            .setOnDismissListener(DismissLoadListener(this))
            .create()

        override fun doInBackground(vararg params: File): List<File> {
            folder = params[0]
            // listFiles returns null when the folder cannot be read, which shows as an empty
            // folder.
            return (params[0].listFiles(VisibleAudioFilter.visibleAudioFilter) ?: emptyArray()).sortedWith(fragment.fileComparator)
        }

        override fun onPostExecute(result: List<File>) {
            super.onPostExecute(result)
            fragment.showEntries(folder, result)
        }
    }

    /** Lists the paths of the files that the filter takes, in a file or under a folder. */
    class ScanTask(context: Context?, private val callback: PathsListedCallback) :
        ContextAsyncTask<ScanTask.Params, Void, Array<String>>(context) {

        class Params(val file: File, val fileFilter: FileFilter)

        override fun doInBackground(vararg params: Params): Array<String> =
            listFiles(listOf(params[0].file), params[0].fileFilter, null).map { it.path }.toTypedArray()

        override fun onPostExecute(paths: Array<String>) = callback.onPathsListed(paths)
    }

    /** Finds the songs of the files that the filter takes, in the files or under folders. */
    class FolderActionTask(context: Context?, private val extra: Any?, private val callback: SongsListedCallback) :
        ContextAsyncTask<FolderActionTask.Params, Void, List<Song>>(context) {

        class Params(val files: List<File>, val fileFilter: FileFilter, val fileComparator: Comparator<File>)

        override fun doInBackground(vararg params: Params): List<Song> {
            /**
             * A context already gone yields no songs, so the callback gets an empty list.
             */
            val context = getContext() ?: return emptyList()
            /**
             * The files are expanded and filtered first, then SongRepository matches them to
             * songs.
             */
            return SongRepository.songs(context, listFiles(params[0].files, params[0].fileFilter, params[0].fileComparator))
        }

        /**
         * extra passes through unchanged, so the callback can tell which file started the task.
         */
        override fun onPostExecute(songs: List<Song>) = callback.onSongsListed(songs, extra)
    }

    companion object {
        /** The files among [files] and under its folders that the filter takes, folders in [comparator] order. */
        fun listFiles(files: List<File>, filter: FileFilter, comparator: Comparator<File>?): List<File> {
            val found = ArrayList<File>()
            // Sorting applies at every level to the list being walked, files and folders alike.
            for (file in if (comparator != null) files.sortedWith(comparator) else files) {
                if (file.isDirectory) {
                    // Inside a folder only entries the filter accepts are returned, so a nested
                    // folder is walked only if the filter takes folders; a folder that cannot be
                    // read adds nothing.
                    found.addAll(listFiles(file.listFiles(filter)?.toList() ?: emptyList(), filter, comparator))
                } else if (filter.accept(file)) {
                    // For example, a.mp3 and a folder B holding c.mp3, with an audio filter, give
                    // a.mp3 then c.mp3 when a.mp3 sorts before B.
                    found.add(file)
                }
            }
            return found
        }
    }
}
