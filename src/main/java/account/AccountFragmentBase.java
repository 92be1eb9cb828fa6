/*
 * Base class that wraps the host context, lazily builds one component manager and, on the first
 * attach, hands itself as an AccountFragment to AccountInjector.injectAccount on the result of
 * generatedComponent(). getContext(), ensureContextInitialized() and both onAttach overloads share
 * contextWrapper and contextReady. The wrapper is built once and then kept.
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
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

public abstract class AccountFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
  /**
   * Created once by ensureContextInitialized() from the base context and this fragment;
   * getContext() returns it instead of the base context.
   */
  public app.lazy.HiltContextWrapper contextWrapper;
  /**
   * Set from m4.a_2.a when the wrapper is created; when true, getContext() returns the cached
   * wrapper even if the base context is null.
   */
  public boolean contextReady;
  /**
   * volatile makes the unlocked null check in generatedComponent() see a fully constructed manager.
   */
  public volatile q4.e componentManager;

  public final Object componentLock = new Object();

  public AccountFragmentBase() {}

  public AccountFragmentBase(int contentLayoutId) {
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
    // Passes on first attach, when no wrapper exists yet, or when the wrapper still leads to this
    // activity; attaching to a different activity throws IllegalStateException.
    Preconditions.checkState(this.contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextInitialized();
    // The flag keeps injection to one call when both onAttach overloads run or the fragment
    // attaches again.
    if (!injected) {
      injected = true;
      ((AccountInjector) generatedComponent()).injectAccount((AccountFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextInitialized();
    if (!injected) {
      injected = true;
      ((AccountInjector) generatedComponent()).injectAccount((AccountFragment) this);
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
    // Inflated views get a wrapper built from the original inflater and this fragment as their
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
