/*
 * Loads feed pages from a GraphQL cards query and turns each returned card into an app feed item.
 * fetchFeed and fetchFeedAfter both call fetchQuestionAnswers, which builds the pagination input
 * from a cursor, the active profile's day count and its target, reads the page cache-first and
 * returns the cards in one fixed order. The two entry points take the previous and next keys from
 * the first and last raw cards. They map each card through toCardModel, which picks the first
 * matching card fragment and completes it from local stores for ads, stored answers and topics.
 * The video flag from remote config is read once per page and passed into every mapping.
 */
package diary.repository

import nl24.baby.android.R
import androidx.compose.runtime.internal.StabilityInferred
import app.ads2.RemoteConfigSource
import app.ads2.formatElapsed
import app.data.LocalStore
import app.feed.query.FeedGetCardQuery
import app.feed.query.FeedGetCardsQuery
import app.graphql.adapter4.FeedCard
import app.model.AdData
import app.model.ArticleData
import app.model.ArticleListData
import app.model.AuthorData
import app.model.DorraRoData
import app.model.CampaignData
import app.model.CarouselCardData
import app.model.CarouselSubCardData
import app.model.FeedItem
import app.model.IconCardData
import app.model.PregnancyProgressData
import app.model.QuestionData
import app.model.SponsorData
import app.model.TextCardData
import app.model.TopicListData
import app.model.YouTubeData
import app.ads.Ad
import app.image.ChildProfile
import app.model.input.CardsCursor
import app.model.input.CardsPaginationInput
import app.model.input.DirectionEnum
import app.model.input.Icon
import app.model.input.ListIcon
import app.model.input.Target2
import app.model.input.TopicStatus
import app.network.ApolloHolder
import app.network.executeOperation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import friends.mapping.ServiceHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Feed source backed by the GraphQL card queries. The dependencies are used only while mapping
 * cards: adRepository picks the ad for an ad slot, questionAnswerRepository returns stored poll
 * and quiz answers, topicRepository lists topics for the topic list card, feedMapper supplies the
 * context for topic time strings, and remoteConfigHelper supplies the video flag.
 */
