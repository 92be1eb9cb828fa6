// Stand-in for kotlin.internal.PlatformImplementations (short name D5.a_2): a(cause, exception) adds
// exception to cause's suppressed exceptions.
package D5

open class a_2 {
    open fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
