/*
 * Shared action that accepts a FollowState.Followed and does nothing with it.
 */
package nl24.baby.android.feature.topic.details

object NoOpAction : (FollowState.Followed) -> Unit {
    override fun invoke(followed: FollowState.Followed) {
        //no-op
    }
}
