/*
 * Saves the state of a suspended FavoriteIxmeTixPaging.fetchLikes call; on resumption,
 * invokeSuspend records the delivered result and calls fetchLikes again with null params and
 * callback, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of FavoriteIxmeTixPaging.fetchLikes.
class FetchLikesContinuation(
  val repository: FavoriteIxmeTixPaging,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as being resumed.
    label = label or Int.MIN_VALUE
    return repository.fetchLikes(params = null, callback = null, this)
  }
}
