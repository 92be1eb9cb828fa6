/*
 * Shows a bottom-sheet list of diary moments and navigates onward when the user taps one for the
 * currently selected child. The view model is taken from the parent fragment's store, so the
 * children list, the selected child and the moment options are shared with that parent instead of
 * being created again. onCreateView binds the injected adapter, the back button and the
 * moment-options observer. onViewCreated then observes the children and asks the view model to
 * refresh them.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeaderRecyclerBinding
import app.diary.geometry.PointFactory
import javax.inject.Inject
import app.diary.moments.BackClickListener
import moments.BaseDialogFragment
import app.diary.moments.MomentsListHandler
import app.diary.moments.MomentsObserver
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenViewModel

@AndroidEntryPoint
class DiaryMomentBottomSheetDialogFragment : BaseDialogFragment(){

    @Inject
    lateinit var adapter: DiaryMomentAdapter

    // Shares the view model store of the parent fragment
    internal val viewModel by createViewModelLazy(DiaryChildrenViewModel::class, {
        // The view model is created on first access, which must happen while a parent fragment is
        // attached, because requireParentFragment throws otherwise.
        requireParentFragment().viewModelStore
    })

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View{
        return HeaderRecyclerBinding.inflate(inflater, parent, false).also { binding ->

            binding.lifecycleOwner = viewLifecycleOwner
            binding.recyclerView.adapter = adapter
            binding.header.button.setOnClickListener(BackClickListener(this))

            // momentListener is a property set when the fragment is constructed, so it is already
            // non-null here even though it is declared further down.
            adapter.listener = momentListener

            viewModel.momentOptions.observe(viewLifecycleOwner, MomentsObserver(this))
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.childrenLiveData.observe(viewLifecycleOwner, MomentsListHandler(this))
        viewModel.refreshChildren()
    }

    private val momentListener = object : DiaryMomentAdapter.MomentListener{
        override fun onMomentSelected(moment: DiaryMoments) {
            val childId = viewModel.selectedChild.value?.id
            // A tap made before any child is selected is ignored, and no navigation happens.
            if(childId != null){
                findNavController().navigate(PointFactory.createMomentState(childId, moment))
            }
        }
    }
}
