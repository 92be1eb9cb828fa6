/*
 * Single shared callback for a topic choice that ignores the choice it receives.
 */
package app.composables

import app.model.TopicGroup

object NoOpItemLambda : (TopicGroup.CategorySelection) -> Unit {
    override fun invoke(selection: TopicGroup.CategorySelection) {
    }
}
