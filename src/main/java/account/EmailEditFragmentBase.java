/*
 * Base class that wraps the host context, lazily creates one component manager and, on first
 * attach, hands itself to EmailEditInjector.injectEmailEdit on the result of generatedComponent().
 * ensureContextInitialized() builds the wrapper in contextWrapper once. Both onAttach overloads
 * call it before injecting, and getContext() returns the wrapper in place of the base context.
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
import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment;

/**
 * Attach casts this to EmailEditFragment, so that must be the only subclass; generatedComponent() must return an
 * EmailEditInjector.
 */
public abstract class EmailEditFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
  public app.lazy.HiltContextWrapper contextWrapper;
  public boolean contextReady;
  public volatile q4.e componentManager;

  /**
   * Lock for creating componentManager; it is taken only while the manager is still null.
   */
  public final Object componentLock = new Object();

  public EmailEditFragmentBase() {}

  public EmailEditFragmentBase(int contentLayoutId) {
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
    // Before attach, both the base context and contextReady are missing, so callers get null
    // rather than a wrapper over a null context.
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
    // A repeat attach with the wrapper already built must resolve to the same activity, or
    // IllegalStateException is thrown.
    Preconditions.checkState(this.contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextInitialized();
    // The guard is set before the call, so a second overload or a reattach does not inject twice;
    // it is never reset.
    if (!injected) {
      injected = true;
      ((EmailEditInjector) generatedComponent()).injectEmailEdit((EmailEditFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextInitialized();
    if (!injected) {
      injected = true;
      ((EmailEditInjector) generatedComponent()).injectEmailEdit((EmailEditFragment) this);
    }
  }

  public final void ensureContextInitialized() {
    if (contextWrapper == null) {
      contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is created, so contextReady reflects the base context at
      // that first call.
      contextReady = m4.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives inflated views a fresh wrapper around the original inflater and this
    // fragment.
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
