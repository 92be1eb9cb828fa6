/*
 * Gives TopicSortFragment, a bottom sheet, its Hilt wiring: the first onAttach asks the lazily
 * built component, cast to TopicSortFragmentInjector, to inject this fragment. Context and layout
 * inflater are routed through HiltContextWrapper and the view model factory through
 * HiltViewModelFactories. One injected flag spans both onAttach overloads, and the Activity
 * overload rejects reattaching to a different activity than the wrapper holds.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import app.flowutil.FlowUtils;
import app.lazy.ComponentManager;
import app.lazy.HiltContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import nl24.baby.android.TopicSortFragment;
import viewmodel.HiltViewModelFactories;

public abstract class HiltTopicSortSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile because generatedComponent reads it without the lock; componentLock guards only its
   * creation.
   */
  public volatile ComponentManager componentManager;

  public HiltContextWrapper contextWrapper;

  public boolean contextAttached;

  public boolean injected;

  public HiltTopicSortSheet() {
    this.componentLock = new Object();
    this.injected = false;
  }

  public HiltTopicSortSheet(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  public final Object componentLock;

  @Override
  public final Object generatedComponent() {
    // Unlocked read first so the common path avoids the lock; the re-read under lock keeps a
    // second thread from building another manager.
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
    // Called first so super.getContext() is available to ensureContextWrapper; this super call can
    // itself reach onAttach(Activity), hence the injected flag.
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((TopicSortFragmentInjector) this.generatedComponent()).injectTopicSortFragment((TopicSortFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    // Runs its body once per instance; after that neither the wrapper nor contextAttached changes,
    // even if the fragment reattaches.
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
    // Passes when no wrapper exists yet or when the wrapper resolves to the same activity;
    // reattaching to another activity fails it with this message.
    FlowUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((TopicSortFragmentInjector) this.generatedComponent()).injectTopicSortFragment((TopicSortFragment) this);
      }
  }
}
