// Stand-in for Hilt's GeneratedComponentManager (short name t4.b_2): c() returns the component that
// injects the implementing application, activity, fragment or service.
package t4;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    /** The served Hilt's name of c() (EntryPoints.get, hiltViewModel()). */
    @Override
    default Object generatedComponent() {
        return c();
    }
}
