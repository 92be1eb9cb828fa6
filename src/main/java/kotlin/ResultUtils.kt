/*
 * createFailure wraps a Throwable, and throwOnFailure rethrows a wrapped exception but does
 * nothing for any other receiver, null included.
 */
package kotlin

public fun createFailure(exception: Throwable): Result.Failure =
	Result.Failure(exception)

public fun Any?.throwOnFailure() {
	if (this is Result.Failure) throw exception
}
