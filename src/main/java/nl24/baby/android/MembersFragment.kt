/*
 * Shows a group's members as a paged list and fetches more as the user scrolls. Building the view
 * passes the group id to the view model, attaches the adapter and adds a scroll listener that
 * pages through the view model. The view model's member list feeds the adapter through an
 * observer, and the first load is started once all of this is wired. Each resume reports the
 * screen to analytics.
 */
package nl24.baby.android

import app.imageloader.MembersAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBindingBase2 as RecyclerBindingBase
import app.injection.HiltMembersFragment
import app.injection.PagingListObserver
import javax.inject.Inject
import nl24.baby.android.viewmodels.MembersViewModel
import app.ads2.EndlessScrollListener

/**
 * Lists the members of the group passed in the arguments.
 */
class MembersFragment : HiltMembersFragment() {
    @Inject
    internal lateinit var eventSender: AnalyticsSink
    private val viewModel: MembersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: RecyclerBindingBase = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_members, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // This is set before loadMembers below so the request uses this group. It is null when the
        // fragment has no arguments.
        viewModel.ownerId = arguments?.getString("nl24.baby.android.group_id")

        val adapter = MembersAdapter(this)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The cast throws if the layout does not give the list a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            // The getters read the view model on every check, so the listener always sees the
            // current loading and last-page state.
            override val isLoading: Boolean
                get() = viewModel.isLoading
            override val isLastPage: Boolean
                get() = viewModel.isLastPage

            override fun loadMore() = viewModel.loadMembers()
        })

        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and a new one is added when the view is recreated.
        viewModel.members.observe(viewLifecycleOwner, PagingListObserver(adapter))
        viewModel.loadMembers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            screenName = AnalyticsEvent.MEMBERS,
            screenClass = MembersFragment::class.java.name
        )
    }
}
