/*
 * Holds the singleton container and one view-model cache behind a scoped provider, and hands out
 * ActivityComponentHolder instances that share both; each holder in turn builds an
 * ActivityInjectorImpl per activity.
 */
package app.injection;

import providers.DependencyProvider;
import providers.ScopedProviders;
import retained.ViewModelCache;
import viewmodel.ViewModelCacheImpl;

public final class SingletonComponentImpl extends ActivityComponentBase {
  public final DependencyContainer singletonImpl;

  public final SingletonComponentImpl self = this;

  public final DependencyProvider<ViewModelCache> viewModelCache;

  public SingletonComponentImpl(DependencyContainer singletonImpl) {
    this.singletonImpl = singletonImpl;
    this.viewModelCache = ScopedProviders.of(new MemoizingDep<>());
  }

  @Override
  public ViewModelCache getViewModelCache() {
    return viewModelCache.get();
  }

  @Override
  public ActivityComponentHolder createComponentHolder() {
    // Passes self, so every holder built here refers to this same component and its viewModelCache
    // field.
    return new ActivityComponentHolder(singletonImpl, self);
  }

  // Creates a new cache on each call; the scoped wrapper keeps the first one.
  public static final class MemoizingDep<T> implements DependencyProvider<T> {
    @Override
    public T get() {
      return (T) new ViewModelCacheImpl();
    }
  }
}
