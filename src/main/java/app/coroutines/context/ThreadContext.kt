@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/** Sets [context]'s thread context elements on the current thread and returns the old state (kotlinx.coroutines'). */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
    kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

/** Puts back the thread state that [updateThreadContext] returned. */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
    kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
