/*
 * Composable wrapper that holds a modifier and a fruit info item and draws FeedHeaderInfoText with
 * both when invoked.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.StageItem

class ModifierContentLambda(
    private val modifier: Modifier,
    private val item: StageItem.StageInfo.FruitInfo
) {
    @Composable
    operator fun invoke() {
        FeedHeaderInfoText(modifier, item)
    }
}
