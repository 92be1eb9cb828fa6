/*
 * Renders one article as a card. A Box holds a Card that gets the sponsor and author data and is
 * bordered only when the article is sponsored. Inside it, an optional image and a text block are
 * built from the same ArticleData. The image tap and the button tap each get a handler object
 * built from the article and the two callbacks.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ArticleData

@Composable
fun ArticleCard(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    sponsored: Boolean = false,
    articleData: ArticleData,
    onLinkClick: ((String) -> Unit)?,
    onPelriVoClick: (String) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The caller's modifier applies only to the outer Box, so the Card itself starts from a
        // bare Modifier.
        Card(
            modifier = Modifier,
            values = values,
            bordered = sponsored,
            sponsor = articleData.sponsorData,
            author = articleData.authorData
        ) {
            // The image section is emitted only when imageUrl is non-null, so an article without
            // one starts with the text block. An aspect ratio of 1.5 makes a 300dp-wide image
            // 200dp tall.
            articleData.imageUrl?.let { imageUrl ->
                val imageModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
                    .clickableNoRipple(
                        remember(articleData, onPelriVoClick, onLinkClick) {
                            // The handler is remembered with articleData and both callbacks as
                            // keys. A recomposition with equal inputs reuses it, but a new
                            // callback instance from the caller rebuilds it.
                            ArticleCardImageClick(
                                articleData = articleData,
                                openPelriVo = onPelriVoClick,
                                openLinkOut = onLinkClick
                            )
                        }
                    )

                CardImage(
                    modifier = imageModifier,
                    imageUrl = imageUrl
                )
            }

            // hasText is true if any one of these four fields is non-null. bodyFull, trackingKey
            // and the sponsor name do not count.
            val hasText = listOf(
                articleData.title,
                articleData.body,
                articleData.label,
                articleData.buttonLabel
            ).any { it != null }
            // For an image-only article all four fields are null, so the text block gets 12dp
            // padding at the sides and 0dp at the top and bottom.
            val textModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = if (hasText) 16.dp else 0.dp)
            ArticleCardContent(
                modifier = textModifier,
                caption = articleData.label,
                title = articleData.title,
                body = articleData.body,
                bodySource = articleData.bodyFull,
                trackingKey = articleData.trackingKey,
                source = articleData.sponsorData?.name,
                buttonText = articleData.buttonLabel,
                onButtonClick = remember(articleData, onPelriVoClick, onLinkClick) {
                    // This uses the same inputs and keys as the image handler, so the image and
                    // the button get separate objects that are rebuilt under the same conditions.
                    ArticleCardTitle(
                        articleData = articleData,
                        openPelriVo = onPelriVoClick,
                        openLinkOut = onLinkClick
                    )
                }
            )
        }
    }
}
