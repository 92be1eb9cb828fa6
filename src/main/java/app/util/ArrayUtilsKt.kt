package app.util

import androidx.lifecycle.SavedStateHandle
import app.coroutines.context.restoreThreadContext
import app.coroutines.context.updateThreadContext
import app.coroutines.flow.StackFrameContinuation
import app.notifications.navigation.ToUserDirections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compares length elements of objects, starting at offset, with other in order using equals; a
 * size mismatch returns false before any element is read.
 */
public fun matchesList(
  objects: Array<out Any?>,
  offset: Int,
  length: Int,
  other: List<Any?>,
): Boolean {
  if (length != other.size) return false
  for (index in 0 until length) {
    if (objects[offset + index] != other[index]) return false
  }
  return true
}

/**
 * Capacity assumes two brackets plus about three characters per element; an element that is the
 * collection itself prints as "(this Collection)", so printing never recurses into itself.
 */
public fun toDisplayString(
  objects: Array<out Any?>,
  offset: Int,
  length: Int,
  thisCollection: Collection<*>,
): String = buildString(2 + 3 * length) {
  append('[')
  for (index in 0 until length) {
    if (index > 0) {
      append(", ")
    }
    val element = objects[offset + index]
    if (element === thisCollection) {
      append("(this Collection)")
    } else {
      append(element)
    }
  }
  append(']')
}

/**
 * Nulls slots from start inclusive to end exclusive; start >= end changes nothing.
 */
public fun clearRange(start: Int, end: Int, objects: Array<Any?>) {
  for (index in start until end) {
    objects[index] = null
  }
}

/** Reads [value] as an unsigned 64-bit number and converts it to a [Double]. */
public fun unsignedToDouble(value: Long): Double =
  (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

/** Replaces the value stored under [key], which must be present, with the result of [function]. */
public fun <T> SavedStateHandle.update(key: String, function: (T) -> T) {
  // The !! throws when the key is absent or stored as null.
  val value = get<T>(key)!!
  set(key, function(value))
}

public fun toUser(userId: String): ToUserDirections = ToUserDirections(userId, null)

/**
 * Runs [block] with [value] directly in the caller's frame under [newContext], with the thread
 * context updated for [countOrElement] during the call.
 */
public suspend fun <T, V> withContextUndispatched(
  newContext: CoroutineContext,
  value: V,
  countOrElement: Any?,
  block: suspend (V) -> T,
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
  val oldValue = updateThreadContext(newContext, countOrElement)
  // The finally restores the previous thread context as soon as the block returns, throws or first
  // suspends.
  try {
    block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, newContext))
  } finally {
    restoreThreadContext(newContext, oldValue)
  }
}
