/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and injects
 * the fragment once on first attach. Each onAttach overload first sets up the cached context
 * wrapper. It then casts the generatedComponent result to PregnancyFragmentInjector and hands over
 * this fragment, cast to PregnancyFragment. The injected flag makes injection happen at most once.
 * getContext and onGetLayoutInflater supply wrapped contexts rather than the plain host context.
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
import nl24.baby.android.PregnancyFragment;

public abstract class HiltPregnancyFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Lazily set under componentLock. It is volatile so the first unlocked read in
     * generatedComponent sees a fully constructed value.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltPregnancyFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Hands the layout resource id to Fragment; the injection fields start as in the other
     * constructor.
     */
    public HiltPregnancyFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking guarantees a single q4.e even when threads race on the first
        // call.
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
        // Yields null only when the superclass context is null and hasContext is false. For
        // example, a call before attach returns null rather than a wrapper around nothing.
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
        // The flag is set before injection, so the second overload or a later attach skips it. A
        // wrong runtime type makes either cast throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PregnancyFragmentInjector) this.generatedComponent()).injectPregnancyFragment((PregnancyFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity with the quoted message. The first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PregnancyFragmentInjector) this.generatedComponent()).injectPregnancyFragment((PregnancyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is created per call around the inflater itself, separate from
        // contextWrapper.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Set up once only; hasContext keeps the value computed from the context seen at that
        // first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
