/*
 * Zero-argument action that passes the captured topic item's id to a TopicClickHandler.
 */
package app.composables

import app.model.TopicListData
import kotlin.jvm.internal.Lambda

class TextValueCallback(
    private val onPasswordChanged: TopicClickHandler,
    private val value: TopicListData.TopicItem
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Only the id is forwarded, not the whole item.
     */
    override fun invoke() =
        this.onPasswordChanged(this.value.id)
}
