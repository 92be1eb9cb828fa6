/*
 * Holds fixed composable lambdas, each drawing one composable with constant arguments such as
 * defaultHeader, the named providers and handlers that do nothing. Each one builds its UI only
 * when called from a composition, so reading a property draws nothing.
 */
package app.composables

import app.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object FeedHeaderLambdas {
    /**
     * Draws a metric box with the constant value "12" and unit "kg".
     */
    val lambda1: @Composable () -> Unit = {
        MetricBox("12", "kg")
    }
    val lambda2: @Composable () -> Unit = {
        labeledString(defaultHeader)
    }
    /**
     * The progress indicator takes its stage count from ZeroIntProvider, not from real data.
     */
    val lambda3: @Composable () -> Unit = {
        LabeledProgressIndicator(
            pregnantStage = defaultHeader,
            stages = ZeroIntProvider
        )
    }
    val lambda4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
            contentDescription = null
        )
    }
    /**
     * Uses the same forward-arrow drawable as lambda4, turned 180 degrees so that it points the
     * other way.
     */
    val lambda5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
            contentDescription = null,
            modifier = Modifier.rotate(180f)
        )
    }
    /**
     * Both buttons are enabled, and onDecrement is NoOpLambda, so a tap on decrement does nothing.
     */
    val lambda6: @Composable () -> Unit = {
        LabeledProgressNavigation(
            pregnantStage = defaultHeader,
            stages = LabelProvider,
            onDecrement = NoOpLambda,
            decrementEnabled = true,
            incrementEnabled = true
        )
    }
    /**
     * Passes null as the modifier, and every callback is a handler that ignores its input.
     */
    val lambda7: @Composable () -> Unit = {
        FeedHeader(
            modifier = null,
            pregnantStage = defaultHeader,
            itemCount = ZeroIntProvider2,
            onItemSelected = IgnoreSelectionHandler,
            onHeaderUpdate = IgnoreLambda,
            onSelect = ConsumeDiscardLambda,
            trailingContent = NoOpAction
        )
    }
    /**
     * Loads a 600x600 placeholder image from a public URL, and clickable is false, so
     * EmptyActionLambda is given only to fill the parameter.
     */
    val lambda8: @Composable () -> Unit = {
        ImperfectCircleImage(
            imagePath = "https://placehold.co/600x600",
            sizeDp = 100.dp,
            backgroundColor = Color.White,
            ringColor = Color.Black,
            startAngleDegrees = 0f,
            clickable = false,
            onClick = EmptyActionLambda
        )
    }
}
