package common

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.ads2.navigateIfAtDestination as navigateFrom

/**
 * Navigates to [destinationId] (a destination or an action) only while [currentDestinationId] is
 * the current destination, so a second tap during the transition does nothing.
 */
fun NavController.navigateIfAtDestination(@IdRes destinationId: Int, @IdRes currentDestinationId: Int, arguments: Bundle? = null) =
    navigateFrom(destinationId, currentDestinationId, arguments)

/** The same, with the controller passed in and the current destination first. */
@JvmName("navigateIfAtDestinationWith")
fun navigateIfAtDestination(navController: NavController, @IdRes currentDestinationId: Int, @IdRes destinationId: Int, arguments: Bundle? = null) =
    navController.navigateFrom(destinationId, currentDestinationId, arguments)
