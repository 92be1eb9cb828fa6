/*
 * Restart lambda for topicListItem. It keeps the modifier, topic item, enabled and readOnly flags
 * and the click handler so the same item call can run again.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.TopicListData
import kotlin.jvm.internal.Lambda

class TextFieldUpdateLambda(
    private val modifier: Modifier,
    private val value: TopicListData.TopicItem,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onClick: TopicClickHandler,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The stored flags, with the force bit set, replace whatever flag Compose hands to this
     * lambda.
     */
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") mutationFlag: Int) =
        topicListItem(modifier, this.value, this.enabled, this.readOnly, this.onClick, composer, updateChangedFlags(changed or 1))
}
