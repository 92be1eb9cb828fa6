/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and injects
 * the fragment once on its first attach. Each onAttach overload first sets up the cached wrapper.
 * It then casts the generatedComponent result to ReportConfirmFragmentInjector and passes this
 * fragment, cast to ReportConfirmFragment. The injected flag blocks repeat injection. getContext
 * and onGetLayoutInflater hand out wrapped contexts in place of the superclass context.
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
import nl24.baby.android.ReportConfirmFragment;

public abstract class HiltReportConfirmFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Built once under componentLock. It is volatile so the unsynchronized null check sees a
     * completely constructed value.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltReportConfirmFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Passes the layout resource id on to Fragment; the injection fields start the same as in the
     * default constructor.
     */
    public HiltReportConfirmFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so threads racing on the first call still end up with a single
        // q4.e.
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
        // Null comes back only while the superclass context is null and hasContext is false.
        // Before attach both hold, so the result is null rather than a wrapper.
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
        // The flag is set ahead of the injector call, so a second attach through either overload
        // does nothing. Mismatched runtime types make the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ReportConfirmFragmentInjector) this.generatedComponent()).injectReportConfirmFragment((ReportConfirmFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // Throws the quoted message when an existing wrapper's activity differs from the attaching
        // one. The first attach always passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReportConfirmFragmentInjector) this.generatedComponent()).injectReportConfirmFragment((ReportConfirmFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the inflater is made per call; contextWrapper is not reused.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs only once, so later context changes do not alter the wrapper or hasContext.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
