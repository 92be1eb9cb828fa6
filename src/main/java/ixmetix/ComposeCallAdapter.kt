/*
 * Packs the arguments for one of two composables into one object and renders it on invoke: the
 * Modifier-and-callback constructor sets kind 0 and renders NoSuggestions, and the two-string
 * constructor sets kind 1 and renders SelectedTimelineItem.
 */
package ixmetix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl24.baby.android.activity.main.fragment.babygrowthviewer.SelectedTimelineItem

class ComposeCallAdapter private constructor(
    private val kind: Int,
    private val changedFlags: Int,
    private val first: Any?,
    private val second: Any?
) {
    constructor(changedFlags: Int, first: String, second: String) :
        this(kind = 1, changedFlags = changedFlags, first = first, second = second)

    constructor(first: Modifier, second: () -> Unit, changedFlags: Int) :
        this(kind = 0, changedFlags = changedFlags, first = first, second = second)

    @Composable
    operator fun invoke() {
        when (this.kind) {
            // The casts hold only because the private primary constructor keeps kind matched to
            // the argument types.
            0 -> NoSuggestions(this.first as Modifier, this.second as Function0<Unit>)
            else -> SelectedTimelineItem(this.first as String, this.second as String)
        }
    }
}
