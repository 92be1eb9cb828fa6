/*
 * One zero-argument lambda class does three jobs, chosen by kind, and casts target to the type
 * each job needs. The result is typed Any: kind 1 returns a new MutableState, and the other kinds
 * return Unit.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.QuestionData
import kotlin.jvm.internal.Lambda

class StateActionDispatcher(
    private val target: Any,
    // 0 = run a FeedItemAction, 1 = create a state holding the question's answer, else = reset a flag
    private val kind: Int
) : Lambda<Any>(0), () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // If kind does not match the real type of target, the cast fails with ClassCastException,
        // for example kind 0 with a QuestionData.
        when (this.kind) {
            0 -> {
                (this.target as FeedItemAction).invoke()
                return Unit
            }

            1 -> {
                val question = this.target as QuestionData
                return mutableStateOf(question.quizAnswer)
            }

            else -> {
                (this.target as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
