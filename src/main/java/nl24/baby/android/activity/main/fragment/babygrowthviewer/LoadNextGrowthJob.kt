package nl24.baby.android.activity.main.fragment.babygrowthviewer

import app.model.input.DiaryCardsCursor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of a child's photos into the growth viewer, from [cursor] (null: the first
 * page). [completion] is not used.
 */
class LoadNextGrowthContinuation(
    private val viewModel: DorraRoViewerViewModel,
    private val pageSize: Int,
    private val cursor: DiaryCardsCursor?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadNextGrowthContinuation(pageSize, cursor)
}
