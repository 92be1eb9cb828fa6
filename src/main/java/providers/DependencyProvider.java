package providers;

/** Gives a value of the binding it stands for. */
public interface DependencyProvider<T> {
    T get();
}
