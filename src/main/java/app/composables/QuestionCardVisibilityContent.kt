/*
 * Returns animated-visibility content that shows the question's full body under the given heading,
 * with its callback an OpenUrlHandler built from the question and tracking.
 */
package app.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.analytics.Tracking
import app.model.QuestionData

fun QuestionCardVisibilityContent(
  heading: String,
  question: QuestionData,
  tracking: Tracking
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Explanation(
      title = heading,
      text = question.bodyFull,
      callback = OpenUrlHandler(question, tracking)
    )
}
