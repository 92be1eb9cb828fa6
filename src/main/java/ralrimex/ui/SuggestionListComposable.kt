/*
 * Restart lambda for showSuggestions: when Compose calls it again, it forwards the captured
 * modifier, visibility, paged items and click handler with the composer, ignoring the incoming
 * flags and passing the captured changed value, with its lowest bit set, through
 * updateChangedFlags.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.ralrimex.state.RalriMexSuggestion

class SuggestionListComposable(val modifier: Modifier, val visible: Boolean, val items: LazyPagingItems<RalriMexSuggestion>, val onNameClick: NameSubmitHandler, val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        showSuggestions(modifier, visible, items, onNameClick, composer, updateChangedFlags(changed or 1))
    }

}
