// Stand-in for Hilt's HiltViewModelFactory (short name p4.b_2): a ViewModelProvider.Factory that builds
// the view models whose class names it knows through a new view-model component (built by c_3 from the
// SavedStateHandle of the creation extras), and hands every other class to the delegate factory.
package p4;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

public final class b_2 implements ViewModelProvider.Factory {
    /** Entry point on the view-model component: the providers of its view models by class name. */
    public interface d_2 {
        Map<String, ? extends javax.inject.Provider<?>> getViewModelKeys();

        Map<String, ? extends javax.inject.Provider<?>> getEmptyViewModelKeys();
    }

    /** Builds a view-model component around one SavedStateHandle. */
    public interface c_3 {
        Object a(androidx.lifecycle.SavedStateHandle savedStateHandle);
    }

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final c_3 componentBuilder;

    public b_2(Set<String> keys, ViewModelProvider.Factory delegate, c_3 componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        Object component = componentBuilder.a(SavedStateHandleSupport.createSavedStateHandle(extras));
        javax.inject.Provider<?> provider = ((d_2) component).getViewModelKeys().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }
}
