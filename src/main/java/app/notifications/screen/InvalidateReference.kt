package app.notifications.screen

import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Function reference that invalidates the view model's paging source factory,
 * usable wherever a zero-arg `() -> Unit` invalidate callback is expected.
 */
class InvalidateReference(
    private val receiver: UserNotificationsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Invalidates the sources built by this factory, so the paged list reloads from a new one.
        receiver.pagingSourceFactory.invalidate()
    }
}
