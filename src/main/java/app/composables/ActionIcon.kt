package app.composables

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource to show as an icon. */
class IconRes(@DrawableRes val res: Int)

/**
 * An icon of an action (the sort sheet's close button): the drawable of [icon], tinted with [tint].
 */
@Composable
fun ActionIcon(icon: IconRes, contentDescription: String?, tint: Color, modifier: Modifier = Modifier) {
    Icon(painter = painterResource(icon.res), contentDescription = contentDescription, tint = tint, modifier = modifier)
}
