package app.notifications;

import nl24.baby.android.notifications.NotificationsActivity;

/** Implemented by the activity component: fills NotificationsActivity's injected fields. */
public interface NotificationsEntryPoint {
    void injectNotificationsActivity(NotificationsActivity activity);
}
