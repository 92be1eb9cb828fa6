/*
 * Passes exception to D5.b_2.a.a together with e, but skips the call when both are the same
 * object.
 */
package kotlin

public fun addSuppressed(e: Throwable, exception: Throwable) {
	if (e !== exception) {
		D5.b_2.a.a(e, exception)
	}
}
