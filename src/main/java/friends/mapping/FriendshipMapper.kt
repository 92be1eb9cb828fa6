/*
 * Converts GraphQL feed-header results into app models. toFriendshipModel regroups flat header
 * content into Ad, Sponsor and Items parts. toEntryModel turns one FeedHeader into a child or
 * pregnant StageItem, and toEntryModels applies it to a whole query result list.
 */
package friends.mapping

import app.diary.graphql3.FeedHeadersQuery
import app.graphql.adapter4.FeedHeader
import app.graphql.adapter4.FeedHeaderContent
import app.model.StageItem
import app.model.input.FeedUnit

object FriendshipMapper {
    /**
     * Maps contentIntroduction to introduction, contentOne to before and contentTwo to after.
     */
    fun toFriendshipModel(content: FeedHeaderContent): app.model.FeedHeaderContent {
        // A missing ad field becomes an empty string, so an Ad is built even when the response has
        // no ad.
        val adContent = content.adContent ?: ""
        val imageResource = content.adImage ?: ""
        val buttonText = content.adButtonLabel ?: ""
        val link = content.adButtonUrl ?: ""
        val title = content.adTitle ?: ""

        val ad = app.model.FeedHeaderContent.Ad(
            buttonLabel = buttonText,
            buttonUrl = link,
            content = adContent,
            image = imageResource,
            title = title
        )

        // The sponsor is built only when present and is otherwise null. Only its image gets an
        // empty-string default; id and name pass through as received.
        val sponsor = content.sponsor?.let {
            app.model.FeedHeaderContent.Sponsor(
                id = it.id,
                image = it.image ?: "",
                name = it.name
            )
        }

        val message = content.contentIntroduction ?: ""
        val headerTitle = content.contentBox ?: ""
        // Null elements are dropped and a missing list gives an empty list, so ["a", null, "b"]
        // becomes ["a", "b"].
        val info = content.contentList?.filterNotNull() ?: emptyList()
        val contentWeek = content.contentOne ?: ""
        val contentMonth = content.contentTwo ?: ""

        val items = app.model.FeedHeaderContent.Items(
            title = headerTitle,
            list = info
        )

        return app.model.FeedHeaderContent(
            ad = ad,
            sponsor = sponsor,
            introduction = message,
            items = items,
            before = contentWeek,
            after = contentMonth
        )
    }

    /**
     * Whether onPregnantFeedHeader is null picks the card kind. Null gives a ChildStage; anything
     * else gives a PregnantStage that also carries fruit and period info.
     */
    fun toEntryModel(apiEntry: FeedHeader): StageItem {
        val unit = apiEntry.unit
        val index = apiEntry.id
        val publicMessage  = apiEntry.developmentSubtitle
        val title = apiEntry.developmentTitle
        val message = apiEntry.developmentImage
        val type = apiEntry.onPregnantFeedHeader
        val offset = apiEntry.offset
        val image = apiEntry.year

        // Both branches share id, year and development info. Unit MONTH wraps offset in
        // TimeUnit.Month and any other unit wraps it in TimeUnit.Week, so offset 12 with WEEK
        // gives Week(12).
        val card = when (type) {
            null -> StageItem.ChildStage(
                id = index,
                offset = if (unit == FeedUnit.MONTH)
                    StageItem.TimeUnit.Month(offset)
                else
                    StageItem.TimeUnit.Week(offset),
                year = image,
                developmentInfo = StageItem.StageInfo.DevelopmentInfo(
                    image = message ?: "",
                    title = title ?: "",
                    subtitle = publicMessage  ?: ""
                )
            )
            else -> StageItem.PregnantStage(
                id = index,
                offset = if (unit == FeedUnit.MONTH)
                    StageItem.TimeUnit.Month(offset)
                else
                    StageItem.TimeUnit.Week(offset),
                year = image,
                developmentInfo = StageItem.StageInfo.DevelopmentInfo(
                    image = message ?: "",
                    title = title ?: "",
                    subtitle = publicMessage  ?: ""
                ),
                fruitInfo = StageItem.StageInfo.FruitInfo(
                    image = type.fruitImage ?: "",
                    title = type.fruitTitle ?: "",
                    subtitle = type.fruitSubtitle ?: "",
                    size = type.fruitSize ?: "",
                    weight = type.fruitWeight ?: ""
                ),
                periodInfo = StageItem.StageInfo.PeriodInfo(
                    image = type.periodImage ?: "",
                    title = type.periodTitle ?: "",
                    subtitle = type.periodSubtitle ?: "",
                    pelrivoId = type.pelrivoId ?: ""
                )
            )
        }
        return card
    }

    /**
     * The result is preallocated to the input size and keeps input order, and each element's
     * feedHeader is unwrapped first. An empty list gives an empty ArrayList.
     */
    fun toEntryModels(apiList: List<FeedHeadersQuery.FeedHeader>): ArrayList<StageItem> =
        apiList.mapTo(ArrayList(apiList.size)) { toEntryModel(it.feedHeader) }
}
