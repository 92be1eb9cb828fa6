/*
 * Base class for a fragment. It creates a component holder once and lazily, wraps the fragment's
 * context and its layout inflater in HiltContextWrapper, and routes the default view-model factory
 * through p4.a_2.b. Both onAttach overloads set up the wrapped context before inject runs, and
 * inject does its work only once.
 */
package app.groups.leave;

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
 * Hilt-style base of GroupSelectionFragment, in the style of app.injection.GroupsFragmentBase: wraps the context,
 * hands out the Hilt view-model factory and injects no members (the screen has none).
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the instance written under componentLock visible to threads that check it
     * without the lock.
     */
    public volatile q4.e componentInstance;
    public final Object componentLock = new Object();
    public app.lazy.HiltContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    public BaseFragment() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check skips the lock once the instance exists, and
        // the locked check stops two threads from each creating one.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new q4.e(this);
                }
            }
        }
        return componentInstance.c();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and contextInjected is false.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Builds the wrapper from the current base context only on the first call. Later calls keep
     * the same wrapper and the same contextInjected value.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new app.lazy.HiltContextWrapper(super.getContext(), this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper as their context instead of the raw
        // one.
        return inflater.cloneInContext(new app.lazy.HiltContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If an earlier attach already built componentContext, its activity must be this one.
        // Otherwise checkState throws with the message about retained fragments.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set even though nothing is injected, so later calls skip this block.
        if (!injected) {
            injected = true;
            // GroupSelectionFragment has no injected members; only the view-model factory is needed.
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to p4.a_2.b and returns its result.
        return p4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
