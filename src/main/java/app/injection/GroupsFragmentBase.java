/*
 * Fragment base that injects GroupsFragment on its first attach and serves its context and layout
 * inflater through app.lazy.HiltContextWrapper instances built with this fragment. A single q4.e,
 * created on demand, yields the component through c(); the wrapper in componentContext comes from
 * the first host context and is reused afterwards.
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
import nl24.baby.android.GroupsFragment;

public abstract class GroupsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that another thread reading it outside the lock never sees a partly built q4.e.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public GroupsFragmentBase() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, once without and once under componentLock, so at most one q4.e is created
        // per fragment; its c() result is fetched anew on each call.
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
        // Returns null only while no host context was ever seen; after the wrapper exists with
        // contextInjected true, it keeps being returned even when the host context is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Runs its body once; later calls keep the first wrapper and the first contextInjected
        // value.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper built from the inflater and this
        // fragment, so views inflated here see that context.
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
        // The flag is set before the injector runs, keeping injection to one run across both
        // overloads; this must be a GroupsFragment and the component a GroupsFragmentInjector, or
        // the casts fail.
        if (!injected) {
            injected = true;
            ((GroupsFragmentInjector) generatedComponent()).injectGroupsFragment((GroupsFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((GroupsFragmentInjector) generatedComponent()).injectGroupsFragment((GroupsFragment) this);
        }
    }

    public GroupsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
