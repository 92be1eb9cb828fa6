/*
 * Lists the likes on one object, page by page, using the object id and like type passed in the
 * arguments. onCreateView copies those arguments into the view model and attaches the adapter. It
 * adds an endless-scroll listener that asks the view model's loading and last-page flags before
 * calling loadLikes, then observes the likes and starts the first load.
 */
package nl24.baby.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.EndlessScrollListener
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.RecyclerListBinding
import app.imageloader.LikesAdapter
import app.injection.AdapterListObserver
import app.injection.LikesFragmentBase
import app.model.input.LikeOnType
import nl24.baby.android.viewmodels.LikesViewModel

/**
 * Fragment listing the likes on the object passed in the arguments.
 */
class LikesFragment : LikesFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and configuration
     * changes.
     */
    private val viewModel: LikesViewModel by viewModels()

    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: RecyclerListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_likes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            val likeOnTypeName = arguments?.getString("nl24.baby.android.intent_like_on_type")
            val objectId = arguments?.getString("nl24.baby.android.intent_object_id")
            // Matches the argument exactly against enum constant names; a missing or unknown name
            // gives null.
            val likeType = LikeOnType.values().firstOrNull { t -> t.name == likeOnTypeName }
            // Both values must be present, otherwise the view model keeps whatever id and type it
            // already had.
            if (likeType != null && objectId != null) {
                id = objectId
                likeOnType = likeType
            }
        }

        val adapter = LikesAdapter(this)
        binding.recyclerView.adapter = adapter

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        // The listener reads isLoading and isLastPage live from the view model each time, so it
        // never caches stale paging state.
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override val isLoading: Boolean
                get() = viewModel.isLoading
            override val isLastPage: Boolean
                get() = viewModel.isLastPage

            override fun loadMore() {
                viewModel.loadLikes()
            }
        })

        viewModel.likes.observe(viewLifecycleOwner, AdapterListObserver(adapter))
        // The first page is requested only after the observer is registered.
        viewModel.loadLikes()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this screen is tracked.
        eventSender.trackScreen(AnalyticsEvent.LIKES, LikesFragment::class.java.name)
    }
}
