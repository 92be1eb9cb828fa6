package app.util3

import nl24.baby.android.push.BabyFirebaseMessagingService

/**
 * Field injection of the app's services.
 */
interface ServiceMembersInjector {
    fun injectBabyFirebaseMessagingService(service: BabyFirebaseMessagingService)
}
