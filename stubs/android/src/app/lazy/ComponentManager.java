// Stand-in for Hilt's FragmentComponentManager under the name the Hilt fragment bases use
// (app.lazy.ComponentManager): generatedComponent() builds the fragment's component once, through q4.e.
package app.lazy;

import androidx.fragment.app.Fragment;

public final class ComponentManager {
    private final q4.e manager;

    public ComponentManager(Fragment fragment) {
        manager = new q4.e(fragment);
    }

    public Object generatedComponent() {
        return manager.c();
    }
}
