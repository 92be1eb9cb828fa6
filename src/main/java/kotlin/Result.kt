/*
 * Marks a failure by wrapping a Throwable in Result.Failure, and any other value counts as
 * success. exceptionOrNull therefore returns the wrapped exception only for a Failure, and null
 * for anything else, null included.
 */
package kotlin

import java.io.Serializable

@H5.b_2
public class Result<out T> : Serializable {
	public class Failure(public val exception: Throwable) : Serializable {
		/**
		 * Two failures are equal when their exceptions are equal, so hashCode uses the exception's
		 * hash as well.
		 */
		override public fun equals(other: Any?): Boolean = other is Result.Failure && exception == other.exception
		override public fun hashCode(): Int = exception.hashCode()
		override public fun toString(): String = "Failure($exception)"
	}

	public companion object {
		@JvmStatic
		public fun exceptionOrNull(value: Any?): Throwable? = if (value is Result.Failure) value.exception else null
	}
}
