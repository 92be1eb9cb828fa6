/*
 * Ignores both inputs and always returns Liked with a count of ten.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.MessageModels

private val LikeActionLambda: suspend (LikeState, MessageModels.MessageDetails) -> LikeState = { _, _ -> LikeState.Liked(10) }
