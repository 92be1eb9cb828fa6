/*
 * Fragment base that lazily creates a per-fragment q4.e holder, wraps the host context and
 * performs injection once when the fragment first attaches. Either onAttach overload builds the
 * context wrapper before injecting. It then casts generatedComponent to
 * PasswordResetFragmentInjector and passes this fragment, cast to PasswordResetFragment. The
 * injected flag prevents repeat injection on later attaches. getContext and onGetLayoutInflater
 * hand out wrapped contexts, not the superclass context.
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
import nl24.baby.android.PasswordResetFragment;

public abstract class HiltPasswordResetFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    public boolean injected;
    /**
     * Written once under componentLock on the first generatedComponent call. It is volatile so the
     * unsynchronized null check sees a complete object.
     */
    public volatile q4.e componentManager;
    public final Object componentLock;
    public app.lazy.HiltContextWrapper contextWrapper;

    public HiltPasswordResetFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Forwards the layout resource id to Fragment and otherwise matches the no-argument
     * constructor.
     */
    public HiltPasswordResetFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so only one q4.e is created even if several threads call
        // generatedComponent at the same time.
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
        // Null is returned only if the superclass context is null and hasContext is false. Before
        // the first attach both hold, so callers get null instead of a wrapper.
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
        // The flag is set before injecting, so re-entry or a second attach does nothing. The casts
        // throw ClassCastException if this is not a PasswordResetFragment.
        if (!this.injected) {
            this.injected = true;
            ((PasswordResetFragmentInjector) this.generatedComponent()).injectPasswordResetFragment((PasswordResetFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final app.lazy.HiltContextWrapper contextWrapper = this.contextWrapper;
        // Throws with the quoted message if an existing wrapper's activity is not the activity now
        // attaching. The first attach has no wrapper yet and always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PasswordResetFragmentInjector) this.generatedComponent()).injectPasswordResetFragment((PasswordResetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on every call; the cached contextWrapper is
        // not used here.
        return layoutInflater.cloneInContext(new app.lazy.HiltContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body only once, so hasContext reflects the context present at the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.lazy.HiltContextWrapper(super.getContext(), this);
            this.hasContext = m4.a_2.a(super.getContext());
        }
    }
}
