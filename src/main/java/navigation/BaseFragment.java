/*
 * Gives a fragment subclass a lazily built component and a wrapped context, and injects it once
 * when it first attaches. Either onAttach overload calls inject, which first builds the wrapped
 * context in initComponentContext. Then, the first time only, it fetches the component from
 * generatedComponent and hands this fragment to the entry point that matches its subclass.
 * componentInstance is created under componentLock, so callers on different threads share one
 * instance. getContext and onGetLayoutInflater return wrapped forms of what the Fragment
 * superclass gives.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import nl24.baby.android.tools.ToolsFragment;
import app.mainview.ToolsEntryPoint;
import app.notifications.navigation.NotificationsNavEntryPoint;
import nl24.baby.android.activity.main.fragment.user_notifications.UserNotificationsFragment;

/**
 * Fragment base in the style of the injection's other bases: wraps its context and injects
 * ToolsFragment (through ToolsEntryPoint) and UserNotificationsFragment (through
 * NotificationsNavEntryPoint) exactly once, on first attach.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees an instance that another
     * thread has fully built.
     */
    public volatile q4.e componentInstance;
    public final Object componentLock = new Object();
    /**
     * Built once, on the first getContext or attach, and kept after that; onAttach(Activity)
     * checks that a later attach is to the same activity.
     */
    public app.lazy.HiltContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Set before the injection call, so a second run of inject does nothing: androidx's
     * onAttach(Context) calls onAttach(Activity) when the host has an activity, so both overrides
     * below reach inject during one attach.
     */
    public boolean injected = false;

    public BaseFragment() {}

    @Override
    public final Object generatedComponent() {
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
    public Context getContext() {
        // Before attach the super context is null, and null is returned unless an earlier build
        // set contextInjected; in that case the kept wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = new app.lazy.HiltContextWrapper(super.getContext(), this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new app.lazy.HiltContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    private void inject() {
        initComponentContext();
        // A subclass other than the two below gets no injection, but the flag is still set.
        if (!injected) {
            injected = true;
            if (this instanceof ToolsFragment) {
                ((ToolsEntryPoint) generatedComponent()).injectToolsFragment((ToolsFragment) this);
            } else if (this instanceof UserNotificationsFragment) {
                ((NotificationsNavEntryPoint) generatedComponent()).injectUserNotificationsFragment((UserNotificationsFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
