/*
 * Base fragment that supplies AdvertiseFragment's dependencies. On attach, it wraps the host
 * context once, builds the component lazily, and injects members on the first attach through
 * AdvertiseFragmentInjector. getContext, the layout inflater and the ViewModel factory all go
 * through wrappers tied to this fragment. The attach callbacks and getContext share
 * componentContext, injected and componentManager, so initializeComponentContext has to run after
 * super.onAttach, once the base context exists.
 */
package app.fragment.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.context.ContextUtils;
import app.lazy.ComponentManager;
import app.lazy.HiltContextWrapper;
import app.viewmodel.HiltViewModelFactories;
import nl24.baby.android.activity.main.fragment.settings.general.AdvertiseFragment;

public abstract class InjectableAdvertiseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call with double-checked locking on componentLock.
     * volatile makes the finished object visible to other threads.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs and never reset, so attaching this instance again skips injection.
     */
    public boolean injected = false;

    public HiltContextWrapper componentContext;

    /**
     * Taken from ContextUtils when the wrapper is made. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextInitialized;

    public InjectableAdvertiseFragment() {
        super();
    }

    public InjectableAdvertiseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
    
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach has to come from the activity the wrapper was built on; any other
        // activity makes this check throw.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        // Members are injected only on the first attach.
        if (!injected) {
            injected = true;
            ((AdvertiseFragmentInjector) generatedComponent()).inject((AdvertiseFragment) this);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                        new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }



    /**
     * androidx Fragment.onAttach(Context) may call the Activity overload itself, so the injected
     * flag stops a second inject.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AdvertiseFragmentInjector) generatedComponent()).inject((AdvertiseFragment) this);
        }
    }
        
    @Override
    public final Context getContext() {
        // Returns null while detached unless contextInitialized is set. Otherwise it returns the
        // wrapper made at the first attach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater, so inflated views get a context tied
        // to this fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the Fragment's default factory in the fragment-level Hilt factory.
        return HiltViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            // Both lines read the base context, so this has to run after attach. Later calls do
            // nothing and keep the first wrapper.
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
