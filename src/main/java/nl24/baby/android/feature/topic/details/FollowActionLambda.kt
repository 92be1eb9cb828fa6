/*
 * Ignores its input and always returns Followed with notifications enabled.
 */
package nl24.baby.android.feature.topic.details

private val FollowActionLambda: suspend (FollowState.Followed) -> FollowState = { FollowState.Followed(true) }
