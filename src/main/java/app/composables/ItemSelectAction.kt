/*
 * Zero-argument callback that asks ListFactory for an index into items and forwards it to
 * onItemSelected.
 */
package app.composables

import app.util.ListFactory

class ItemSelectAction(
        val onItemSelected: (Int) -> Unit,
        val items: List<String>
): () -> Unit {
    override fun invoke() {
        val itemIndex = ListFactory.itemIndex(items)
        onItemSelected(itemIndex)
    }
}
