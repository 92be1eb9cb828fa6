package extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.ads2.navigateIfAtDestination as navigateFrom

/** Navigates with [actionId] only while [destinationId] is the current destination (FriendsFragment's row click). */
fun navigateIfAtDestination(navController: NavController, @IdRes destinationId: Int, @IdRes actionId: Int, args: Bundle? = null) =
    navController.navigateFrom(actionId, destinationId, args)
