/*
 * Feed question cards built in Compose. QuestionCard reads the tracking object from the
 * composition, wraps its body in a Card that carries the question's sponsor and author data, and
 * fills that slot with the composable that QuestionCardContent returns. CardHeader and Explanation
 * draw the card's text blocks. PollAnswer and QuizAnswer each draw one answer row. Their
 * clickability, border, fill and trailing element all depend on whether the row is the user's own
 * choice.
 */
package app.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.LocalTracking
import app.feed.screen.QuestionRepository
import app.feed.screen.QuizAnswerSubmitter
import app.model.QuestionData
import app.theme.TwentyFourBabyTheme
import image.AspectImage
import kotlin.math.roundToInt

@Composable
fun QuestionCard(
    questionData: QuestionData, actionCoroutine: QuestionRepository, headerCoroutine: QuizAnswerSubmitter
) {
    // CompositionLocals can only be read during composition, so the tracking value is read here
    // and then passed on explicitly as an argument.
    val trackingLocal = LocalTracking.current
    return Card(
        sponsorData = questionData.sponsorData,
        authorData = questionData.authorData
    ) {
        // QuestionCardContent returns a function rather than emitting UI itself, and the trailing
        // () calls it at once so its content is emitted inside the Card slot.
        QuestionCardContent(questionData, trackingLocal, actionCoroutine, headerCoroutine)()
    }
}

@Composable
fun CardHeader(overline: String?, title: String?, subtitle: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each of the three lines is skipped when null, empty or whitespace only, so a missing
        // part takes no height and adds no extra 2dp gap. The overline is uppercased with Kotlin's
        // locale-independent rules.
        if (!overline.isNullOrBlank()) {
            Text(
                text = overline.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = TwentyFourBabyTheme.colors.tertiary,
                style = TwentyFourBabyTheme.typography.caption.copy(lineBreak = LineBreak.Heading),
                textAlign = TextAlign.Center
            )
        }
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = TwentyFourBabyTheme.colors.primaryText,
                style = TwentyFourBabyTheme.typography.heading3.copy(lineBreak = LineBreak.Heading),
                textAlign = TextAlign.Center
            )
        }

        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = TwentyFourBabyTheme.colors.primaryText,
                style = TwentyFourBabyTheme.typography.paragraph2.copy(lineBreak = LineBreak.Heading),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
internal fun Explanation(
    title: String?, text: String?, callback: ((String) -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading comes from a string resource, so it is shown even when both title and text
        // are null.
        Text(
            text = stringResource(id = R.string.questions_explanation_title),
            modifier = Modifier.fillMaxWidth(),
            color = TwentyFourBabyTheme.colors.primaryText,
            style = TwentyFourBabyTheme.typography.paragraph2.copy(fontWeight = FontWeight.Bold)
        )
        // A null callback becomes a no-op lambda, so the markdown body always gets a handler and
        // its clicks simply do nothing.
        CardMarkdownBody(
            modifier = Modifier.fillMaxWidth(), title = title, content = text, onClick = callback ?: {}
        )
    }
}

