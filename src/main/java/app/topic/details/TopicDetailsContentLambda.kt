/*
 * Holds a modifier and an attachment and, when invoked as a parameterless composable, draws
 * InvalidImage with both.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.model.Attachment
import nl24.baby.android.feature.topic.details.InvalidImage

internal class TopicDetailsContentLambda(
    val modifier: Modifier,
    val attachment: Attachment,
) : @Composable
() -> Unit {
    @Composable
    override operator fun invoke() {
        InvalidImage(modifier, attachment)
    }
}
