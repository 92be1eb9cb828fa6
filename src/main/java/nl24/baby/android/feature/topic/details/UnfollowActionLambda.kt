/*
 * Ignores both inputs and always returns the Unfollowed state.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.MessageModels

private val UnfollowActionLambda: suspend (FollowState, MessageModels.MessageDetails) -> FollowState = { _, _ -> FollowState.Unfollowed }
