/*
 * Wraps a function reference whose receiver must be a TopicDetailsViewModel and exposes it as a
 * suspend follow toggle that returns the resulting follow state.
 */
package nl24.baby.android.feature.topic.details

import kotlin.jvm.internal.FunctionReference

/** Bound reference to the view model's topic notification toggle. */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), suspend (FollowState.Followed) -> FollowState {
    /**
     * The receiver is cast on every call, so building this with any other receiver fails with a
     * ClassCastException when it is invoked, not when it is constructed.
     */
    override suspend fun invoke(requested: FollowState.Followed): FollowState = (receiver as TopicDetailsViewModel).toggleTopicNotifications(
        requested = requested
    )
}
