// Stand-in for Hilt's DefaultViewModelFactories (short name p4.a_2): a(activity, delegate) and
// b(fragment, delegate) give the default ViewModelProvider.Factory of a Hilt activity or fragment,
// made by the component's c_2 (InternalFactoryFactory) around the framework's factory.
package p4;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class a_2 {
    private a_2() {}

    /** Entry point on the activity component. */
    public interface a_3 {
        c_2 createViewModelBuilder();
    }

    /** Entry point on the fragment component. */
    public interface b_2 {
        c_2 getComponent();
    }

    /** Makes the Hilt factory from the view-model class names and the view-model component builder. */
    public static class c_2 {
        private final Set<String> keys;
        private final p4.b_2.c_3 componentBuilder;

        public c_2(Set<String> keys, p4.b_2.c_3 componentBuilder) {
            this.keys = keys;
            this.componentBuilder = componentBuilder;
        }

        public ViewModelProvider.Factory a(ViewModelProvider.Factory delegate) {
            return new p4.b_2(keys, delegate, componentBuilder);
        }
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return ((a_3) ((dagger.hilt.internal.GeneratedComponentManager<?>) activity).generatedComponent()).createViewModelBuilder().a(delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return ((b_2) ((dagger.hilt.internal.GeneratedComponentManager<?>) fragment).generatedComponent()).getComponent().a(delegate);
    }
}
