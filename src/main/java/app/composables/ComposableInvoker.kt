/*
 * Stores a composable call's arguments so the Compose runtime can invoke it again as a (Composer?,
 * Int) function, which forwards them unchanged to BabyNamePlaceholderLambda.Content.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableInvoker(private val modifier: Modifier,
                        private val selected: Int?,
                        private val items: ArrayList<Any>,
                        private val content: (Any) -> Unit,
                        private val changed: Int,
                        private val extraFlags: Int) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, intValue: Int) {
    // The runtime's Int argument is not used here; the stored changed flags get their lowest bit
    // set and go through updateChangedFlags before the call.
    val updateChangedFlags = updateChangedFlags(changed or 1)
    BabyNamePlaceholderLambda.Content(modifier,
                                      selected,
                                      items,
                                      content,
                                      composer,
                                      updateChangedFlags,
                                      extraFlags)
  }
}
