// Stand-in for kotlinx.coroutines' launch with default arguments (short name T5.f): c(scope, context,
// start, block, mask) launches block in scope; a null context or start takes launch's defaults.
package T5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
