// Stand-in for Hilt's ApplicationComponentManager (short name q4.d_2): c() creates the application's
// component once, through the supplier handed in (a Hilt ComponentSupplier), and returns it after.
package q4;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(Object componentSupplier) {
        manager = new ApplicationComponentManager((ComponentSupplier) componentSupplier);
    }

    public Object c() {
        return manager.generatedComponent();
    }
}
