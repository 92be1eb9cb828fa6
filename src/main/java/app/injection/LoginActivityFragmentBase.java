/*
 * Fragment base that injects LoginActivityFragment on its first attach and serves its context and
 * inflater through app.lazy.HiltContextWrapper instances tied to this fragment. generatedComponent
 * lazily creates one q4.e and returns its c() result; the wrapper in componentContext is built
 * once from the first host context and then reused by getContext and both onAttach overloads.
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
import nl24.baby.android.LoginActivityFragment;

public abstract class LoginActivityFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a q4.e created under the lock is never seen half built by a thread that reads it
     * without locking.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public LoginActivityFragmentBase() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps creation to one q4.e per fragment while later calls avoid
        // the lock; its c() result is fetched anew each time.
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
        // Returns null only if no host context exists and no wrapper was built with
        // contextInjected true; otherwise the wrapper is returned, built first if missing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Body runs once; a later host context does not replace the first wrapper or change
        // contextInjected.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inflater in a new wrapper built from the inflater and
        // this fragment, so inflated views get that context.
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
        // Setting the flag before injecting limits injection to one run per fragment across both
        // overloads; the casts need a LoginActivityFragment and a LoginActivityFragmentInjector
        // component.
        if (!injected) {
            injected = true;
            ((LoginActivityFragmentInjector) generatedComponent()).injectLoginActivityFragment((LoginActivityFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((LoginActivityFragmentInjector) generatedComponent()).injectLoginActivityFragment((LoginActivityFragment) this);
        }
    }

    public LoginActivityFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
