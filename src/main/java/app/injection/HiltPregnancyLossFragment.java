/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and
 * performs a one-time injection when the fragment first attaches. Both onAttach overloads build
 * the cached wrapper before injecting. Injection casts the generatedComponent result to
 * PregnancyLossFragmentInjector and passes this fragment, cast to PregnancyLossFragment. The
 * injected flag limits this to one run. getContext and onGetLayoutInflater expose wrapped
 * contexts, not the raw superclass context.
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
import nl24.baby.android.PregnancyLossFragment;

public abstract class HiltPregnancyLossFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Created once under componentLock. It is volatile so generatedComponent's unlocked check
     * never observes a partly built instance.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltPregnancyLossFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Supplies the layout resource id to Fragment's constructor; the rest of the setup matches the
     * default constructor.
     */
    public HiltPregnancyLossFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that racing first callers share one q4.e.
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
        // Returns null only when the superclass has no context and hasContext is false, which is
        // the case before the first attach. Otherwise it returns the wrapper.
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
        // The flag flips before the injector call, so any later attach skips injection. The casts
        // throw ClassCastException if the subclass types do not match.
        if (!this.injected) {
            this.injected = true;
            ((PregnancyLossFragmentInjector) this.generatedComponent()).injectPregnancyLossFragment((PregnancyLossFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach because the wrapper is null. On a later attach it
        // throws the quoted message if the wrapper's activity differs from the one given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PregnancyLossFragmentInjector) this.generatedComponent()).injectPregnancyLossFragment((PregnancyLossFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper instead of reusing contextWrapper.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so both the wrapper and hasContext are fixed at the first
        // call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
