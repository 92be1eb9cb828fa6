package app.synevan.handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import function.Transformer
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment
import topics.LoadedTopics

// Holds either a MySyneVanFragment (refresh) or a LoadedTopics (apply), depending on use
class RefreshHandler(private val target: Any) : SwipeRefreshLayout.OnRefreshListener, Transformer<Boolean, LoadedTopics> {
    override fun onRefresh() {
        (target as MySyneVanFragment).adapter.refresh()
    }

    override fun apply(value: Boolean): LoadedTopics {
        // Ignores the flag and returns the held LoadedTopics.
        return target as LoadedTopics
    }
}
