package extensions

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ads2.navigateIfAtDestination as navigateFrom

/** Navigates with [actionId] only while [destinationId] is the current destination (FriendsFragment's row click). */
fun navigateIfAtDestination(navController: NavController, @IdRes destinationId: Int, @IdRes actionId: Int, args: Bundle? = null) =
    navController.navigateFrom(actionId, destinationId, args)

/** The same as app.ads2.hideKeyboard, under the name FriendsFragment imports. */
fun hideKeyboard(view: View? = null, fragment: Fragment? = null) = app.ads2.hideKeyboard(view, fragment)
