package providers;

/** Scoped bindings: of(provider) asks the provider once and keeps its value. */
public final class ScopedProviders {
    private ScopedProviders() {}

    public static <T> DependencyProvider<T> of(final DependencyProvider<T> provider) {
        return new DependencyProvider<T>() {
            private volatile Object value;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = provider.get();
                        }
                    }
                }
                return (T) value;
            }
        };
    }
}
