// Stand-in for Hilt's FragmentComponentManager (short name q4.e): c() builds the fragment's component
// once, from its host activity's component (a_2) and the builder that returns (b_3).
package q4;

import androidx.fragment.app.Fragment;

public final class e {
    /** Entry point on the activity component: a new builder of fragment components. */
    public interface a_2 {
        Object createFragmentBuilder();
    }

    /** Builds the component of one fragment. */
    public interface b_3 {
        Object a(Fragment fragment);
    }

    private final Fragment fragment;
    private volatile Object component;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object c() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    dagger.hilt.internal.Preconditions.checkState(fragment.getHost() != null, "Hilt Fragments must be attached before creating the component.");
                    dagger.hilt.internal.Preconditions.checkState(fragment.getHost() instanceof dagger.hilt.internal.GeneratedComponentManager,
                            "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + fragment.getHost().getClass());
                    Object activityComponent = ((dagger.hilt.internal.GeneratedComponentManager<?>) fragment.getHost()).generatedComponent();
                    Object builder = ((a_2) activityComponent).createFragmentBuilder();
                    component = ((b_3) builder).a(fragment);
                }
            }
        }
        return component;
    }
}
