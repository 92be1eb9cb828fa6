/*
 * Injects MainComposeActivity and wires its ViewModel factory: a listener added in the constructor
 * injects the activity the first time a context becomes available, using the component that
 * generatedComponent fetches from a lazily created manager. onCreate sets and onDestroy clears
 * creation extras on a holder from that manager.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.navigation.NavigationEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;
import nl24.baby.android.ui.view.MainComposeActivity;

/**
 * Base for MainComposeActivity (its @AndroidEntryPoint): injects it once its context is available (during super.onCreate), and
 * makes its default ViewModel factory the component's.
 */
public abstract class HiltMainComposeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Guards the listener so the activity is injected at most once, even if context-available
     * callbacks fire again.
     */
    public boolean injected = false;
    public volatile q4.a_2 componentManager;
    public final Object componentLock = new Object();
    public q4.f savedStateHandleHolder;

    public HiltMainComposeActivity() {
        // Fires during super.onCreate, so the injected fields are set by the time super.onCreate
        // returns.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((NavigationEntryPoint) generatedComponent()).injectMainComposeActivity((MainComposeActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it stops two threads from each creating a manager.
     */
    public final q4.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new q4.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().b()).a()) {
            savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate did not assign it, so this check avoids a
        // NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
