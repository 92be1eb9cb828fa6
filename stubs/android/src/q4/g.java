// Stand-in for Hilt's ServiceComponentManager (short name q4.g): c() gets the service's component from
// the application's component (a_2).
package q4;

import android.app.Service;

public final class g {
    /** Entry point on the application component: a new component for services. */
    public interface a_2 {
        Object createFragmentInjector();
    }

    private final Service service;
    private Object component;

    public g(Service service) {
        this.service = service;
    }

    public Object c() {
        if (component == null) {
            component = ((a_2) ((t4.b_2) service.getApplication()).c()).createFragmentInjector();
        }
        return component;
    }
}
