/*
 * Lets the user choose a diary tag for the card being created or edited, and records the choice
 * both in a tag view model scoped to this fragment and in the create/edit view model scoped to the
 * activity. onCreate seeds the tag view model from the current create/edit state: the tag id, the
 * due date as the end date and the date of birth as the start date. onCreateView binds the
 * injected adapter, starts the tag-loading jobs when the moment has a filter type, and collects
 * models while the view is resumed. The home and accept toolbar items decide whether to go back or
 * close the activity.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollListBinding
import app.diary.graphql2.DiaryGetTagsQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditState
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel
import tag.BaseFragment
import app.bravevan.tag.ObserveModelsCollector
import app.bravevan.tag.RefreshDiaryTagsJob
import app.bravevan.tag.RefreshPreviousDiaryTagsJob

@AndroidEntryPoint
class BraveVanSelectTagFragment : BaseFragment() {

    @Inject
    lateinit var adapter: DiaryTagAdapter

    /**
     * Scoped to the activity, so the chosen tag is still there for the other screens of the flow
     * after this fragment is gone.
     */
    private val createEditViewModel by activityViewModels<BraveVanCreateEditViewModel>()

    val tagViewModel by viewModels<BraveVanSelectTagViewModel>({ this })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        tagViewModel.tagTitle.value = createEditViewModel.state.value.diaryTag?.id
        tagViewModel.endDate.value = createEditViewModel.state.value.dueDate
        tagViewModel.startDate.value = createEditViewModel.state.value.dateOfBirth
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_tag_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ScrollListBinding.inflate(inflater, container, false)
            .also { binding ->

                binding.lifecycleOwner = viewLifecycleOwner
                // Makes sure the shared view model exists before the list is set up
                createEditViewModel
                binding.diaryList.adapter = adapter

                adapter.listener = tagListener

                val filterType = createEditViewModel.state.value.diaryMoment.filterType
                if(filterType != null){
                    // The jobs run in the view model's scope, so they outlive a recreated view,
                    // but they are launched again every time onCreateView runs. With no filter
                    // type, no tags are loaded at all.
                    tagViewModel.viewModelScope.launch(block = RefreshDiaryTagsJob(tagViewModel, filterType))
                    val momentId = createEditViewModel.state.value.childId
                    if(momentId != null){
                        // Previous tags are fetched only when the state holds a child id. Without
                        // one, only the general tag list is refreshed.
                        tagViewModel.viewModelScope.launch(block = RefreshPreviousDiaryTagsJob(tagViewModel, filterType, momentId))
                    }
                }

                // The collector is tied to the view lifecycle and is suspended whenever the
                // fragment is not resumed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed(ObserveModelsCollector(this))

            }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // If a tag is already recorded in the shared state, the user goes back to the
                // previous destination. With no tag, the whole activity is finished instead.
                if (createEditViewModel.state.value.diaryTag != null) {
                    findNavController().popBackStack()
                } else {
                    requireActivity().finish()
                }
                // Handle presses on the action bar menu
                super.onOptionsItemSelected(item)
            }

            R.id.accept -> {
                // Accept does nothing until a tag has been picked, but it still reports the item
                // as handled.
                if (tagViewModel.tagTitle.value != null) {
                    findNavController().popBackStack()
                }
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private val tagListener = object : BraveVanTagAdapter.TagListener {
        override fun onTagSelected(diaryTag: DiaryGetTagsQuery.DiaryTag) {
            tagViewModel.tagTitle.value = diaryTag.tag.id
            // copy keeps every other field of the create/edit state and replaces only the tag,
            // using the id and display name of the selected entry.
            createEditViewModel.uiState.update {
                it.copy(diaryTag = BraveVanCreateEditState.Tag(diaryTag.tag.id, diaryTag.tag.displayName))
            }
        }
    }
}
