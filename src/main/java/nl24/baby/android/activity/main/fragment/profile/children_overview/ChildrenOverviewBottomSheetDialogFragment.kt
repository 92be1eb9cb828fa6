/*
 * Shows a bottom sheet with an injected list adapter. While the fragment is at least created, it
 * collects the profile state from the activity's shared ProfileViewModel and prints the data of
 * each loaded result.
 */
package nl24.baby.android.activity.main.fragment.profile.children_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheetDialogFragment
import app.databinding.ListFragmentBinding
import javax.inject.Inject
import models.dtos.LoadingState
import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel

internal class ChildrenOverviewBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * This is scoped to the host activity, so it is the same instance the activity's other
     * fragments use.
     */
    val profileViewModel by activityViewModels<ProfileViewModel>()
    val childrenOverviewViewModel by viewModels<ChildrenOverviewViewModel>()
    @Inject
    lateinit var adapter: ChildrenOverviewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        // This uses the fragment's lifecycleScope, not the view's, so collection pauses below
        // CREATED and stops only when the fragment itself is destroyed.
        lifecycleScope.launchWhenCreated {
            profileViewModel.observeMe().collect {
                when (it) {
                    is LoadingState -> {

                    }
                    is models.dtos.ErrorState -> {

                    }
                    is models.dtos.Loaded -> {

                        println(it.data)
                    }
                }
            }
        }
        return binding.root
    }
}
