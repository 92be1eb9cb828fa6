/*
 * Gives an activity a component manager created on first use under a double-checked lock, reached
 * through componentManager by both generatedComponent and onCreate. onCreate stores the default
 * view model creation extras in the q4.f object the manager's b() returns when its a() is true,
 * and onDestroy clears that field again.
 */
package createedit;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of BraveVanCreateEditActivity (the diary card form's host): its component and the
 * app's view model factory. Nothing of the activity itself is field-injected.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    /**
     * Volatile so the unlocked check in componentManager never sees a partly built manager.
     */
    public volatile q4.a_2 activityComponentManager;
    /**
     * Final with no initializer, so each constructor must assign it.
     */
    public final Object componentLock;
    public q4.f contextWrapper;

    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseActivity(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Going through componentManager creates the manager if onCreate has not yet done so.
        return this.componentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // The wrapper is built only when the application implements GeneratedComponentManager<Object>; otherwise it stays
        // null, which onDestroy allows for.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final q4.f createContextWrapper = this.componentManager().b();
            this.contextWrapper = createContextWrapper;
            // Extras are stored only when a() is true; otherwise field a is left as it was.
            if (createContextWrapper.a()) {
                this.contextWrapper.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final q4.f contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            // Drops the extras stored in onCreate so the q4.f object no longer refers to them
            // after destruction.
            contextWrapper.a = null;
        }
    }

    public final q4.a_2 componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new q4.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
