/*
 * Shows the tools list: one header followed by five rows. Four rows open the file manager for a
 * MediaType and one opens the app manager. The view binding is made in onCreateView and filled in
 * onViewCreated. onViewCreated attaches the fragment's single adapter and rebuilds its items each
 * time the view is created.
 */
package com.renmevio.phonecleaner.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.databinding.FragmentMoreBinding
import com.renmevio.phonecleaner.ui.fileManager.FileManagerFragmentArgs
import com.renmevio.phonecleaner.ui.utils.adapter.MoreChildItem
import com.renmevio.phonecleaner.ui.utils.adapter.MoreHeaderItem
import com.xwray.groupie.GroupieAdapter

/**
 * The "more" page: the tools that the home page does not offer, under one header.
 */
class MoreFragment : Fragment() {

    private lateinit var binding: FragmentMoreBinding
    private val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container is not passed, so the root's layout_ attributes are not applied as
        // LayoutParams during inflation.
        binding = FragmentMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // The adapter outlives a destroyed view, so it is refilled rather than appended to.
        adapter.clear()
        // The header gets an empty callback, so whatever it triggers on tap does nothing on this
        // page.
        adapter.add(MoreHeaderItem(getString(R.string.utility_tools)) {})
        adapter.addAll(
            listOf(
                mediaItem(R.string.photos, R.drawable.ic_image, MediaType.PHOTO),
                mediaItem(R.string.videos, R.drawable.ic_video, MediaType.VIDEO),
                mediaItem(R.string.audios, R.drawable.ic_audio, MediaType.AUDIO),
                mediaItem(R.string.documents, R.drawable.ic_doc, MediaType.DOCUMENTS),
                MoreChildItem(getString(R.string.app_manager), R.drawable.ic_app_cleaner) {
                    // Navigates by destination id alone; the app manager gets no arguments, unlike
                    // the media rows.
                    findNavController().navigate(R.id.appManagerFragment)
                }
            )
        )
    }

    /**
     * Each media row passes the MediaType's name as the file manager's argument, e.g.
     * MediaType.PHOTO passes "PHOTO". The lambda looks up the nav controller at tap time, not when
     * the row is built.
     */
    private fun mediaItem(title: Int, icon: Int, type: MediaType) =
        MoreChildItem(getString(title), icon) {
            findNavController().navigate(
                R.id.fileManagerFragment,
                FileManagerFragmentArgs(type.name).toBundle()
            )
        }
}
