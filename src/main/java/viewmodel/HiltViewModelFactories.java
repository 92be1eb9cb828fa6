package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentPair;
import flowutil.ClassNameSet;

/** The view-model factories of Hilt activities and fragments. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {}

    /** A Hilt fragment's default factory: its component's view models, then the delegate. */
    public static ViewModelProvider.Factory provideFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return p4.a_2.b(fragment, delegate);
    }

    /** An activity's view-model class names with the builder of its view-model components. */
    public static final class ComponentHandle extends p4.a_2.c_2 {
        public ComponentHandle(ClassNameSet viewModelClassNames, ComponentPair viewModelComponentBuilder) {
            super(viewModelClassNames, viewModelComponentBuilder);
        }
    }
}
