package app.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Clips the content to a rectangle with all four corners rounded by radius. */
fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

/** radius is in dp. */
fun Modifier.clipRounded(radius: Float): Modifier = clipRounded(radius.dp)

/** radius is in dp. */
fun Modifier.clipRounded(radius: Int): Modifier = clipRounded(radius.dp)
