/*
 * Base class that wraps the host context, lazily creates one component manager and, on the first
 * attach, hands itself to PasswordEditInjector.injectPasswordEdit on the result of
 * generatedComponent(). getContext(), ensureContextInitialized() and both onAttach overloads share
 * contextWrapper and contextReady. The wrapper is made once from the base context and reused, and
 * attach builds it before injecting.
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
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment;

/**
 * Attach casts this to PasswordEditFragment and generatedComponent() to PasswordEditInjector; a mismatch fails with
 * ClassCastException on first attach.
 */
public abstract class PasswordEditFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
  public app.lazy.HiltContextWrapper contextWrapper;
  public boolean contextReady;
  /**
   * Stays null until the first generatedComponent() call and is assigned at most once, under
   * componentLock.
   */
  public volatile q4.e componentManager;

  public final Object componentLock = new Object();

  public PasswordEditFragmentBase() {}

  public PasswordEditFragmentBase(int contentLayoutId) {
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
    // Returns null only when there is no base context and contextReady is false; if contextReady
    // is true, the wrapper is returned even without a base context.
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
    // The check passes on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity(contextWrapper)
    // is this same activity.
    Preconditions.checkState(this.contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextInitialized();
    // Setting the flag before the call means a second overload, or a later reattach, skips
    // injection.
    if (!injected) {
      injected = true;
      ((PasswordEditInjector) generatedComponent()).injectPasswordEdit((PasswordEditFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextInitialized();
    if (!injected) {
      injected = true;
      ((PasswordEditInjector) generatedComponent()).injectPasswordEdit((PasswordEditFragment) this);
    }
  }

  public final void ensureContextInitialized() {
    if (contextWrapper == null) {
      // m4.a_2.a sees the same base context the wrapper was built from, and only at the moment of
      // first creation.
      contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
      contextReady = m4.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a new wrapper over the original inflater and this fragment as their
    // context.
    return original.cloneInContext(new app.lazy.HiltContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return p4.a_2.b(
        /* owner= */ this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
  public boolean injected = false;
}
