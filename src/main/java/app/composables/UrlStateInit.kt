/*
 * Supplies the initial selection state for a question.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.QuestionData

/**
 * Initialise from the saved answer, if any.
 */
internal class UrlStateInit(private val screenState: QuestionData) : () -> MutableState<String?> {
    /**
     * The state holds the saved answer's poll question id, or null when no answer exists.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf(screenState.pollAnswer?.pollQuestionId)
}
