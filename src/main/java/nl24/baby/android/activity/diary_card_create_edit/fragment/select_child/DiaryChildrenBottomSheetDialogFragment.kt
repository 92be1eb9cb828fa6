/*
 * Shows the user's children in a bottom sheet and lets one be picked for a diary card. It inflates
 * the list layout, feeds the injected adapter from the view model's child rows, and on a tap
 * stores the child in the shared view model and navigates on to the moment selection step.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import base.BaseBottomSheetDialogFragment
import app.image.ChildProfile
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiaryBinding
import javax.inject.Inject
import app.imageloader.DialogClickListener
import nl24.baby.android.R

@AndroidEntryPoint
class DiaryChildrenBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    // Shares the view model with the parent fragment's store
    private val viewModel: DiaryChildrenViewModel by createViewModelLazy(
        DiaryChildrenViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    @Inject
    lateinit var adapter: ChildSelectAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DiaryBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets the binding observe LiveData only while the sheet's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.header.button.setOnClickListener(
            DialogClickListener(
                this,
                1
            )
        )
        adapter.listener = childSelectListener
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not collect a second observer.
        viewModel.childItems.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }
        // Reloads from the network each time the view is created, in addition to the load started
        // when the view model was built.
        viewModel.refreshChildren()

        return binding.root
    }

    /**
     * The child is written before navigating, so momentOptions in the same view model is rebuilt
     * for this child's kind. That view model lives in the parent fragment's store, so the choice
     * outlives this dialog.
     */
    private val childSelectListener =
        ChildListAdapter.ChildSelectListener { child: ChildProfile ->
            viewModel.selectedChild.value = child

            val findNavController = findNavController()

            findNavController.navigate(
                R.id.action_fragment_diary_children_to_fragment_diary_moments
            )
        }
}
