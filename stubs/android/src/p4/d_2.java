// Stand-in for Hilt's activity entry point of HiltViewModelFactory (short name p4.d_2): the names of the
// view-model classes the component builds, and the builder of view-model components.
package p4;

public interface d_2 {
    Object getViewModelClassNames();

    Object getViewModelImpl();
}
