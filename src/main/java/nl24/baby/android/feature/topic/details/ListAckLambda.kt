/*
 * A list callback that accepts the list items and does nothing.
 */
package nl24.baby.android.feature.topic.details

object ListAckLambda : (List<ListItem>) -> Unit {

    override fun invoke(items: List<ListItem>) {
    }
}
