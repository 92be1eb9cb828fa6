/*
 * Shows a bottom sheet listing a user's children. After inflating the list layout, it observes the
 * user info and starts a fetch. Each non-null user that arrives is turned into child items by the
 * children view model and submitted to the injected adapter.
 */
package nl24.baby.android.activity.main.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ListFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import user.profile.actions.ActionsBottomSheetFragment
import nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewAdapter
import app.graphql2.ReadUserQuery

@AndroidEntryPoint
class ChildrenOverviewBottomSheetDialogFragment : ActionsBottomSheetFragment() {

    @Inject
    lateinit var adapter: ChildrenOverviewAdapter

    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val childrenViewModel by viewModels<ChildrenOverviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ListFragmentBinding.inflate(inflater, container, false).apply {
        // Lets data binding in the layout follow the view lifecycle rather than the fragment's.
        lifecycleOwner = viewLifecycleOwner
        recyclerView.adapter = adapter
        // Tied to the view lifecycle, so updates stop once the sheet's view is destroyed.
        userInfoViewModel.userInfo.observe(viewLifecycleOwner, ::onUserChange)
        userInfoViewModel.fetchUserInfo()
    }.root

    private fun onUserChange(user: ReadUserQuery.ReadUser?) {
        // A null user leaves the currently shown list unchanged.
        if (user == null) return
        adapter.submitList(childrenViewModel.childItems(user))
    }
}
