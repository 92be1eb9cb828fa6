/*
 * Hooks the diary card form's fragment into a component created on first demand and into
 * HiltContextWrapper contexts. Attaching runs initComponentContext and then inject, which casts
 * the component to BraveVanEntryPoint for BraveVanCreateEditFragment only. The injected flag,
 * shared by both onAttach overloads, keeps inject from running on later attaches.
 */
package bravevan;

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


/**
 * Hilt-style base of the diary card form: wraps its context, gives its view models the app's factory and
 * injects the fragment exactly once, on first attach.
 */
public abstract class DrabeRenItem extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside the lock; without it a thread could see
     * the reference before the instance is fully built.
     */
    public volatile q4.e componentInstance;

    public final Object componentLock = new Object();

    public app.lazy.HiltContextWrapper componentContext;

    public boolean contextInjected;

    public DrabeRenItem() {}

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the instance exists; the second, inside it, stops
        // racing threads from each creating one.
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
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new app.lazy.HiltContextWrapper(context, this);
            // Records m4.a_2.a's answer for the context seen now; getContext uses it to keep
            // returning the wrapper after the host context becomes null.
            contextInjected = m4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater on every call, so inflated views see it rather than
        // the bare host context.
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

        // After the check, a first attach builds the wrapper; a reattach to the same activity
        // reuses it.
        initComponentContext();
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            inject();
        }
    }

    public final void inject() {
        if (this instanceof nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment) ((app.bravevan.entry.BraveVanEntryPoint) generatedComponent()).injectBraveVanCreateEditFragment((nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment) this);
    }

    /**
     * Fragment(int) inflates this layout in onCreateView, so subclasses using it need not override
     * that.
     */
    public DrabeRenItem(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to p4.a_2.b and returns its result, which
        // ViewModelProvider uses whenever no factory is given explicitly.
        return p4.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