@StabilityInferred(parameters = 0)
class FeedRepository(
    apiClient: ApolloHolder,
    private val feedMapper: ServiceHolder,
    private val adRepository: LocalStore,
    private val questionAnswerRepository: PreferenceStore,
    private val topicRepository: FeedEntryLoader,
    private val remoteConfigHelper: RemoteConfigSource,
) : FeedSource {

    /**
     * Loads one page from oldestLoadedKey in the direction set by isPrepend and returns it with
     * its keys. The keys come from the raw cards, but the items hold only cards that map, so a
     * page can have fewer items than cards without ending paging.
     */
    override suspend fun fetchFeed(oldestLoadedKey: CardsCursor?, activeChild: ChildProfile?, pageSize: Int, isPrepend: Boolean): FeedSource.FeedResult {
        val toggleFeedVideo = remoteConfigHelper.getRemoteValue("enable_feed_video_card")
        val result = fetchQuestionAnswers(oldestLoadedKey, activeChild, pageSize, isPrepend)
        // Cards come back in descending order, so the first card's cursor marks the newer edge of
        // the page. The first load, with no key, gets no previous key, and neither does a prepend
        // shorter than pageSize. Example: with pageSize 10, a prepend returning 4 cards gives
        // null, while an append from a key returning 3 cards still gives the first cursor.
        val prevKey = if (oldestLoadedKey != null && (!isPrepend || result.size >= pageSize)) result.firstOrNull()?.feedCard?.cursor() else null

        // An append shorter than pageSize is the last page, so nextKey is null. A prepend keeps
        // the last card's cursor whatever its size. Example: with pageSize 10, an append of 10
        // cards gives the tenth card's cursor and one of 7 cards gives null. An empty result gives
        // null for both keys.
        val nextKey = if (isPrepend || result.size >= pageSize) result.lastOrNull()?.feedCard?.cursor() else null
        // Cards that toCardModel maps to null are dropped here, after the keys were taken from
        // them.
        return FeedSource.FeedResult(prevKey, nextKey, result.mapNotNull { it.feedCard.toCardModel(activeChild, toggleFeedVideo) })
    }

    /**
     * Opens the feed at a given card id, with that card leading the page and older cards
     * following. A null id, a failed lookup or a missing card all fall back to the first page from
     * fetchFeed, so a bad id never surfaces as an error. Only failures in the page loads are
     * thrown.
     */
    override suspend fun fetchFeedAfter(card: String?, activeChild: ChildProfile?, pageSize: Int): FeedSource.FeedResult {
        if (card == null) {
            return this.fetchFeed(null, activeChild, pageSize, false)
        }
        val actualCard = try {
            // NetworkOnly skips the cache, so the card is read fresh. Any error, GraphQL or
            // transport, is caught below and becomes null.
            val response = executeOperation(
                query = FeedGetCardQuery(card),
                fetchPolicy = FetchPolicy.NetworkOnly,
            )
            // hasErrors means the error list is non-empty, so the first error's message goes into
            // the exception, which the catch below turns into null.
            if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)

            response.data?.card
        } catch (ex: Exception) {
            null
        }
        if (actualCard == null) {
            return this.fetchFeed(null, activeChild, pageSize, false)
        }
        val toggleFeedVideo = remoteConfigHelper.getRemoteValue("enable_feed_video_card")
        // The card's own cursor is the start of the load. It is also returned as the previous key,
        // so a prepend from here loads cards newer than this one.
        val cursor = actualCard.feedCard.cursor()
        // One slot is kept for the requested card, which is inserted separately at index 0.
        // Example: pageSize 20 fetches 19 cards, and with the requested card the page holds 20
        // items.
        val cards = fetchQuestionAnswers(cursor, activeChild, pageSize - 1, false)
        val items = cards.mapNotNull { it.feedCard.toCardModel(activeChild, toggleFeedVideo) }.toMutableList()
        // The requested card itself leads the page
        actualCard.feedCard.toCardModel(activeChild, toggleFeedVideo)?.let { items.add(0, it) }
        // The next key follows fetchFeed's rule but against pageSize - 1: with pageSize 20, 19
        // cards give the last cursor and 18 give null. If the requested card does not map, items
        // is one short of the card count.
        return FeedSource.FeedResult(
            cursor,
            if (cards.size >= pageSize - 1) cards.lastOrNull()?.feedCard?.cursor() else null,
            items
        )
    }

    /**
     * Builds the pagination key from the card's day, id and position. The same shape is sent back
     * as the query cursor, so keys returned by fetchFeed can go straight into
     * fetchQuestionAnswers.
     */
    private fun FeedCard.cursor(): CardsCursor {
        return CardsCursor(
            day = day,
            id = id,
            position = position,
        )
    }

    /**
     * Returns cards newest-first whatever the direction. Failures are thrown to the caller. An
     * empty list, which fetchFeed treats as the end in both directions, means no cards came back.
     */
    suspend fun fetchQuestionAnswers(oldestLoadedKey: CardsCursor?, activeChild: ChildProfile?, pageSize: Int, isPrepend: Boolean): List<FeedGetCardsQuery.CardsFeed> {
        // Optional.Absent leaves the cursor out of the input. That happens on the first load and
        // on fetchFeedAfter's fallback.
        val cursor = if (oldestLoadedKey != null) Optional.Present(oldestLoadedKey) else Optional.Absent
        // Prepends read ascending from the cursor and appends read descending. The ascending
        // result is reversed at the end.
        val direction = when {
            isPrepend -> DirectionEnum.ASCENDING
            else -> DirectionEnum.DESCENDING
        }
        // Day count sent with the query, measured up to today. Child: days since birth, so a child
        // born 30 days ago gives 30. Pregnancy: days since the due date minus 40 weeks, so a due
        // date 100 days ahead gives 280 - 100 = 180. Any other profile, including null, gives 1.
        // The Long from ChronoUnit.DAYS.between is narrowed with toInt.
        val gestDays =  when (activeChild) {
            is ChildProfile.Child -> ChronoUnit.DAYS.between(
                activeChild.dateOfBirth as LocalDate,
                LocalDate.now()
            )
            is ChildProfile.Pregnancy -> ChronoUnit.DAYS.between(
                    (activeChild.dueDate as LocalDate).minusWeeks(40),
                    LocalDate.now()
                )
            else -> 1L
        }.toInt()

        // Target follows the same profile split: CHILD, PREGNANT, or WISH for null or any other
        // profile.
        val targetValue: Target2 = when (activeChild) {
            is ChildProfile.Child -> Target2.CHILD
            is ChildProfile.Pregnancy -> Target2.PREGNANT
            else -> Target2.WISH
        }

        val query = FeedGetCardsQuery(
            CardsPaginationInput(
                cursor,
                Optional.Present(direction),
                gestDays,
                pageSize,
                targetValue
            )
        )
        // GraphQL errors and exceptions are passed on to the caller. A response without cards
        // gives an empty page.
        val data = run {
            // CacheFirst returns a cached result for an equal input without a network request.
            // Only a cache miss goes to the network.
            val response = executeOperation(
                query = query,
                fetchPolicy = FetchPolicy.CacheFirst,
            )
            // An error response throws even when data is also present, so a partial page is never
            // returned.
            if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)

            // Null entries inside cardsFeed are dropped too. The list can then be shorter than
            // pageSize even when the server filled the page, and fetchFeed reads that as the end.
            response.data?.cardsFeed?.filterNotNull()
        } ?: emptyList()

        // Reversing an ascending page gives the same order as a descending one, so fetchFeed can
        // always take the first card as the newer edge and the last card as the older edge.
        return if (isPrepend) data.reversed() else data
    }

    /**
     * Maps one card by testing its type fragments in a fixed order and returning the first that
     * applies. It returns null when no fragment matches, when the only match is a video card with
     * the flag off or a poll card with no profile, and when an ad card gets no ad. Several card
     * types turn null text into empty strings. Sponsor and author objects are built only when
     * their nested object is present.
     */
    suspend fun FeedCard.toCardModel(activeChild: ChildProfile?, toggleFeedVideo: Boolean): FeedItem? {
        // Inside the nested run blocks of the ad branch, a bare id resolves to the selected ad's
        // id, so the card's own id and day are taken here.
        val itemId = id
        val itemDay = day
        // Text card: a null label, title, body, bodyFull or image becomes an empty string.
        onTextCard?.also {
            return TextCardData(
                itemId, it.trackingKey, itemDay,
                label = it.label ?: "",
                title = it.title ?: "",
                body = it.body ?: "",
                bodyFull = it.bodyFull ?: "",
                image = it.image ?: "",
                sponsorData = if (it.textCardSponsor != null) SponsorData(
                    name = it.textCardSponsor!!.sponsor.name,
                    imageLink = it.textCardSponsor!!.sponsor.image,
                ) else null,
                authorData = if (it.textCardAuthor != null && it.textCardAuthor?.author != null) AuthorData(
                    name = it.textCardAuthor!!.author.name,
                    description = it.textCardAuthor!!.author.description,
                    avatarLink = it.textCardAuthor!!.author.avatar,
                    id = it.textCardAuthor!!.author.id,
                ) else null
            )
        }
        // Article card: the text fields are passed as received, and pelriVoId stays null, which
        // sets it apart from the Pelrivo branch that builds the same type.
        onArticleCard?.also {
            return ArticleData(
                itemId, it.trackingKey, itemDay,
                title = it.title,
                body = it.body,
                bodyFull = it.bodyFull,
                imageUrl = it.image,
                label = it.label,
                buttonLabel = it.articleButtonLabel,
                buttonUrl = it.articleButtonUrl,
                pelriVoId = null,
                sponsorData = if (it.articleCardSponsor != null) SponsorData(
                    name = it.articleCardSponsor!!.sponsor.name,
                    imageLink = it.articleCardSponsor!!.sponsor.image,
                ) else null,
                authorData = if (it.articleCardAuthor != null && it.articleCardAuthor?.author != null) AuthorData(
                    name = it.articleCardAuthor!!.author.name,
                    description = it.articleCardAuthor!!.author.description,
                    avatarLink = it.articleCardAuthor!!.author.avatar,
                    id = it.articleCardAuthor!!.author.id,
                ) else null
            )
        }
        onYoutubeCard?.also {
            // Video cards are only shown when enabled; otherwise the other card types are checked
            if (toggleFeedVideo) {
                // Built only with the flag on. Nulls in the text and button fields become empty
                // strings, while the video URL is passed as received.
                return YouTubeData(
                    itemId, it.trackingKey, itemDay,
                    title = it.title ?: "",
                    videoUrl = it.youtubeUrl,
                    body = it.body ?: "",
                    bodyFull = it.bodyFull ?: "",
                    label = it.label ?: "",
                    buttonLabel = it.youtubeButtonLabel ?: "",
                    buttonUrl = it.youtubeButtonUrl ?: "",
                    sponsorData = if (it.youtubeCardSponsor != null) SponsorData(
                        name = it.youtubeCardSponsor!!.sponsor.name,
                        imageLink = it.youtubeCardSponsor!!.sponsor.image,
                    ) else null,
                    authorData = if (it.youtubeCardAuthor != null && it.youtubeCardAuthor?.author != null) AuthorData(
                        name = it.youtubeCardAuthor!!.author.name,
                        description = it.youtubeCardAuthor!!.author.description,
                        avatarLink = it.youtubeCardAuthor!!.author.avatar,
                        id = it.youtubeCardAuthor!!.author.id,
                    ) else null
                )
            }
        }

        // Article list card: null items are dropped, and every item is given the list card's
        // trackingKey.
        onArticleListCard?.also { card ->
            return ArticleListData(
                trackingKey = card.trackingKey,
                cardId = id,
                day = day,
                label = card.label ?: "",
                title = card.title ?: "",
                articleItems = ArrayList(card.articleItems.orEmpty().filterNotNull().map {
                    // Only the image falls back to an empty string; title and url are passed as
                    // received.
                    ArticleListData.ArticleItem(
                        trackingKey = card.trackingKey,
                        title = it.title,
                        image = it.image ?: "",
                        url = it.url,
                        articleItemSponsor = if (it.articleItemSponsor != null) SponsorData(
                            name = it.articleItemSponsor!!.sponsor.name,
                            imageLink = it.articleItemSponsor!!.sponsor.image,
                        ) else null,
                    )
                }),
                authorData = if (card.articleListCardAuthor != null && card.articleListCardAuthor?.author != null) AuthorData(
                    name = card.articleListCardAuthor!!.author.name,
                    description = card.articleListCardAuthor!!.author.description,
                    avatarLink = card.articleListCardAuthor!!.author.avatar,
                    id = card.articleListCardAuthor!!.author.id,
                ) else null
            )
        }

        // Ad card: the slot is filled from the local store by profile id, or by "wish" when there
        // is no profile. The return sits outside the null check, so when selectFeedAd yields
        // nothing the method returns null here and no later fragment is tested.
        onAdCard?.run {
            val child = activeChild?.id ?: "wish"
            return adRepository.selectFeedAd(child)?.run {
                // At most one of image, htmlEmbed and adArticle is set, chosen by the ad's
                // subtype: TopicUrlItem, EmptyAd or Article. Any other subtype leaves all three
                // null. Each one gets sponsor data when the ad has a sponsor.
                AdData(
                    cardId = itemId,
                    day = itemDay,
                    id = id,
                    name = name,
                    trackingKey = trackingKey,
                    trackingLabel = trackingName,
                    maxImpressionsPerDay = maxViews,
                    weight = weight,
                    image = if( this is Ad.TopicUrlItem) AdData.Image(affiliate, link, sponsor?.run{SponsorData(name, image)}) else null,
                    htmlEmbed = if( this is Ad.EmptyAd) AdData.HtmlEmbed(content,height,width, sponsor?.run{SponsorData(name, image)}) else null,
                    adArticle = if( this is Ad.Article) AdData.AdArticle(id,image,label, title,body,body,buttonUrl,buttonLabel, trackingKey, trackingName, sponsor?.run{SponsorData(name, image)}) else null
                )
            }
        }
        // Icon card: textList is copied into a new ArrayList, which is empty when the list is
        // null.
        onIconCard?.also {
            return IconCardData(
                itemId, it.trackingKey, itemDay,
                iconDrawable = it.icon.run {
                    // Each listed icon has its own drawable. Any other value falls back to the
                    // drawable used for BABY_CARE.
                    when (this) {
                        Icon.GENERAL_KNOWLEDGE -> R.drawable.ic_general
                        Icon.CHILD ->R.drawable.ic_baby_icon
                        Icon.PREGNANCY_STATE ->  R.drawable.ic_baby_announcement_icon
                        Icon.FEMALE_FERTILITY ->R.drawable.ic_baby_warning_icon
                        Icon.BABY_CARE -> R.drawable.ic_child_warning_icon
                        Icon.ASTROTHERAPEUTIC -> R.drawable.ic_parental_wellbeing
                        else -> R.drawable.ic_child_warning_icon
                    }
                },
                listIconDrawable = it.listIcon.run{
                    // RED_CROSS uses the cross list drawable, and every other value uses the check
                    // list drawable.
                    when (this) {
                        ListIcon.RED_CROSS -> R.drawable.ic_cross_list
                        else -> R.drawable.ic_check_list
                    }
                },
                label = it.label ?: "",
                title = it.title ?: "",
                body = it.body ?: "",
                bodyFull = it.bodyFull ?: "",
                sponsorData = if (it.iconCardSponsor != null) SponsorData(
                    name = it.iconCardSponsor!!.sponsor.name,
                    imageLink = it.iconCardSponsor!!.sponsor.image,
                ) else null,
                textList = ArrayList(it.textList.orEmpty()),
                authorData = if (it.iconCardAuthor != null && it.iconCardAuthor?.author != null) AuthorData(
                    name = it.iconCardAuthor!!.author.name,
                    description = it.iconCardAuthor!!.author.description,
                    avatarLink = it.iconCardAuthor!!.author.avatar,
                    id = it.iconCardAuthor!!.author.id,
                ) else null
            )
        }

        // Poll card: stored answers are looked up per card and per profile, so this branch needs
        // an active profile. With no profile it is skipped and the later fragments are still
        // tested.
        onPollCard?.also {
            if ( activeChild!=null) {
                val questionAnswer = questionAnswerRepository.getGivenPollAnswer(
                    itemId,
                    activeChild.id
                )
                // Each option keeps its answered value from the server, while the profile's own
                // choice comes from the stored answer.
                val availableOptions = it.pollQuestions.orEmpty().filterNotNull().map { question ->
                    QuestionData.AvailablePollAnswer(question.answered,question.id, question.label, question.icon)
                }

                return QuestionData(
                    itemId, it.trackingKey, itemDay,
                    label = it.label ?: "",
                    title = it.title ?: "",
                    subtitle = it.subtitle ?: "",
                    sponsorData = if (it.pollCardSponsor != null) SponsorData(
                        name = it.pollCardSponsor!!.sponsor.name,
                        imageLink = it.pollCardSponsor!!.sponsor.image,
                    ) else null,
                    pollAnswers = availableOptions,
                    pollAnswer = questionAnswer?.run {
                        // Only the chosen question id is kept. No stored answer leaves pollAnswer
                        // null.
                        QuestionData.PollAnswer(pollQuestionId)
                    },
                    body = it.body,
                    bodyFull = it.bodyFull,
                    authorData = if (it.pollCardAuthor != null && it.pollCardAuthor?.author != null) AuthorData(
                        name = it.pollCardAuthor!!.author.name,
                        description = it.pollCardAuthor!!.author.description,
                        avatarLink = it.pollCardAuthor!!.author.avatar,
                        id = it.pollCardAuthor!!.author.id,
                    ) else null
                )
            }
        }
        onQuizCard?.also {
            // Quiz answers are stored by card id alone, so the result does not change with the
            // active profile. Example: options X, Y, Z with stored answer Y give letters A, B, C,
            // with only B selected. Correctness and selection are both found by comparing text.
            val answer = questionAnswerRepository.getValue(itemId)

            // Answers are lettered A, B, C, ...
            val quizAnswers = it.textList.orEmpty().filterNotNull().mapIndexed { index, text ->
                QuestionData.QuizAnswer(
                    ('A'..'Z').elementAt(index).toString(),
                    text,
                    isCorrect = text ==  it.correctAnswer,
                    isSelected = text == answer
                )
            }
            return QuestionData(
                itemId, it.trackingKey, itemDay,
                label = it.label ?: "",
                title = it.title ?: "",
                subtitle = it.subtitle ?: "",
                sponsorData = if (it.quizCardSponsor != null) SponsorData(
                    name = it.quizCardSponsor!!.sponsor.name,
                    imageLink = it.quizCardSponsor!!.sponsor.image,
                ) else null,
                quizAnswers = quizAnswers,
                quizAnswer = answer,
                body = it.body,
                bodyFull = it.bodyFull,
                authorData = if (it.quizCardAuthor != null && it.quizCardAuthor?.author != null) AuthorData(
                    name = it.quizCardAuthor!!.author.name,
                    description = it.quizCardAuthor!!.author.description,
                    avatarLink = it.quizCardAuthor!!.author.avatar,
                    id = it.quizCardAuthor!!.author.id,
                ) else null
            )
        }
        // Carousel card: the sponsor is checked through its nested sponsor object, so a sponsor
        // wrapper with no sponsor gives null. Each carousel item is mapped the same way into
        // CarouselSubCardData, with its file used as the image URL.
        onCarouselCard?.also {
            return CarouselCardData(
                cardId = itemId,
                trackingKey = it.trackingKey,
                day = itemDay,
                authorData = if (it.carouselCardAuthor != null && it.carouselCardAuthor!!.author != null) AuthorData(
                    name = it.carouselCardAuthor!!.author!!.name,
                    description = it.carouselCardAuthor!!.author!!.description,
                    avatarLink = it.carouselCardAuthor!!.author!!.avatar,
                    id = it.carouselCardAuthor!!.author!!.id
                ) else null,
                body = it.body,
                sponsorData = if (it.carouselCardSponsor?.sponsor != null) SponsorData(
                    name = it.carouselCardSponsor?.sponsor!!.name,
                    imageLink = it.carouselCardSponsor?.sponsor!!.image,
                ) else null,
                title = it.title,
                label = it.label,
                cardList = ArrayList(it.carouselItems.map { carouselItem ->
                    CarouselSubCardData(
                        id = carouselItem.id,
                        authorData = if (carouselItem.carouselItemCardAuthor != null && carouselItem.carouselItemCardAuthor!!.author != null) AuthorData(
                            name = carouselItem.carouselItemCardAuthor!!.author!!.name,
                            description = carouselItem.carouselItemCardAuthor!!.author!!.description,
                            avatarLink = carouselItem.carouselItemCardAuthor!!.author!!.avatar,
                            id = carouselItem.carouselItemCardAuthor!!.author!!.id
                        ) else null,
                        body = carouselItem.body,
                        buttonLabel = carouselItem.buttonLabel,
                        buttonUrl = carouselItem.buttonUrl,
                        sponsorData = if (carouselItem.carouselItemCardSponsor?.sponsor != null) SponsorData(
                            name = carouselItem.carouselItemCardSponsor?.sponsor!!.name,
                            imageLink = carouselItem.carouselItemCardSponsor?.sponsor!!.image,
                        ) else null,
                        imageUrl = carouselItem.file,
                        title = carouselItem.title
                    )
                })
            )
        }

        // Topic list card: topics are loaded for the active profile's id, or for null when there
        // is no profile, and each one becomes a TopicItem.
        onTopicListCard?.also {card ->
            val topics = topicRepository.getAll(activeChild?.id)
            // The context resolves the today string and is passed to formatElapsed for each topic
            // time.
            val context = feedMapper.source.context

            return TopicListData(
                trackingKey = card.trackingKey,
                cardId = id,
                day = day,
                sponsorData = card.topicListCardSponsor?.sponsor?.run { SponsorData(name, image) },
                topics = ArrayList(topics.map {
                    // When formatElapsed returns null for a last message time, the today string is
                    // shown instead. A topic counts as closed only when its status is CLOSED.
                    TopicListData.TopicItem(
                        id= it.id,
                        name = it.name,
                        messageCount = it.messageCount,
                        lastMessageAt = formatElapsed(context, it.lastMessageAt) ?: context.getString(R.string.today),
                        isSticky= it.isSticky,
                        isClosed = it.status == TopicStatus.CLOSED
                    )
                }),
                authorData = card.topicListCardAuthor?.author?.let{ AuthorData(
                    name = it.name,
                    description = it.description,
                    avatarLink = it.avatar,
                    id = it.id,
                )},
            )
        }

        // DorraRo card: label, title and image default to empty strings, length and weight are
        // passed as received, and textList is copied as in the icon card.
        onDorraRoCard?.also {
            return DorraRoData(
                cardId = itemId,
                trackingKey = it.trackingKey,
                day = itemDay,
                label = it.label ?: "",
                title = it.title ?: "",
                image = it.image ?: "",
                length = it.length,
                weight = it.weight,
                sponsorData = if (it.dorraRoCardSponsor != null) SponsorData(
                    name = it.dorraRoCardSponsor!!.sponsor.name,
                    imageLink = it.dorraRoCardSponsor!!.sponsor.image,
                ) else null,
                textList = ArrayList(it.textList.orEmpty()),
                authorData = if (it.dorraRoCardAuthor != null && it.dorraRoCardAuthor?.author != null) AuthorData(
                    name = it.dorraRoCardAuthor!!.author.name,
                    description = it.dorraRoCardAuthor!!.author.description,
                    avatarLink = it.dorraRoCardAuthor!!.author.avatar,
                    id = it.dorraRoCardAuthor!!.author.id,
                ) else null
            )
        }

        onPregnancyProgressCard?.also {
            // Uses the pregnancy due date. For a child, no profile or any other profile, the
            // current date is shown instead.
            val dueDate = (activeChild as? ChildProfile.Pregnancy)?.dueDate ?: LocalDate.now()
            // The pattern prints the day without padding, the full month name in the default
            // locale and a four-digit year.
            val formattedDate = DateTimeFormatter.ofPattern("d MMMM yyyy").format(dueDate)
            return PregnancyProgressData(
                cardId= itemId,
                title= it.title ?: "",
                image= it.image ?: "",
                trackingKey= it.trackingKey,
                day = itemDay,
                label= it.label ?: "",
                dueDate= formattedDate,
                sponsorData = if (it.pregnancyProgressCardSponsor != null) SponsorData(
                    name = it.pregnancyProgressCardSponsor!!.sponsor.name,
                    imageLink = it.pregnancyProgressCardSponsor!!.sponsor.image,
                ) else null,
                textList = ArrayList(it.textList.orEmpty()),
                authorData = if (it.pregnancyProgressCardAuthor != null && it.pregnancyProgressCardAuthor?.author != null) AuthorData(
                    name = it.pregnancyProgressCardAuthor!!.author.name,
                    description = it.pregnancyProgressCardAuthor!!.author.description,
                    avatarLink = it.pregnancyProgressCardAuthor!!.author.avatar,
                    id = it.pregnancyProgressCardAuthor!!.author.id,
                ) else null
            )
        }

        // Pelrivo cards reuse the article model with no button URL and with pelrivoId set.
        onPelrivoCard?.also {
            // The text fields are passed as received, as in the article branch. Only pelrivoLabel
            // fills the button label.
            return ArticleData(
                itemId, it.trackingKey, itemDay,
                title = it.title,
                body = it.body,
                bodyFull = it.bodyFull,
                imageUrl = it.image,
                label = it.label,
                buttonLabel = it.pelrivoLabel,
                buttonUrl = null,
                pelriVoId = it.pelrivoId,
                authorData = if (it.pelrivoCardAuthor != null && it.pelrivoCardAuthor?.author != null) AuthorData(
                    name = it.pelrivoCardAuthor!!.author.name,
                    description = it.pelrivoCardAuthor!!.author.description,
                    avatarLink = it.pelrivoCardAuthor!!.author.avatar,
                    id = it.pelrivoCardAuthor!!.author.id,
                ) else null,
                sponsorData = if (it.pelrivoCardSponsor != null) SponsorData(
                    name = it.pelrivoCardSponsor!!.sponsor.name,
                    imageLink = it.pelrivoCardSponsor!!.sponsor.image,
                ) else null
            )
        }

            // Campaign card: campaignName is sent as its raw string value. The policy, privacy and
            // disclaimer fields are passed as received, and a null title, body, bodyFull or image
            // becomes an empty string.
            onCampaignCard?.also {
                return CampaignData(
                    cardId = itemId,
                    day = itemDay,
                    id = it.id,
                    trackingKey = it.trackingKey,
                    title= it.title ?: "",
                    body= it.body ?: "",
                    bodyFull= it.bodyFull ?: "",
                    campaignName= it.campaignName.rawValue,
                    policy= it.policy,
                    privacyPolicyLink= it.privacyPolicyLink,
                    privacyPolicyText= it.privacyPolicyText,
                    disclaimer= it.disclaimer,
                    image= it.image ?: "",
                    sponsorData = if (it.campaignSponsor != null) SponsorData(
                        name = it.campaignSponsor!!.sponsor.name,
                        imageLink = it.campaignSponsor!!.sponsor.image,
                    ) else null,
                    authorData = if (it.campaignCardAuthor != null && it.campaignCardAuthor?.author != null) AuthorData(
                        name = it.campaignCardAuthor!!.author.name,
                        description = it.campaignCardAuthor!!.author.description,
                        avatarLink = it.campaignCardAuthor!!.author.avatar,
                        id = it.campaignCardAuthor!!.author.id,
                    ) else null
                )
            }
        // Reached when no fragment matched, or when a video card was disabled or a poll card had
        // no profile and no later fragment applied. Both fetchFeed and fetchFeedAfter then drop
        // the card.
        return null
    }
}
