/*
 * Hooks TopicCreateTagOrGroupSelectFragment into Hilt: on first attach it casts the component from
 * generatedComponent() to TopicCreateTagOrGroupSelectFragmentInjector and injects itself once. The
 * context, layout inflater and default view model factory it hands out all go through Hilt
 * helpers. Both onAttach overloads share one wrapper and one injected flag, and the Activity
 * overload checks that a reattach uses the same activity.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import app.flowutil.FlowUtils;
import app.lazy.ComponentManager;
import app.lazy.HiltContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import nl24.baby.android.TopicCreateTagOrGroupSelectFragment;
import viewmodel.HiltViewModelFactories;

public abstract class HiltTopicCreateTagFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a manager set under componentLock is seen fully built by callers that skip the
   * lock.
   */
  public volatile ComponentManager componentManager;

  public HiltContextWrapper contextWrapper;

  public boolean contextAttached;

  /**
   * Set before the inject call, so whichever onAttach overload runs first injects and the other
   * skips.
   */
  public boolean injected;

  public HiltTopicCreateTagFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  public HiltTopicCreateTagFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  public final Object componentLock;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked read skips locking once a manager exists; the locked re-read
    // stops two threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach both checks fail and null comes back; after detach super may give null while
    // contextAttached stays true, so the old wrapper is returned.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // Runs first so super.getContext() is set when the wrapper is built; it can also call
    // onAttach(Activity), which is why injection is guarded.
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((TopicCreateTagOrGroupSelectFragmentInjector) this.generatedComponent()).injectTopicCreateTagOrGroupSelectFragment((TopicCreateTagOrGroupSelectFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
  }

  /**
   * Does nothing once a wrapper exists, so contextAttached keeps the value from the first call.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new HiltContextWrapper(baseContext, this);
      contextAttached = ContextUtils.isValidContext(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper contextWrapper = this.contextWrapper;
    FlowUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((TopicCreateTagOrGroupSelectFragmentInjector) this.generatedComponent()).injectTopicCreateTagOrGroupSelectFragment((TopicCreateTagOrGroupSelectFragment) this);
      }
  }
}
