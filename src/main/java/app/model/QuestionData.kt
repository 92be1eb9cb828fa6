/*
 * Holds a question feed card that can carry poll options with the chosen poll answer, or quiz
 * options with the chosen quiz answer; poll and quiz fields default to empty lists or null.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class QuestionData(

    override val cardId: String,

    val trackingKey: String,

    override val day: Int,

    val label: String,

    val title: String,

    val subtitle: String,

    val sponsorData: SponsorData?,

    val pollAnswers: List<AvailablePollAnswer> = emptyList(),

    val pollAnswer: PollAnswer? = null,

    val quizAnswers: List<QuizAnswer> = emptyList(),

    val quizAnswer: String? = null,

    val body: String?,

    val bodyFull: String?,

    val authorData: AuthorData?,

    ) : FeedItem {

    /**
     * One selectable poll option, with its answered count, label and optional icon.
     */
    data class AvailablePollAnswer(
        val answered: Int,
        val id: String,
        val label: String,
        val icon: String?,
    )

    data class PollAnswer(
        val pollQuestionId: String,
    )

    /**
     * One quiz option, with separate flags for correctness and selection.
     */
    data class QuizAnswer(
        val label: String,
        val title: String,
        val isCorrect: Boolean,
        val isSelected: Boolean,
    )

}
