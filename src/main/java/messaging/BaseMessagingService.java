package messaging;

import androidx.annotation.CallSuper;

import app.injection.BabyApplicationBase;
import app.injection.DependencyContainer;
import app.injection.ServiceInjector;
import nl24.baby.android.push.BabyFirebaseMessagingService;

/**
 * Messaging service base that injects the push service from the application container before the
 * rest of service creation runs.
 */
public abstract class BaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    // Use a boolean to avoid injecting twice.
    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            new ServiceInjector((DependencyContainer) ((BabyApplicationBase) getApplication()).generatedComponent())
                    .injectBabyFirebaseMessagingService((BabyFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
