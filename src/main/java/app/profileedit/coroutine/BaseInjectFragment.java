/*
 * Wraps the fragment's context in a HiltContextWrapper and injects the fragment through a lazily
 * built ComponentManager when it attaches. Each onAttach overload first calls initContext, then
 * injects only once, guarded by the injected flag. The component comes from generatedComponent,
 * which creates the manager under componentLock with a double check. getContext, the layout
 * inflater and the default ViewModel factory all go through the wrapped context or the Hilt
 * helpers, so code running after attach sees the wrapper rather than the raw context.
 */
package app.profileedit.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.context.ContextUtils;
import app.flowutil.FlowUtils;
import app.lazy.ComponentManager;
import app.lazy.HiltContextWrapper;
import app.viewmodelfactory.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment;

/**
 * Base fragment that wraps its context for injection and injects the profile edit fragment once on attach.
 */
public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first check in generatedComponent sees a manager that another thread
   * has fully assigned.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity passed in must be the one the wrapper was built on;
    // otherwise the check fails with this message.
    FlowUtils.checkState(
        this.componentContext == null
            || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    if (this.injected) {
      return;
    }
    // The flag is set before injecting so a repeated onAttach skips injection; the cast requires
    // the concrete subclass to be ProfileEditFragment.
    this.injected = true;
    ((FragmentInjector) this.generatedComponent()).inject((ProfileEditFragment) this);
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (this.injected) {
      return;
    }
    this.injected = true;
    ((FragmentInjector) this.generatedComponent()).inject((ProfileEditFragment) this);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a HiltContextWrapper, so views inflated for this fragment get the
    // wrapped context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the first wrapped context was not itself
    // injected; otherwise it returns the cached wrapper.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
    }
    initContext();
    return this.componentContext;
  }

  public HiltContextWrapper componentContext;

  public boolean contextInjected;

  public final void initContext() {
    // Built once; later calls keep the first wrapper and contextInjected value even if the base
    // context changes.
    if (this.componentContext == null) {
      this.componentContext = new HiltContextWrapper(super.getContext(), this);
      this.contextInjected = ContextUtils.isContextInjected(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager under the lock.
    if (this.componentManager == null) {
      // Second null check inside the lock stops two threads from each creating a manager.
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public BaseInjectFragment() {
    super();
  }

  public BaseInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
