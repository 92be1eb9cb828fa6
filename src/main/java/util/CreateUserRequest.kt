package util

import androidx.navigation.NavDirections
import app.notifications.navigation.ToUserDirections

/** The notifications screen's way to a user's profile (no diary card to open there). */
fun createUserRequest(userId: String): NavDirections = ToUserDirections(userId, null)
