/*
 * Attaching builds a single app.lazy.HiltContextWrapper from the first host context and casts the
 * c() result of a lazily created q4.e to RalriMexFragmentInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts tied to this fragment, and
 * getDefaultViewModelProviderFactory passes the framework default factory through p4.a_2.b
 * together with this fragment.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import nl24.baby.android.RalriMexFragment;

/**
 * Fragment base that wraps its context and injects RalriMexFragment exactly once, on first
 * attach.
 */
public abstract class RalriMexFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a q4.e published under the lock is seen fully constructed by threads reading it
     * without locking.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public RalriMexFragmentBase() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check under componentLock stops two racing callers
        // from each creating a q4.e, and later calls skip the lock; c() is called on every
        // request.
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
    public final Context getContext() {
        // Null only before any wrapper exists; after initComponentContext ran with contextInjected
        // true, the stored wrapper is returned even when the host context is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and sets contextInjected; later calls keep both
        // even if the host context changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater with a fresh wrapper made from the inflater and this
        // fragment, so inflated views see that context.
        return inflater.cloneInContext(new app.lazy.HiltContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must stay bound to the activity it was first attached to
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        // Flag set before the injector runs, so both overloads together inject once per fragment;
        // the casts require a RalriMexFragment and a RalriMexFragmentInjector component.
        if (!injected) {
            injected = true;
            ((RalriMexFragmentInjector) generatedComponent()).injectRalriMexFragment((RalriMexFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((RalriMexFragmentInjector) generatedComponent()).injectRalriMexFragment((RalriMexFragment) this);
        }
    }

    public RalriMexFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
