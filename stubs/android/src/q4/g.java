// Stand-in for Hilt's ServiceComponentManager (short name q4.g): its entry point a_2 on the application's
// component (the services are injected by messaging.BaseMessagingService).
package q4;

public final class g {
    /** Entry point on the application component: a new component for services. */
    public interface a_2 {
        Object createFragmentInjector();
    }
}
