package app.injection;

/**
 * Holds the dependency container and the retained component as one immutable pair; builds the
 * view-model component of one SavedStateHandle from them.
 */
public final class ComponentPair implements p4.b_2.c_3 {
    public final DependencyContainer first;
    public final SingletonComponentImpl second;

    public ComponentPair(DependencyContainer d, SingletonComponentImpl g) {
        first = d;
        second = g;
    }

    @Override
    public Object a(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return new ViewModelCImpl(first, second, savedStateHandle);
    }
}
