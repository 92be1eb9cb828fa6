package retained;

/** The lifecycle of a retained component: listeners run once when its activity is finished for good. */
public interface ViewModelCache {
    void addOnClearedListener(Runnable listener);
}
