package app.injection;

/**
 * Holds a dependency container and a Gender2 value as one immutable pair.
 */
public final class ComponentPair {
    public final DependencyContainer first;
    public final Gender2 second;

    public ComponentPair(DependencyContainer d, Gender2 g) {
        first = d;
        second = g;
    }
}
