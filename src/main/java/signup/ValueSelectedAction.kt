/*
 * Receives a picked day, month and year, sets the visibility flag to false and stores them as the
 * selected date.
 */
package signup

import androidx.compose.runtime.MutableState
import app.model2.SelectedDateState

internal class ValueSelectedAction(
    private val visible: MutableState<Boolean>,
    private val selected: MutableState<SelectedDateState?>
) : (Int, Int, Int) -> Unit {
    override fun invoke(day: Int, month: Int, year: Int) {
        visible.value = false
        // Arguments go to SelectedDateState in day, month, year order.
        selected.value = SelectedDateState(day, month, year)
    }
}
