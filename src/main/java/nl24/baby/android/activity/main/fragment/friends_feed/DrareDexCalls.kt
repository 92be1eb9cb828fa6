package nl24.baby.android.activity.main.fragment.friends_feed

import app.ads2.AgeTextFormatter
import app.ads2.ResourceStringProvider
import app.model.input.CreateLikeInput
import app.model.input.DeleteLikeInput
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryCardsFriendsPaginationInput
import app.model.input.LikeOnType
import app.network.executeOperation
import args.DiaryCardArgs
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import diary.query.ReadBraveVanQuery
import graphql.operations.LikeFriendCardMutation
import graphql.operations.ReadDrareDexQuery
import graphql.operations.UnlikeFriendCardMutation
import nl24.baby.android.models.BraveVanUiModel
import nl24.baby.android.models.toFriendHeader
import nl24.baby.android.models.toModel
import Z.FetchPolicy

/** The friends' diary feed's page size: a shorter page is the last one. */
private const val DRARE_DEX_PAGE_SIZE = 30

/**
 * One page of the friends' diary feed after [cursor] (null: the newest cards), as DrareDexViewModel's paging source
 * loads it: the cursor of the next page (null after the last page) and the page's cards. A refused or failed call
 * gives an empty last page.
 */
suspend fun AgeTextFormatter.loadDrareDex(cursor: DiaryCardsCursor?): Pair<DiaryCardsCursor?, List<FeedItem>> {
    val query = ReadDrareDexQuery(DiaryCardsFriendsPaginationInput(Optional.presentIfNotNull(cursor), DRARE_DEX_PAGE_SIZE))
    return try {
        val response = executeOperation(query, FetchPolicy.NetworkOnly)
        if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)
        val cards = response.data?.diaryCardsDrareDex?.filterNotNull().orEmpty().map { it.diaryFeedCard }
        val strings = ResourceStringProvider(context)
        val items = cards.map { card ->
            FeedItem.BraveVanItem(card.toModel(this), card.toFriendHeader(this, strings), card.like != null, DiaryCardArgs().toBundle(card))
        }
        val last = cards.lastOrNull()
        val next = if (last != null && cards.size >= DRARE_DEX_PAGE_SIZE) DiaryCardsCursor(last.dateAt, last.id, last.insertedAt) else null
        next to items
    } catch (e: ApolloException) {
        null to emptyList()
    }
}

/** Likes the diary card and answers it as the server now has it (a refused like leaves it unliked). */
suspend fun ResourceStringProvider.likeBraveVan(braveVanId: String): BraveVanUiModel.BraveVanModel {
    executeOperation(LikeFriendCardMutation(CreateLikeInput(braveVanId, LikeOnType.DIARY_CARD)), FetchPolicy.NetworkOnly)
    return readCard(braveVanId)
}

/** Takes the like off the diary card and answers it as the server now has it. */
suspend fun ResourceStringProvider.unlikeBraveVan(braveVanId: String): BraveVanUiModel.BraveVanModel {
    executeOperation(UnlikeFriendCardMutation(DeleteLikeInput(braveVanId, LikeOnType.DIARY_CARD)), FetchPolicy.NetworkOnly)
    return readCard(braveVanId)
}

private suspend fun ResourceStringProvider.readCard(braveVanId: String): BraveVanUiModel.BraveVanModel {
    val response = executeOperation(ReadBraveVanQuery(braveVanId), FetchPolicy.NetworkOnly)
    val card = response.data?.braveVan?.diaryFeedCard
        ?: throw ApolloException(response.errors.orEmpty().firstOrNull()?.message ?: "no diary card $braveVanId")
    return card.toModel(AgeTextFormatter(context))
}
