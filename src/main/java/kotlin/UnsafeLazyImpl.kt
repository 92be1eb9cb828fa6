/*
 * Lazy value computed on the first read of value with no locking, then cached; initializer is
 * cleared after it runs, so later reads return the stored result.
 */
package kotlin

import java.io.Serializable

public class UnsafeLazyImpl<out T>(
	private var initializer: (() -> T)?,
) : Lazy<T>, Serializable {
	private var _value: Any? = UNINITIALIZED_VALUE

	override val value: T
		get() {
			if (_value === UNINITIALIZED_VALUE) {
				// If initializer throws, _value stays unset and the next read calls it again.
				_value = initializer!!()
				initializer = null
			}
			return _value as T
		}

	override fun toString(): String =
		if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
