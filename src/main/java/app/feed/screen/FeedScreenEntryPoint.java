package app.feed.screen;

/**
 * The application component is cast to this to inject the today feed.
 */
public interface FeedScreenEntryPoint {
    void injectFeedFragment(nl24.baby.android.activity.main.fragment.feed.FeedFragment fragment);
}