@Composable
internal fun PollAnswer(
    title: String?,
    subtitle: String,
    isYourAnswer: Boolean,
    showResults: Boolean,
    correct: Boolean,
    correctPercent: Float,
    pollAnswerCallback: () -> Unit
) {
    // Clipping comes first so that the click ripple and the background fill set below stay inside
    // the rounded corners.
    var modifier = Modifier.clip(RoundedCornerShape(8.dp))

    // The row accepts taps only while the user has not picked it and results are hidden. Once
    // results show, every row of the poll is inert.
    if (!isYourAnswer && !showResults) {
        // Keying remember on the callback keeps the same lambda instance across recompositions, so
        // clickable is not rebuilt while the callback is unchanged.
        val clickCallback = remember(pollAnswerCallback) { { pollAnswerCallback() } }
        modifier = modifier.then(
            Modifier.clickable(onClick = clickCallback)
        )
    }

    modifier = modifier.then(
        Modifier.fillMaxWidth().then(
            when {
                // Only the user's own answer that is also flagged correct gets the thick tertiary
                // border. Every other combination gets the thin separator border.
                isYourAnswer && correct -> {
                    Modifier.border(
                        BorderStroke(2.dp, TwentyFourBabyTheme.colors.tertiary), RoundedCornerShape(8.dp)
                    )
                }

                else -> {
                    Modifier.border(
                        BorderStroke(1.dp, TwentyFourBabyTheme.colors.separator), RoundedCornerShape(8.dp)
                    )
                }
            }
        )
    )

    if (isYourAnswer) {
        // The filled part of the bar shows the share of votes for this answer
        modifier = modifier.then(Modifier.background(
            when {
                correct -> {
                    // Two colour stops placed at the same offset make a hard edge instead of a
                    // fade. For example, with correctPercent 0.35 the left 35% is drawn at alpha
                    // 0.2 and the rest at alpha 0.1. The value is used as a 0..1 fraction of the
                    // width.
                    Brush.horizontalGradient(
                        0f to TwentyFourBabyTheme.colors.tertiary.copy(alpha = 0.2f),
                        correctPercent to TwentyFourBabyTheme.colors.tertiary.copy(alpha = 0.2f),

                        correctPercent to TwentyFourBabyTheme.colors.tertiary.copy(alpha = 0.1f),
                        1f to TwentyFourBabyTheme.colors.tertiary.copy(alpha = 0.1f),
                    )
                }

                else -> {
                    Brush.horizontalGradient(
                        0f to TwentyFourBabyTheme.colors.separator.copy(alpha = 0.5f),
                        correctPercent to TwentyFourBabyTheme.colors.separator.copy(alpha = 0.5f),

                        correctPercent to TwentyFourBabyTheme.colors.separator.copy(alpha = 0.25f),
                        1f to TwentyFourBabyTheme.colors.separator.copy(alpha = 0.25f),
                    )
                }
            }
        ))
    }
    // Padding goes after the border and background so that both cover the whole padded area while
    // the content sits inset.
    modifier = modifier.then(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!title.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .background(
                        TwentyFourBabyTheme.colors.cardBackground, CircleShape
                    )
                    .padding(8.dp)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // A title that is a URL is shown as an image
                when {
                    // This is a plain prefix test, so any title that begins with "http", including
                    // https URLs, goes to AspectImage. Other titles, such as an emoji or a letter,
                    // are drawn as text in the same 24dp square.
                    title.startsWith("http") -> {
                        AspectImage(
                            url = title, modifier = Modifier
                                .width(24.dp)
                                .aspectRatio(1f),
                            contentScale = ContentScale.Fit
                        )
                    }
                    else -> {
                        Text(
                            modifier = Modifier
                                .width(24.dp)
                                .aspectRatio(1f)
                            , text = title, textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // The weight lets the subtitle take all the width left over, which pushes the percentage
        // to the row's end edge.
        Text(
            modifier = Modifier.weight(1f) , text = subtitle, color = TwentyFourBabyTheme.colors.primaryText, style = TwentyFourBabyTheme.typography.paragraph2
        )

        if (isYourAnswer) {
            // The fraction is scaled and rounded to a whole number, so 0.666 becomes 66.6 and then
            // "67%". Only the user's own answer shows the number.
            Text(
                text = "${(100 * correctPercent).roundToInt()}%",
                color = TwentyFourBabyTheme.colors.primaryText,
                style = TwentyFourBabyTheme.typography.paragraph2
            )
        }
    }
}

@Composable
internal fun QuizAnswer(
    title: String,
    subtitle: String,
    isYourAnswer: Boolean,
    correct: Boolean,
    wrong: Boolean,
    quizAnswerCallback: () -> Unit
) {
    // The tint is chosen in order, so if both correct and wrong are true, correct wins. A chosen
    // row with neither flag set falls back to the card background, like unchosen rows.
    val backgroundColor = when {
        isYourAnswer && correct -> TwentyFourBabyTheme.colors.affirmative
        isYourAnswer && wrong -> TwentyFourBabyTheme.colors.error
        else -> TwentyFourBabyTheme.colors.cardBackground
    }

    var modifier = Modifier.clip(RoundedCornerShape(8.dp))

    // Unlike PollAnswer, there is no results check here, so every row except the user's own stays
    // tappable after an answer has been given.
    if (!isYourAnswer) {
        val clickCallback = remember(quizAnswerCallback) { { quizAnswerCallback() } }
        modifier = modifier.then(
            Modifier.clickable(onClick = clickCallback)
        )
    }

    // The chain runs in this order: clip, click, full width, border, then a background tint at
    // alpha 0.2, then padding. That way the tint fills the border's rounded area and the content
    // sits 12dp by 20dp inside it.
    modifier = modifier.then(
        Modifier.fillMaxWidth().then(
            when {
                isYourAnswer && correct -> {
                    Modifier.border(
                        BorderStroke(2.dp, TwentyFourBabyTheme.colors.affirmative), RoundedCornerShape(8.dp)
                    )
                }
                isYourAnswer && wrong -> {
                    Modifier.border(
                        BorderStroke(2.dp, TwentyFourBabyTheme.colors.error), RoundedCornerShape(8.dp)
                    )
                }
                else -> {
                    Modifier.border(
                        BorderStroke(1.dp, TwentyFourBabyTheme.colors.separator), RoundedCornerShape(8.dp)
                    )
                }
            }
        ).background(backgroundColor.copy(alpha = 0.2f))
            .padding(horizontal = 12.dp, vertical = 20.dp)
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is drawn bold and takes only its natural width before the weighted subtitle.
        Text(
            text = title, color = TwentyFourBabyTheme.colors.primaryText, style = TwentyFourBabyTheme.typography.paragraph2.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            modifier = Modifier.weight(1f), text = subtitle, color = TwentyFourBabyTheme.colors.primaryText, style = TwentyFourBabyTheme.typography.paragraph2
        )

        // The trailing slot is always 24dp square. When no icon is shown, the Spacer keeps the
        // subtitle's width the same as in rows that do show one.
        when {
            isYourAnswer && correct -> {
                Image(
                    painter = painterResource(id = R.drawable.answer_correct),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .aspectRatio(1f)
                )
            }
            isYourAnswer && wrong -> {
                Image(
                    painter = painterResource(id = R.drawable.answer_wrong),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .aspectRatio(1f)
                )
            }
            else -> {
                Spacer(
                    modifier = Modifier
                        .width(24.dp)
                        .aspectRatio(1f)
                )
            }
        }
    }
}
