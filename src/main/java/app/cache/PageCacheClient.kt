/*
 * Implements ProfileApi by building one GraphQL operation from the topic id, passing it with store
 * to S.a_2, and folding the outcome into a PagingResult. Each method returns Error when
 * response.b() is true or any Exception is thrown, so failures reach callers only as values.
 * fetchTopic alone returns data, mapped from the topic, while the other methods return
 * Success(Unit). The class keeps no mutable state.
 */
package app.cache

import app.data.source.RemoteConfigSource
import app.graphql.operation.DeleteTopicMutation
import app.graphql.operation.DislikeTopicMutation
import app.graphql.operation.FollowTopicMutation
import app.graphql.operation.GetTopicQuery
import app.graphql.operation.LikeTopicMutation
import app.graphql.operation.UnfollowTopicMutation
import app.graphql.operation.UpdateTopicFollowerMutation
import app.mapper.mapThread
import app.message.model.PagingResult
import app.model.input.StatusType
import topic.api.ProfileApi

/**
 * store is passed unchanged to every S.a_2 call, and dispatcher is read only in fetchTopic.
 */
class PageCacheClient(
    private val store: S.b_2,
    private val dispatcher: RemoteConfigSource,
) : ProfileApi {

    override suspend fun fetchTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, GetTopicQuery(topicId)).d()
            // Returning here when b() is true means response.a() is read only on the path that
            // passed this check.
            if (response.b()) return PagingResult.Error
            // topicFull feeds both the follower update and the mapper, and a null follower skips
            // the update and goes straight to mapping.
            val topic = response.a().topic
            // Re-send the follower's push setting before mapping; its result is ignored
            topic.topicFull.follower?.let { follower ->
                S.a_2(
                    store,
                    UpdateTopicFollowerMutation(topic.topicFull.id, follower.pushEnabled),
                ).d()
            }
            // The dispatcher answers the mapper's per-user question (its blocked-users set).
            PagingResult.Success(mapThread(topic.topicFull) { dispatcher.isUserBlocked(it) })
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun dislikeTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, DislikeTopicMutation(topicId)).d()
            // Error comes either from b() or from a deleteLike status of StatusType.FAILED, and
            // any other status counts as success.
            if (response.b() || response.a().deleteLike.status == StatusType.FAILED) {
                PagingResult.Error
            } else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun deleteTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, DeleteTopicMutation(topicId)).d()
            // Only b() is checked, and Success(Unit) carries nothing from the reply.
            if (response.b()) PagingResult.Error else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    /**
     * Unlike dislikeTopic, no status field is read, so b() alone decides the result.
     */
    override suspend fun likeTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, LikeTopicMutation(topicId)).d()
            if (response.b()) PagingResult.Error else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun followTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, FollowTopicMutation(topicId)).d()
            if (response.b()) PagingResult.Error else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun disableTopicPush(topicId: String): PagingResult<Any> {
        return try {
            // Sends the follower update with pushEnabled false. enableTopicPush sends the
            // same mutation with true.
            val response = S.a_2(store, UpdateTopicFollowerMutation(topicId, false)).d()
            if (response.b()) PagingResult.Error else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun enableTopicPush(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, UpdateTopicFollowerMutation(topicId, true)).d()
            if (response.b()) PagingResult.Error else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }

    override suspend fun unfollowTopic(topicId: String): PagingResult<Any> {
        return try {
            val response = S.a_2(store, UnfollowTopicMutation(topicId)).d()
            // As in dislikeTopic, a FAILED deleteFollower status gives Error even when b() is
            // false.
            if (response.b() || response.a().deleteFollower.status == StatusType.FAILED) {
                PagingResult.Error
            } else PagingResult.Success(Unit)
        } catch (e: Exception) { PagingResult.Error }
    }
}
