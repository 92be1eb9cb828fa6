/*
 * Fills the three fields of BabyFirebaseMessagingService from the container's providers:
 * pushRegistrationService, notificationManager and analyticsLogger. Its only state is the
 * container, and get() is called on each provider when the service is injected.
 */
package app.injection;

import app.util3.ServiceMembersInjector;
import dagger.hilt.internal.GeneratedComponent;
import nl24.baby.android.push.BabyFirebaseMessagingService;

public final class ServiceInjector implements GeneratedComponent, ServiceMembersInjector {
    public final DependencyContainer component;

    public ServiceInjector(DependencyContainer component) {
        this.component = component;
    }

    @Override
    public void injectBabyFirebaseMessagingService(BabyFirebaseMessagingService service) {
        service.pushTokenRepository = this.component.pushRegistrationService.get();
        service.notificationManager = this.component.notificationManager.get();
        service.tracking = this.component.analyticsLogger.get();
    }
}
