/*
 * Captures one carousel sub-card, its tracking label and its selection handler as a composable
 * function object. Invoking it draws the card image, but only when the item has an image URL. It
 * then draws 240dp-wide article content, and that content's button reports the item through a
 * remembered callback.
 */
package app.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselSubCardData

internal class CarouselItemContent(
	private val item: CarouselSubCardData,
	private val label: String,
	private val navigator: FeedItemSelectHandler
) : @Composable () -> Unit
{
	@Composable
	override fun invoke()
	{
		item.imageUrl?.let { imageSrc ->
			CardImage(
				modifier = Modifier
					.fillMaxWidth()
					.padding(0.dp)
					.aspectRatio(1.5f)
					.clickableNoRipple(remember(item, navigator) { ForwardingAction(item, navigator, 0) }),
				imageUrl = imageSrc
			)
		}
		ArticleCardContent(
			modifier = Modifier
				.width(240.dp)
				.padding(horizontal = 12.dp, vertical = 12.dp),
			null,
			title = item.title,
			body = item.body,
			null,
			trackingKey = label,
			source = item.sponsorData?.name,
			buttonText = item.buttonLabel,
			onButtonClick = remember(item, navigator) { NonNullTextCallback(item, navigator) }
		)
	}
}
