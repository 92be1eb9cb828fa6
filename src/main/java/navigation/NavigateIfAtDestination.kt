package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.ads2.navigateIfAtDestination as navigateFrom

/** Navigates with [actionId] only while [currentDestinationId] is the current destination (ChatConversationsFragment's row click). */
fun NavController.navigateIfAtDestination(@IdRes currentDestinationId: Int, @IdRes actionId: Int, args: Bundle? = null) =
    navigateFrom(actionId, currentDestinationId, args)
