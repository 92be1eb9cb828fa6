/*
 * Activity base that lazily creates a per-activity q4.a_2 holder and registers a context listener
 * that injects the activity once. generatedComponent and onCreate both reach the holder through
 * componentManager, so it is created at most once per activity. onCreate may store the default
 * ViewModel creation extras in a q4.f, and onDestroy clears them again.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltReportActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    /**
     * Volatile so componentManager's unlocked null check sees a fully built holder.
     */
    public volatile q4.a_2 activityComponentManager;
    public final Object componentLock;
    public q4.f contextWrapper;

    public HiltReportActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The registered listener reads and sets injected and calls generatedComponent, which
        // relies on componentLock being assigned just above.
        this.addOnContextAvailableListener(new ReportActivityContextListener(this));
    }

    public HiltReportActivity(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ReportActivityContextListener(this));
    }

    /**
     * Goes through componentManager, so the first call creates the holder if onCreate has not done
     * so already.
     */
    @Override
    public final Object generatedComponent() {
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
        // The wrapper is set up only when the application implements GeneratedComponentManager<Object>; otherwise it stays
        // null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final q4.f createContextWrapper = this.componentManager().b();
            this.contextWrapper = createContextWrapper;
            // The extras are stored only when the wrapper's a() returns true.
            if (createContextWrapper.a()) {
                this.contextWrapper.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the field after super.onDestroy means the wrapper no longer holds the creation
        // extras once the activity is destroyed.
        super.onDestroy();
        final q4.f contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            contextWrapper.a = null;
        }
    }

    public final q4.a_2 componentManager() {
        // Double-checked locking on componentLock means concurrent first callers share one q4.a_2.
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
