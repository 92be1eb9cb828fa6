/*
 * Holds two composable lambdas that each draw the nav_baby_design drawable as a Material3 Icon,
 * one upright and one rotated, so callers can pass either as a slot.
 */
package browser.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import nl24.baby.android.R

/**
 * Icons used by InternalBrowser; the second one is turned by 180 degrees.
 */
object InternalBrowserComposables {
     /**
      * The content description is null, so accessibility services treat the icon as decorative.
      */
     val browserIcon : @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.nav_baby_design), contentDescription = null)
    }
     val rotatedBrowserIcon : @Composable () -> Unit = {
         Icon(painterResource(id = R.drawable.nav_baby_design), contentDescription = null, modifier = Modifier.rotate(180.0f))
     }

}
