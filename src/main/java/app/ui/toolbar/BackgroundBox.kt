/*
 * Wraps composable content in a box that fills the available space. The box sits inside the given
 * padding, has the color drawn in the given shape behind it, and aligns its content at the top
 * start. It is one way to implement ContentContainer.
 */
package app.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class BackgroundBox(
    val padding: PaddingValues,
    val backgroundColor: Color,
    val backgroundShape: Shape,
) : ContentContainer {
    @Composable
    override fun content(content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(backgroundColor, backgroundShape),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
