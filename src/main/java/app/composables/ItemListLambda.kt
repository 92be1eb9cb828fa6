/*
 * Forwards a nullable item list, number color and selection handler unchanged to Carousel, adding
 * no logic of its own.
 */
package app.composables

import androidx.compose.runtime.Composable
import app.feed.screen.FeedItemSelectHandler

@Composable
fun ItemListLambda(
    itemList: ArrayList<Any>?,
    numberColor: String?,
    onItemSelected: FeedItemSelectHandler?
) {
    Carousel(
        itemList = itemList,
        numberColor = numberColor,
        onItemSelected = onItemSelected,
    )
}
