/*
 * Application base whose onCreate injects BabyApplication once, before the platform onCreate,
 * using the component held by a single ApplicationComponentManager.
 */
package app.injection;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import nl24.baby.android.BabyApplication;

public abstract class BabyApplicationBase extends Application implements GeneratedComponentManager<Object> {

    /**
     * Final and created with the application, so every generatedComponent call asks the same
     * manager; the factory receives this application.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new app.lazy.LazyProvider(new DependencyContainerFactory(this)));

    // Use a boolean to avoid calling componentManager unnecessarily.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag is set before injecting, so a repeated onCreate skips injection; the cast
        // requires this object to be a BabyApplication.
        if (!injected) {
            injected = true;
            ((BabyApplicationInjector) generatedComponent())
                    .injectBabyApplication(((BabyApplication) this));
        }
        super.onCreate();
    }
}
