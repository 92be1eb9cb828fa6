/*
 * Activity base that injects through a context-available listener registered in its constructor
 * and creates one q4.a_2 manager on demand, whose c() result serves as the generated component.
 * When the application implements GeneratedComponentManager, onCreate keeps the manager's b()
 * object and, if its a() is true, stores the default view-model creation extras in its field a;
 * onDestroy sets that field back to null.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public q4.f activityComponentManager;
    public volatile q4.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * ComponentActivity dispatches this listener from its own onCreate, so injection is finished
     * before the checks that follow super.onCreate below.
     */
    public BaseActivity() {
        addOnContextAvailableListener(new LoginActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on the volatile field keeps creation to one q4.a_2 per activity, even
     * when threads race here.
     */
    public final q4.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new q4.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof GeneratedComponentManager) && (this.activityComponentManager = getComponentManager().b()).a()) {
            this.activityComponentManager.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local; when the branch in onCreate never ran, the field is null and nothing
        // is cleared.
        q4.f activityComponentManager = this.activityComponentManager;
        if (activityComponentManager != null) {
            activityComponentManager.a = null;
        }
    }
}
