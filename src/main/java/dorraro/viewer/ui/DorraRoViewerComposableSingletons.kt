/*
 * Holds one shared composable lambda that draws the close drawable as a black-tinted icon with
 * 12dp padding and no content description.
 */
package dorraro.viewer.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl24.baby.android.R

object DorraRoViewerComposableSingletons  {
    /**
     * As an object property, the lambda is created once and the same instance is reused by every
     * caller.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            tint = colorResource(id = R.color.black)
        )
    }
}
