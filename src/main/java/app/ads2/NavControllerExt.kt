/*
 * Navigates to destinationId only when the current destination's id equals
 * navigationIdExistingDestination. Otherwise, or when there is no current destination, it does
 * nothing.
 */
package app.ads2

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

fun NavController.navigateIfAtDestination(
    @IdRes destinationId: Int,
    navigationIdExistingDestination: Int,
    args: Bundle? = null
) {
    currentDestination?.takeIf { destination ->
        destination.id == navigationIdExistingDestination
    }?.run {
        navigate(destinationId, args, null, null)
    }
}
