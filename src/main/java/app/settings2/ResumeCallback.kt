/*
 * Splits resuming into an attempt that reports success and a separate completion step.
 */
package app.settings2

interface ResumeCallback <R> {
    fun tryResume(value: Any?, token: Any?): Boolean
    fun completeResume(token: Any?)
}
