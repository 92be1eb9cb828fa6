/*
 * Collects listeners and runs each, in the order added, when dispatchOnCleared is called.
 */
package viewmodel;

import java.util.ArrayList;
import java.util.List;

import retained.ViewModelCache;

/** Keeps the cleared listeners of one retained component. */
public final class ViewModelCacheImpl implements ViewModelCache {
    private final List<Runnable> listeners = new ArrayList<>();

    @Override
    public void addOnClearedListener(Runnable listener) {
        listeners.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        // Emptied afterwards, so a second dispatch runs nothing.
        listeners.clear();
    }
}
