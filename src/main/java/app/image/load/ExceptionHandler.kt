/*
 * Supplies a coroutine exception handler for image loading that drops every uncaught exception it
 * receives.
 */
package app.image.load

import coil.ImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so any coroutine context holding it routes
 * uncaught exceptions here instead of to the default handler.
 */
class ExceptionHandler(private val loader : ImageLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /** @suppress */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is ignored.
    }
}
