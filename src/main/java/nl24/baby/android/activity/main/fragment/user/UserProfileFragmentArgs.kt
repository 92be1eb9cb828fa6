package nl24.baby.android.activity.main.fragment.user

import android.os.Bundle
import androidx.navigation.NavArgs

/** The user profile destination's arguments (as Safe Args would generate them): userId required, braveVanId optional. */
data class UserProfileFragmentArgs(
    val userId: String,
    val braveVanId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
            bundle.classLoader = UserProfileFragmentArgs::class.java.classLoader
            val userId = requireNotNull(bundle.getString("userId")) { "Required argument \"userId\" is missing or null" }
            return UserProfileFragmentArgs(userId, bundle.getString("braveVanId"))
        }
    }
}
