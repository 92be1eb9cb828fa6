// Stand-in for the public wrapper that Hilt's processor generates around HiltViewModelFactory's package-private
// activity entry point (no processor runs here: the app's components are written by hand). The served
// hiltViewModel() of navigation-compose asks the activity's component for it; the answers come from the
// component's own view-model class names and view-model component builder (getViewModelClassNames and
// getViewModelImpl, which the activity component implements).
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        extends HiltViewModelFactory.ActivityCreatorEntryPoint {
    Object getViewModelClassNames();

    Object getViewModelImpl();

    @Override
    default Map<Class<?>, Boolean> getViewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Object name : (Set<?>) getViewModelClassNames()) keys.put(load(name), false);
        return keys;
    }

    @Override
    default ViewModelComponentBuilder getViewModelComponentBuilder() {
        p4.b_2.c_3 builder = (p4.b_2.c_3) getViewModelImpl();
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                handle = savedStateHandle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                p4.b_2.d_2 component = (p4.b_2.d_2) builder.a(handle);
                return new Component(component);
            }
        };
    }

    /** The view-model component as the served factory reads it: its view models by class. */
    final class Component implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final p4.b_2.d_2 component;

        Component(p4.b_2.d_2 component) {
            this.component = component;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Map.Entry<String, ? extends Provider<?>> e : component.getViewModelKeys().entrySet()) {
                map.put(load(e.getKey()), (Provider<ViewModel>) e.getValue());
            }
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    static Class<?> load(Object name) {
        try {
            return Class.forName((String) name, false, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
