/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and injects
 * the fragment once when it is first attached. Both onAttach overloads cache the context wrapper
 * first. They then cast the generatedComponent result to MembersFragmentInjector and pass this
 * fragment, cast to MembersFragment, to it. The injected flag keeps later attaches from repeating
 * that step. getContext and onGetLayoutInflater return wrapped contexts, not the raw host context.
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
import nl24.baby.android.MembersFragment;

public abstract class HiltMembersFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Assigned on the first generatedComponent call while holding componentLock. It is volatile so
     * the unlocked first check sees a fully published value.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltMembersFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Passes the layout resource id to Fragment's constructor; the injection state is set up the
     * same way as in the no-argument constructor.
     */
    public HiltMembersFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that concurrent first callers create only one q4.e
        // between them.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new q4.e(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and hasContext is false. For
        // example, before any attach, super.getContext() is null and hasContext is still false, so
        // the result is null.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The flag is set before the call, so a second attach or the other overload skips
        // injection. Both casts throw ClassCastException if the runtime types do not match.
        if (!this.injected) {
            this.injected = true;
            ((MembersFragmentInjector) this.generatedComponent()).injectMembersFragment((MembersFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the quoted message when a wrapper already exists but belongs to a different
        // activity. On the first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MembersFragmentInjector) this.generatedComponent()).injectMembersFragment((MembersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater and does not reuse contextWrapper.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper and hasContext are computed only once. Later calls keep the first values
        // even if the host context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
