/*
 * Renders a titled card that lists articles. ArticlesListCard draws a centered heading, then one
 * 80dp-high ArticleListItem row per article, and passes every row the same click callback. Each
 * row shows a cropped image, the article title and, when the item has a sponsor, a faded sponsor
 * line. A click goes to a FeedItemClickHandler built from the item, the current TrackingLocal
 * value and the caller's callback.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.TrackingLocal
import app.image.AspectImage
import app.model.ArticleListData
import app.theme.colors
import app.theme.typography
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference

@Composable
fun ArticlesListCard(modifier: Modifier, articleListData: ArticleListData, onItemClick: OpenUriCallbackReference)
{
	// With no articles nothing is emitted, not even the title, and the caller's modifier is never
	// applied.
	if(articleListData.articleItems.isNotEmpty())
	{
		// The outer box is laid out with the passed modifier
		Box(modifier = modifier, contentAlignment = Alignment.TopStart)
		{
			// With 8dp spacing around the 2dp spacer, the title sits 8 + 2 + 8 = 18dp above the
			// first item.
			Column(
				modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
				verticalArrangement = Arrangement.spacedBy(8.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			)
			{
				// The title has no line limit, so a long title makes the card taller instead of
				// being cut off.
				Text(
					modifier = Modifier,
					text = articleListData.title,
					color = colors.primaryText,
					overflow = TextOverflow.Clip, maxLines = Int.MAX_VALUE, softWrap = true, textAlign = TextAlign.Center,
					style = typography.heading3.copy(
						fontWeight = FontWeight.Medium,
						lineBreak = LineBreak.Heading
					)
				)

				Spacer(Modifier.height(2.dp))

				// Each row is fixed at 80dp, so its image, which fills that height at a 1.1 ratio,
				// comes out 88dp wide.
				articleListData.articleItems.forEach{
					item ->
					ArticleListItem(Modifier.height(80.dp), item, onItemClick)
				}
			}
		}
	}
}

@Composable
fun ArticleListItem(modifier: Modifier, articleItem: ArticleListData.ArticleItem, onItemClick: OpenUriCallbackReference)
{
	// The value read here, where the row is composed, is what the click handler receives.
	val tracking = TrackingLocal.current
	Box(modifier = modifier, contentAlignment = Alignment.TopStart)
	{
		// The clip comes before the background and clickable, so both follow the rounded shape;
		// the handler is rebuilt on every recomposition.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clipRounded(12f)
				.background(colors.cardBackground)
				.clickable(
					onClick = FeedItemClickHandler(articleItem, tracking, onItemClick)
				),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		)
		{
			AspectImage(
				imageUrl = articleItem.image,
				contentDescription = null,
				modifier = Modifier.fillMaxHeight().aspectRatio(1.1f),
				contentScale = ContentScale.Crop
			)

			Column(
				modifier = Modifier
					.padding(horizontal = 12.dp, vertical = 8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			)
			{
				// The title stops at two lines with an ellipsis, which leaves room for the sponsor
				// line in the fixed height.
				Text(
					text = articleItem.title,
					color = colors.primaryText,
					overflow = TextOverflow.Ellipsis, maxLines = 2,
					style = typography.paragraph2
				)

                // This line is shown only when a sponsor exists; its name is put into a localized
                // format string and drawn at half alpha.
                articleItem.articleItemSponsor?.let { sponsor ->
					val sponsoredByString = stringResource(R.string.feed_item_sponsored_by_format, sponsor.name)
					Text(
                        text = sponsoredByString,
                        color = colors.primaryText.copy(alpha = 0.50f),
                        overflow = TextOverflow.Clip, maxLines = 1,
                        style = typography.buttonLabel2
                    )
                }
			}
		}
	}
}
