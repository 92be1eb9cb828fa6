// Stand-in: the empty (already completed, no value) source that a remote-config cache falls back to when its fetch
// fails (FeedRefreshHandler.accept); no served Firebase Remote Config build is used here.
package sources

class EmptySource private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptySource()
    }
}
