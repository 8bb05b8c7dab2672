/*
 * Shows the contributors list read from a raw JSON resource shipped with the app. The JSON is
 * parsed with Gson on the IO dispatcher and posted to LiveData, which the list adapter and the
 * loading state both observe for the view's lifetime.
 */
package com.hamonie.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.ListScreenBinding
import app.ui.navigation.MultiCallbackAdapter

import com.google.gson.Gson
import com.hamonie.R
import com.hamonie.fragments.albums.AlbumsFragment

import contributors.ContributorAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's contributors, from the list that ships with it. */
class ContributorsFragment : Fragment() {

    private val contributors = MutableLiveData<List<ContributorAdapter.Contributor>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListScreenBinding.bind(inflater.inflate(R.layout.list_screen, container, false))
        binding.toolbar.setTitle(R.string.contributors)
        val adapter = ContributorAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        contributors.observe(viewLifecycleOwner, MultiCallbackAdapter(adapter))
        // Hides the progress indicator once the list arrives and shows the empty layout when it
        // has no entries.
        contributors.observe(viewLifecycleOwner) { AlbumsFragment.showLoaded(binding, it.isEmpty()) }
        // Resources are fetched now, on the main thread while attached, because reading them
        // through the fragment later would throw once it is detached.
        val resources = resources
        lifecycleScope.launch(Dispatchers.IO) {
            val json = resources.openRawResource(R.raw.contributors).bufferedReader().use { it.readText() }
            // postValue hands the parsed list to the main thread for the observers; each JSON
            // array element becomes one Contributor.
            contributors.postValue(Gson().fromJson(json, Array<ContributorAdapter.Contributor>::class.java).toList())
        }
        return binding.root
    }
}
