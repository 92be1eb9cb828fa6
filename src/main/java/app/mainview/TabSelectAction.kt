/*
 * Acts as a click action with two modes chosen by kind: kind 0 launches ScrollPagerToStart on the
 * pager, and any other kind sets the boolean state to true and then navigates up.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

/**
 * target and state are cast according to kind: kind 0 needs a CoroutineScope and a PagerState, and
 * other kinds need a NavigateUpFromRalriMexDetail and a MutableState<Boolean>.
 */
class TabSelectAction(private val kind: Int, private val target: Any, private val state: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            (target as CoroutineScope).launch { ScrollPagerToStart(state as PagerState)() }
        } else {
            (state as MutableState<Boolean>).value = true
            (target as NavigateUpFromRalriMexDetail).invoke()
        }
    }
}
