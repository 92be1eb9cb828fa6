// Stand-in for Hilt's activity entry point of HiltViewModelFactory (short name p4.d_2): the names of the
// view-model classes the component builds, and the builder of view-model components (the served Hilt's through
// the wrapper it extends).
package p4;

public interface d_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    Object getViewModelClassNames();

    Object getViewModelImpl();
}
