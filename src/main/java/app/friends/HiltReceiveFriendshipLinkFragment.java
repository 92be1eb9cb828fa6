/*
 * Injects ReceiveFriendshipLinkFragment on first attach and gives it Hilt-aware wrappers for its
 * Context, layout inflater and default ViewModel factory. Both onAttach overloads build the
 * context wrapper, then cast the lazily made component to ReceiveFriendshipLinkInjector and inject
 * this fragment. The injected flag limits that to once per instance. The concrete instance must be
 * a ReceiveFriendshipLinkFragment, or that cast throws ClassCastException.
 */
package app.friends;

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
import nl24.baby.android.friends.ReceiveFriendshipLinkFragment;

public abstract class HiltReceiveFriendshipLinkFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by generatedComponent and volatile, so a thread that skips the lock still sees
   * a fully constructed manager.
   */
  public volatile q4.e componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stores m4.a_2.a of the base context taken when the wrapper is built; getContext consults it
   * once super.getContext() returns null.
   */
  public boolean contextInitialized;

  public app.lazy.HiltContextWrapper componentContext;

  /**
   * Set before the inject call, so a second attach or the other onAttach overload skips injection.
   */
  public boolean injected = false;

  public HiltReceiveFriendshipLinkFragment() {}

  public HiltReceiveFriendshipLinkFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes. A later one passes only if componentContext, through findActivity,
    // gives back this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ReceiveFriendshipLinkInjector) this.generatedComponent()).injectReceiveFriendshipLink((ReceiveFriendshipLinkFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ReceiveFriendshipLinkInjector) this.generatedComponent()).injectReceiveFriendshipLink((ReceiveFriendshipLinkFragment) this);
    }
  }

  /**
   * Only the first call builds anything; after that the wrapper and contextInitialized stay fixed,
   * even across a later attach.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new app.lazy.HiltContextWrapper(super.getContext(), this);
      contextInitialized = m4.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context this returns null unless contextInitialized was true; in that case the
    // existing wrapper is still returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // The outer test avoids locking once the manager exists; the inner test stops two threads that
    // both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new q4.e(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new app.lazy.HiltContextWrapper around the cloned inflater instead of reusing componentContext.
    return cloneInContext.cloneInContext(new app.lazy.HiltContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return p4.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }
}
