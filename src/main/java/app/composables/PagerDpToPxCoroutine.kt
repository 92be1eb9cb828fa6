package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.model2.PagerState2

/**
 * Converts a dp value from the pager to a px value and stores it in the state.
 */
@Composable
fun PagerDpToPxCoroutine(
    density: Density,
    pxState: PagerState2,
    dp: Dp
) {
    // Keyed on Unit, so it runs once on entering composition; later dp or density changes are not
    // reapplied.
    LaunchedEffect(Unit){
        with(density) {
            pxState.px.value = dp.roundToPx()
        }
    }
}
