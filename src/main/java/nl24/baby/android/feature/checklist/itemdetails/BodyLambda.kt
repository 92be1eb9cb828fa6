/*
 * Builds the body of the checklist item details screen from its state, returning a composable
 * lambda that receives outer padding values.
 */
package nl24.baby.android.feature.checklist.itemdetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun BodyLambda(state: ChecklistItemDetailsState): @Composable (PaddingValues) -> Unit = { paddingValues ->
        when (state) {
            // Loading and error draw nothing, so only success shows content, with the given
            // padding applied as ItemDetailsContent's modifier.
            ChecklistItemDetailsState.LoadingState -> Unit
            ChecklistItemDetailsState.ErrorState -> Unit
            is ChecklistItemDetailsState.SuccessState -> ItemDetailsContent(
                    Modifier.padding(
                            paddingValues,
                    ),
                    state,
            )
        }
}
