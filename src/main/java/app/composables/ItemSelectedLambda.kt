/*
 * Behaves exactly like ItemClickLambda: it forwards the ad's button URL and the selected sponsor's
 * name (null if none) to the callback.
 */
package app.composables

import app.model.FeedHeaderContent

class ItemSelectedLambda(
    private val action: (String, String?) -> Unit,
    private val item: FeedHeaderContent.Ad,
    private val selected: FeedHeaderContent.Sponsor?
) : () -> Unit {
    override fun invoke() {
        // Nothing is forwarded when the URL is blank.
        if (!item.buttonUrl.isBlank()) {
            action(item.buttonUrl, selected?.name)
        }
    }
}
