/*
 * Base class that wraps the host context and lazily builds one component manager through
 * generatedComponent(). The two onAttach overloads, getContext() and ensureContextInitialized()
 * share contextWrapper and contextReady. The wrapper is created on first need from the base
 * context and this fragment, then reused.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Both onAttach overloads inject nothing: they only cast generatedComponent() to
 * AccountPrivacyFragment_GeneratedInjector, failing fast when it has another type.
 */
public abstract class AccountPrivacyFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
  public app.lazy.HiltContextWrapper contextWrapper;
  /**
   * Result of m4.a_2.a on the base context when the wrapper is made; true lets getContext() return
   * the cached wrapper even with a null base context.
   */
  public boolean contextReady;
  /**
   * Null until the first generatedComponent() call; assigned only while holding componentLock.
   */
  public volatile q4.e componentManager;

  public final Object componentLock = new Object();

  public AccountPrivacyFragmentBase() {}

  public AccountPrivacyFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new q4.e(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextInitialized();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the wrapper already exists for a different activity; a first
    // attach always passes because the wrapper is still null.
    Preconditions.checkState(this.contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextInitialized();
    // The flag makes the type check run once per instance, even when both overloads are called.
    if (!injected) {
      injected = true;
      AccountPrivacyFragment_GeneratedInjector injector = ((AccountPrivacyFragment_GeneratedInjector) generatedComponent());

      // Throws NullPointerException here if generatedComponent() returned null.
      injector.getClass();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextInitialized();
    if (!injected) {
      injected = true;
      AccountPrivacyFragment_GeneratedInjector injector = ((AccountPrivacyFragment_GeneratedInjector) generatedComponent());

      injector.getClass();
    }
  }

  public final void ensureContextInitialized() {
    if (contextWrapper == null) {
      contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
      contextReady = m4.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a wrapper over the original inflater as their
    // context.
    return original.cloneInContext(new app.lazy.HiltContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns what p4.a_2.b builds from this fragment and Fragment's default factory.
    return p4.a_2.b(
        /* owner= */ this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
  public boolean injected = false;
}
