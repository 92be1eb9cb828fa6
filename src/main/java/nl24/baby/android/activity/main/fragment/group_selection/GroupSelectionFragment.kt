/*
 * Shows the group selection screen as Compose content inside a fragment and passes user choices to
 * an optional listener. onCreate seeds the view model's selected id from the fragment arguments
 * before any view exists. onCreateView then hands the view model and three callbacks to
 * GroupSelectionScreen. The tap and add-group callbacks are separate classes that reach back into
 * this fragment's viewModel and listener. A long click launches selectGroup in lifecycleScope;
 * that leaves the group and, if it was the selected one, picks a replacement or reports an empty
 * selection.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import groups.GroupSelectionState
import app.groups.leave.BaseFragment
import app.groups.leave.ViewClickLambda
import app.theme.AppTheme
import kotlinx.coroutines.launch

class GroupSelectionFragment : BaseFragment() {

    interface GroupSelectionListener {
        fun onGroupSelected(groupId: String, groupName: String)
        fun onDismiss()
        fun onEmptySelection()
        fun onSelectionDone()
    }

    val viewModel: GroupSelectionViewModel by viewModels()

    /**
     * Every call through it is null-safe, so events are dropped while no listener is set.
     */
    var listener: GroupSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or the key is absent.
        viewModel.selectedGroupId.value = arguments?.getString("nl24.baby.android.group_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The navigation controller is looked up from this ComposeView when the content
                // composes.
                AppTheme.ApplyTheme(navController = findNavController(), content = {
                    GroupSelectionScreen(
                        viewModel = viewModel,
                        onAddGroupClick = BackPressLambda(this@GroupSelectionFragment),
                        onGroupClick = GroupClickLambda(this@GroupSelectionFragment),
                        onGroupLongClick = { item -> lifecycleScope.launch { selectGroup(item.group) } }
                    )
                })
            }
            setOnClickListener(ViewClickLambda(this@GroupSelectionFragment))
        }
    }

    /**
     * The replacement check runs only after leaveGroup returns, so selectedGroupId and groups are
     * read in their state after the leave.
     */
    internal suspend fun selectGroup(group: GroupSelectionState.GroupInfo) {
        viewModel.leaveGroup(group.id)
        // The left group was the selected one: switch to another group, if any is left.
        if (viewModel.selectedGroupId.value == group.id) {
            // The first loaded group with another id, or null when none is left.
            val selectedGroup = viewModel.groups
                .firstOrNull { it.id != group.id }
            // For example, with groups "a" and "b", leaving the selected "a" selects "b" and
            // reports it. Leaving the only group reports onEmptySelection instead.
            if (selectedGroup != null) {
                viewModel.selectGroup(selectedGroup.id)
                listener?.onGroupSelected(selectedGroup.id, selectedGroup.name)
            } else {
                listener?.onEmptySelection()
            }
        }
    }
}
