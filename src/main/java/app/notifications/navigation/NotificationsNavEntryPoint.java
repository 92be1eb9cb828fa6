package app.notifications.navigation;

import nl24.baby.android.activity.main.fragment.user_notifications.UserNotificationsFragment;

/** Injection entry point of UserNotificationsFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface NotificationsNavEntryPoint {
    void injectUserNotificationsFragment(UserNotificationsFragment fragment);
}
