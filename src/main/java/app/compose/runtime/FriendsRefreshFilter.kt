package app.compose.runtime

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

class FriendsRefreshFilter : SwipeRefreshLayout.OnRefreshListener {
    @JvmField val owner: Any

    constructor(anchor: Any) {
        owner = anchor
    }

    // The library-internal role merged into this class in the shipped build (Compose's Rgb transfer DoubleFunction and an in-app-messaging campaign Predicate) is left to the library's own copy.

    override fun onRefresh() {
        (owner as FriendsFragment).adapter.refresh()
    }
}
