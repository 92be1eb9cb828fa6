// Stand-in for Hilt's ActivityRetainedComponentManager (short name q4.c_2): keeps one retained
// component per activity in the activity's ViewModelStore, so it outlives configuration changes.
package q4;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 {
    /** Entry point on the application component: builds a new retained component. */
    public interface a_2 {
        Object createActivityInjector();
    }

    /** Entry point on the retained component: its lifecycle-bound cache. */
    public interface c_3 {
        Object getViewModelCache();
    }

    /** The ViewModel that carries the retained component and the saved-state holder. */
    public static final class b_3 extends ViewModel {
        final Object component;
        final f savedStateHandleHolder = new f();

        b_3(Object component) {
            this.component = component;
        }
    }

    private final ComponentActivity activity;
    private volatile b_3 retained;

    public c_2(ComponentActivity activity) {
        this.activity = activity;
    }

    private b_3 retained() {
        if (retained == null) {
            synchronized (this) {
                if (retained == null) {
                    final Object application = activity.getApplicationContext();
                    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        @SuppressWarnings("unchecked")
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                            Object appComponent = ((dagger.hilt.internal.GeneratedComponentManager<?>) application).generatedComponent();
                            return (T) new b_3(((a_2) appComponent).createActivityInjector());
                        }
                    };
                    retained = new ViewModelProvider(activity.getViewModelStore(), factory).get(b_3.class);
                }
            }
        }
        return retained;
    }

    public Object c() {
        return retained().component;
    }

    public f b() {
        return retained().savedStateHandleHolder;
    }
}
