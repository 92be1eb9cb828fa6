package viewmodel;

import app.injection.ComponentPair;
import flowutil.ClassNameSet;

/** The view-model factories of Hilt activities and fragments. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {}

    /** An activity's view-model class names with the builder of its view-model components. */
    public static final class ComponentHandle extends p4.a_2.c_2 {
        public ComponentHandle(ClassNameSet viewModelClassNames, ComponentPair viewModelComponentBuilder) {
            super(viewModelClassNames, viewModelComponentBuilder);
        }
    }
}
