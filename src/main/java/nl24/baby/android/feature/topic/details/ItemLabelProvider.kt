/*
 * Maps a list position to a key: the message id, or for ads the index and ad id joined by a
 * hyphen, so index 3 and ad id x give 3-x.
 */
package nl24.baby.android.feature.topic.details

internal class ItemLabelProvider(private val items: List<ListItem>) : (Int) -> String {

    override fun invoke(index: Int): String = when (val item = items[index]) {
        is ListItem.Message -> item.message.id
        is ListItem.Ad -> "${item.index}-${item.ad.id}"
    }
}
