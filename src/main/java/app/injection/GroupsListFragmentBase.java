/*
 * Fragment base that injects GroupsListFragment once when first attached and routes its context
 * and inflater through app.lazy.HiltContextWrapper objects tied to this fragment.
 * generatedComponent builds one q4.e lazily and returns its c() result; componentContext and
 * contextInjected, set once by initComponentContext, are shared by getContext and both onAttach
 * overloads.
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
import nl24.baby.android.GroupsListFragment;

public abstract class GroupsListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a q4.e published under the lock is visible, fully constructed, to unsynchronized
     * readers.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public GroupsListFragmentBase() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller past the inner check creates the q4.e,
        // later calls skip the lock; c() is called on each request.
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
        // Null is returned only before initComponentContext has ever succeeded; with
        // contextInjected true the stored wrapper is returned even once the host context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Builds the wrapper from the current host context only on the first call; afterwards the
        // wrapper and contextInjected stay as first set.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Setting the flag first keeps injection to one run per fragment even when both overloads
        // run for one attach; the casts require a GroupsListFragment and a
        // GroupsListFragmentInjector component.
        if (!injected) {
            injected = true;
            ((GroupsListFragmentInjector) generatedComponent()).injectGroupsListFragment((GroupsListFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((GroupsListFragmentInjector) generatedComponent()).injectGroupsListFragment((GroupsListFragment) this);
        }
    }

    public GroupsListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
