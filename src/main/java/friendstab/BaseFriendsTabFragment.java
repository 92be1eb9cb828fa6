/*
 * Gives FriendsTabFragment its dependencies from a component holder created lazily and kept for
 * the fragment's life. getContext and onGetLayoutInflater return a context wrapper and a cloned
 * inflater built around this fragment. On attach, the wrapper is created once and
 * FriendsSupportEntryPoint injects the fragment once; the injected flag blocks later runs. View
 * models obtained through the default factory use a factory built from this fragment and the
 * superclass default.
 */
package friendstab;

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
import friends.tab.support.FriendsSupportEntryPoint;
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment;

/**
 * Hilt-style base of FriendsTabFragment, in the form of the injection's other fragment bases: wraps its context
 * and injects it exactly once, on first attach, through FriendsSupportEntryPoint.
 */
public abstract class BaseFriendsTabFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Published once by generatedComponent; volatile lets the first null check run without the
     * lock and still see a complete holder.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public BaseFriendsTabFragment() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentInstance == null) {
            // Double-checked locking: racing threads queue here and only the first still finds the
            // holder null.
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
        // Returns null while the fragment has no host and contextInjected is false, so callers do
        // not get a wrapper around null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // The wrapper is created once and never replaced, so onAttach(Activity) insists that any
        // later attach is to the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is given to the cloned inflater so that views this fragment inflates resolve
        // their context through it.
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

        // Placed after super.onAttach because initComponentContext reads super.getContext(), which
        // is null until the host attaches.
        initComponentContext();
        // Set before injecting, so a second attach or a call to the other overload skips injection
        // entirely.
        if (!injected) {
            injected = true;
            ((FriendsSupportEntryPoint) generatedComponent()).injectFriendsTabFragment((FriendsTabFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, without the activity check; the shared flag
        // means only the first overload to run injects.
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FriendsSupportEntryPoint) generatedComponent()).injectFriendsTabFragment((FriendsTabFragment) this);
        }
    }

    public BaseFriendsTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
