/*
 * Adapts a string listener to SuggestionSelected events by passing only the selected suggestion's
 * id on to it.
 */
package ralrimex.ui

import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction
import app.ralrimex.state.BabyNameInfo.SuggestionSelected

class SuggestionClickForwarder(val listener: (String) -> Unit) : (SuggestionSelected) -> Unit {
    override fun invoke(selected: SuggestionSelected) {
        listener.invoke(selected.id)
    }
}
