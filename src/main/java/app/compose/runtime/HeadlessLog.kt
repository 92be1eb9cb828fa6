/*
 * Holds logging helpers under the FIAM.Headless tag, a close helper that keeps a pending throwable
 * primary, and a condition check on CompiledField.
 */
package app.compose.runtime

import graphql.CompiledField
import java.io.Closeable

object HeadlessLog {
    /**
     * A null receiver does nothing. With no pending throwable, an exception from close()
     * propagates; with one, it is added as suppressed so the original stays primary.
     */
    @JvmStatic
    fun Closeable?.closeQuietly(throwable: Throwable?) {
        this?.let { resource ->
            when (throwable) {
                null -> resource.close()
                else ->
                    try { resource.close() } catch (suppressed: Throwable) { throwable.addSuppressed(suppressed) }
            }
        }
    }

    /**
     * Debug and info output are gated by Log.isLoggable for the tag, while warnings are written
     * unconditionally.
     */
    @JvmStatic
    fun logDebug(message: String) {
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.DEBUG)) {
            android.util.Log.d("FIAM.Headless", message)
        }
    }

    @JvmStatic
    fun logInfo(message: String) {
        if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.INFO)) {
            android.util.Log.i("FIAM.Headless", message)
        }
    }

    @JvmStatic
    fun logWarning(message: String) {
        android.util.Log.w("FIAM.Headless", message)
    }

    // Every condition reads the entry stored under the null key.
    @JvmStatic
    fun CompiledField.isAnyPending(activeClickIds: Map<*, *>): Boolean = condition.any { !((activeClickIds[null] as? Boolean) ?: false) }
}
