/*
 * A single function object whose action depends on kind: 0 returns a copy of the view state with
 * the captured name, 1 calls completeAdFlow on the captured fragment and returns Unit, and any
 * other value blocks the calling thread until fetchTopic on the argument finishes. A mismatched
 * cast throws ClassCastException.
 */
package app.register

import app.cache.PageCacheClient
import app.model.input.StatusType
import app.settings.SignUpAddKidViewState
import nl24.baby.android.PregnancyFragment

class DispatchLambda(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = if (kind == 0) {
        (argument as SignUpAddKidViewState).copy(name = value as String)
    } else if (kind == 1) {
        (argument as StatusType); PregnancyFragment.completeAdFlow(value as PregnancyFragment); Unit
    } else {
        (argument as String); kotlinx.coroutines.runBlocking { (value as PageCacheClient).fetchTopic(argument) }
    }
}
