package draredex;

/**
 * The application component is cast to this to inject the friends' diary feed.
 */
public interface DrareDexEntryPoint {
    void injectDrareDexFragment(nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment fragment);
}
