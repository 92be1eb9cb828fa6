/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and injects
 * the fragment once when it first attaches. Both onAttach overloads build the cached wrapper
 * first. They then cast generatedComponent to ReportFragmentInjector and call injectReportFragment
 * with this fragment, cast to ReportFragment. The injected flag keeps injection to one run.
 * getContext and onGetLayoutInflater return wrapped contexts, not the superclass context.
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
import nl24.baby.android.ReportFragment;

public abstract class HiltReportFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Assigned under componentLock on the first generatedComponent call. It is volatile so the
     * unlocked read is safe to publish through.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltReportFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Forwards the layout resource id to Fragment's constructor; the rest of the setup is the same
     * as the default constructor.
     */
    public HiltReportFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures one q4.e per fragment even under concurrent first calls.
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
        // Returns null only if the superclass context is null and hasContext is false. For
        // example, a call made before attach yields null.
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
        // Setting the flag before injecting makes every later attach skip this block. The casts
        // throw ClassCastException when the runtime types differ.
        if (!this.injected) {
            this.injected = true;
            ((ReportFragmentInjector) this.generatedComponent()).injectReportFragment((ReportFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because the wrapper is null. A later attach with a different
        // activity throws the quoted message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReportFragmentInjector) this.generatedComponent()).injectReportFragment((ReportFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater each time rather than reusing contextWrapper.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets hasContext; later calls change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
